/*
 * Binds the A1 fields for the promoter, the authorisation and the responsible person to one
 * register. A change of county fills district and the two NUTS fields from the county table. A
 * change of legal nature blanks and locks the registration fields when the nature's table entry is
 * "N". When the file is written, coded combos add a description element. Checks are split into
 * validar_0, validar_1 and validar_2; the inherited validar adds nothing.
 */
package fme;

/** Os campos da identificação do promotor, da autorização e do responsável (página A1). */
class CBRegisto_Titular extends CBRegisto {

	public String getPagina() {
		return pag;
	}

	Frame_A1_Titular PAG = null;
	String pag = null;

	CBRegisto_Titular() {
		pag = "A1_Titular";
		tag = "Titular";
		PAG = (Frame_A1_Titular) fmeFrame.Paginas.getPage(pag);
		if (PAG == null)
			return;
		PAG.CBData_Titular = this;
		started = true;

		// Campos order is the order written to the file, and xml_read applies elements in file
		// order.
		Campos.add(new CHCampo_Text("anoCand", PAG.getJTextField_AnoCand(), CFLib.VLD_NUM_0));
		CHCampo_Opt autorizacao = new CHCampo_Opt("autorizacao", new String[] { "", "S" }, null);
		autorizacao.addComponent(PAG.getJCheckBox_AutSim());
		autorizacao.dummy = PAG.jCheckBox_AutSimClear;
		Campos.add(autorizacao);
		Campos.add(new CHCampo_Text("acronimo", PAG.getJTextField_Acron(), null));
		Campos.add(new CHCampo_Text("nipc", PAG.getjTextField_NIPC(), CFLib.VLD_NUM_0));
		Campos.add(new CHCampo_Text("denominacãoSocial", PAG.getjTextField_DenominacaoS(), null));
		Campos.add(new CHCampo_Text("morada", PAG.getJTextField_Morada(), null));
		Campos.add(new CHCampo_Text("localidade", PAG.getJTextField_Local(), null));
		Campos.add(new CHCampo_Text("codPostal", PAG.getJTextField_CodPostal(), null));
		Campos.add(new CHCampo_Text("localPostal", PAG.getJTextField_Loc(), null));
		// Passing this as the callback routes concelho changes to on_update; distrito passes null,
		// so it triggers nothing.
		Campos.add(new CHCampo_Combo("concelho", CTabelas.Concelhos, PAG.getJComboBox_Concelho(), this));
		Campos.add(new CHCampo_Combo("distrito", CTabelas.Distritos, PAG.getJComboBox_Distrito(), null));
		Campos.add(new CHCampo_Text("nutsII", PAG.getJTextField_NutsIID(), null));
		Campos.add(new CHCampo_Text("nutsIII", PAG.getJTextField_NutsIIID(), null));
		Campos.add(new CHCampo_Text("telefone", PAG.getJTextField_Telefone(), null));
		Campos.add(new CHCampo_Text("email", PAG.getJTextField_EMail(), null));
		Campos.add(new CHCampo_Text("fax", PAG.getjTextField_Fax(), null));
		Campos.add(new CHCampo_Text("url", PAG.getJTextField_Url(), null));
		// a natureza vem antes dos campos que ela bloqueia, para que a leitura de um ficheiro os reponha
		Campos.add(new CHCampo_Combo("naturezaJuridica", CTabelas.NaturezaJuridica, PAG.getJComboBox_NaturezaJuridica(), this));
		Campos.add(new CHCampo_Text("matricula", PAG.getJTextField_Matricula(), null));
		Campos.add(new CHCampo_Text("registoMatricula", PAG.getJTextField_RegistoMatricula(), null));
		Campos.add(new CHCampo_Text("dataConstituicao", PAG.getjTextField_DataConstituicao(), CFLib.VLD_DATA));
		Campos.add(new CHCampo_Text("capitalSocial", PAG.getJTextField_CapitalSocial(), CFLib.VLD_VALOR_0));
		Campos.add(new CHCampo_Text("inicioActividade", PAG.getJTextField_InicioActividade(), CFLib.VLD_DATA));
		Campos.add(new CHCampo_Text("inicioContabilidade", PAG.getJTextField_InicioContabilidade(), CFLib.VLD_DATA));
		Campos.add(new CHCampo_Combo("cae", CTabelas.CAE, PAG.getJComboBox_CodAct(), null));
		Campos.add(new CHCampo_Combo("caeSec", CTabelas.CAE, PAG.getJComboBox_CodActSec(), null));
		Campos.add(new CHCampo_Text("nib", PAG.getJTextField_Nib(), null));
		Campos.add(new CHCampo_Text("nifap", PAG.getJTextField_NIFAP(), null));
		Campos.add(new CHCampo_Text("responsavel", PAG.getJTextField_Pessoa(), null));
		Campos.add(new CHCampo_Text("funcao", PAG.getJTextField_Cargo(), null));
		Campos.add(new CHCampo_Text("telemovel", PAG.getJTextField_TelflRepresentante(), null));
		Campos.add(new CHCampo_Text("emailResponsavel", PAG.getJTextField_EmailRepresentante(), null));
	}

	/**
	 * For example, the concelho field is followed by <concelho_d> with the description that
	 * CTabelas.Concelhos holds for the stored code.
	 */
	String on_xml(String tag) {
		if (tag.equals("concelho")) return on_xml_d(tag, CTabelas.Concelhos);
		if (tag.equals("distrito")) return on_xml_d(tag, CTabelas.Distritos);
		if (tag.equals("naturezaJuridica")) return on_xml_d(tag, CTabelas.NaturezaJuridica);
		if (tag.equals("cae")) return on_xml_d(tag, CTabelas.CAE);
		if (tag.equals("caeSec")) return on_xml_d(tag, CTabelas.CAE);
		return "";
	}

	/**
	 * Since concelho is written before distrito and the NUTS fields, a file load fills them here
	 * first and then the file's own values overwrite them.
	 */
	void on_update(String tag) {
		if (tag.equals("concelho")) {
			String concelho = getByName("concelho").v;
			// lookup finds the row whose column 0 equals the code and returns the column asked
			// for: 2 district, 3 NUTS II, 4 NUTS III.
			getByName("distrito").setStringValue(CTabelas.Concelhos.lookup(0, concelho, 2));
			getByName("nutsII").setStringValue(CTabelas.Concelhos.lookup(0, concelho, 3));
			getByName("nutsIII").setStringValue(CTabelas.Concelhos.lookup(0, concelho, 4));
		}
		if (tag.equals("naturezaJuridica")) {
			// sem registo comercial limpam-se e bloqueiam-se os campos do registo
			if (semRegisto()) {
				// These six fields are blanked before the page locks them, so no stale
				// registration data stays hidden.
				for (String t : new String[] { "matricula", "registoMatricula", "dataConstituicao", "capitalSocial", "inicioActividade", "inicioContabilidade" })
					getByName(t).setStringValue("");
				PAG.offFieldsOnNatureza();
			} else
				PAG.onFieldsOnNatureza();
		}
	}

	/** A natureza escolhida não tem registo comercial: os campos do registo e a CAE ficam bloqueados. */
	boolean semRegisto() {
		// Column 2 of the nature table says whether that nature has a commercial register; only
		// "N" counts as without.
		return CTabelas.NaturezaJuridica.lookup(0, getByName("naturezaJuridica").v, 2).equals("N");
	}

	/** Limpar a página desbloqueia também os campos que a natureza bloqueou. */
	void clear() {
		// The clear in the base class only blanks values; fields locked by an earlier nature are
		// unlocked here so the empty page is editable.
		super.clear();
		PAG.onFieldsOnNatureza();
	}

	/** A autorização da transmissão dos dados. */
	CHValid_Grp validar_0(CHValid_Grp err_list, String err_text) {
		// Each check creates its group only when the caller passed none, so several checks can add
		// to one list.
		if (err_list == null)
			err_list = new CHValid_Grp(this, err_text);
		if (getByName("autorizacao").isEmpty())
			err_list.add_msg(new CHValid_Msg("autorizacao", "Autorização da transmissão dos dados pessoais - %o"));
		return err_list;
	}

	/** Os campos obrigatórios do titular. */
	CHValid_Grp validar_1(CHValid_Grp err_list, String err_text) {
		if (err_list == null)
			err_list = new CHValid_Grp(this, err_text);
		// Pairs of field tag and the label used in the message.
		String[][] obrigatorios = { { "denominacãoSocial", "Denominação Social" }, { "nipc", "NIPC" }, { "morada", "Morada" },
				{ "codPostal", "Código Postal" }, { "concelho", "Concelho" }, { "naturezaJuridica", "Natureza Jurídica" },
				{ "cae", "Actividade Principal (CAE)" } };
		// CAE is exempt only when the chosen nature has no register, matching the fields that
		// on_update locks.
		for (String[] o : obrigatorios)
			if (getByName(o[0]).isEmpty() && !(o[0].equals("cae") && semRegisto()))
				err_list.add_msg(new CHValid_Msg(o[0], o[1] + " - %o"));
		return err_list;
	}

	/** O nome e a função do responsável. */
	CHValid_Grp validar_2(CHValid_Grp err_list, String err_text) {
		if (err_list == null)
			err_list = new CHValid_Grp(this, err_text);
		// Both fields are checked on their own, so both messages can appear together.
		if (getByName("responsavel").isEmpty())
			err_list.add_msg(new CHValid_Msg("responsavel", "Nome do responsável - %o"));
		if (getByName("funcao").isEmpty())
			err_list.add_msg(new CHValid_Msg("funcao", "Função do responsável - %o"));
		return err_list;
	}
}
