/*
 * Binds the six VAT regime checkboxes to one option field and the pro-rata rate to a percentage
 * field. Validation requires a regime, and requires the rate only when the regime is "PR".
 */
package fme;

/** O regime de IVA (uma das seis caixas) e a taxa do pro-rata. */
class CBRegisto_RegimeIva extends CBRegisto {

	public String getPagina() {
		return pag;
	}

	Frame_A1_Titular PAG = null;
	String pag = null;

	CBRegisto_RegimeIva() {
		pag = "A1_Titular";
		tag = "RegimeIva";
		PAG = (Frame_A1_Titular) fmeFrame.Paginas.getPage(pag);
		if (PAG == null)
			return;
		PAG.CBData_RegimeIva = this;
		started = true;
		// The leading "" is the unticked value; the six codes follow in the same order as the six
		// boxes added below.
		CHCampo_Opt regime = new CHCampo_Opt("regime", new String[] { "", "RN", "AR", "PR", "art9", "art2", "art53" }, null);
		regime.addComponent(PAG.getJCheckBox_RN());
		regime.addComponent(PAG.getJCheckBox_AR());
		regime.addComponent(PAG.getJCheckBox_PR());
		regime.addComponent(PAG.getJCheckBox_art9());
		regime.addComponent(PAG.getJCheckBox_art2());
		regime.addComponent(PAG.getJCheckBox_art53());
		regime.dummy = PAG.jCheckBox_IvaClear;
		Campos.add(regime);
		Campos.add(new CHCampo_Text("taxa", PAG.getJTextField_Taxa(), CFLib.VLD_PERC));
	}

	CHValid_Grp validar(CHValid_Grp err_list, String err_text) {
		if (err_list == null)
			err_list = new CHValid_Grp(this, err_text);
		// The else-if means the rate is checked only when a regime is set and it is "PR"; regime
		// "AR" with no rate adds no message.
		if (getByName("regime").isEmpty())
			err_list.add_msg(new CHValid_Msg("regime", "Regime de IVA - %o"));
		else if (getByName("regime").v.equals("PR") && getByName("taxa").isEmpty())
			err_list.add_msg(new CHValid_Msg("taxa", "Taxa do Pro-rata - %o"));
		return err_list;
	}
}
