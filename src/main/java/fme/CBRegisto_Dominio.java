/*
 * Stores the free text of the service domains on the declarations page. Its validar checks both
 * this text and every declaration checkbox, because the declarations register defines no check of
 * its own.
 */
package fme;

/** Os domínios dos serviços a contratar (declaração 5); valida também as declarações. */
class CBRegisto_Dominio extends CBRegisto {

	public String getPagina() {
		return pag;
	}

	Frame_B5_Declara PAG = null;
	String pag = null;

	CBRegisto_Dominio() {
		pag = "B5_Declara";
		tag = "Dominio";
		PAG = (Frame_B5_Declara) fmeFrame.Paginas.getPage(pag);
		if (PAG == null)
			return;
		PAG.CBData_Dominio = this;
		started = true;
		Campos.add(new CHCampo_TextArea("dominios", PAG.getJTextArea_Criterios(), this));
	}

	CHValid_Grp validar(CHValid_Grp err_list, String err_text) {
		if (err_list == null)
			err_list = new CHValid_Grp(this, err_text);
		// "declara" is 7 characters, so "declara5" gives "5".
		for (CHCampo c : CBData.Declaracoes.Campos)
			if (c.isEmpty())
				err_list.add_msg(new CHValid_Msg(c.tag, "Declaração " + c.tag.substring(7) + " - %o"));
		// Text made only of spaces counts as missing.
		if (getByName("dominios").v.trim().length() == 0)
			err_list.add_msg(new CHValid_Msg("dominios", "Domínios dos serviços a contratar - %o"));
		return err_list;
	}
}
