package fme;

/** A acção a que se refere a estrutura de custos do anexo II. */
class CBRegisto_Anexo2 extends CBRegisto {

	public String getPagina() {
		return pag;
	}

	Frame_Anexo2 PAG = null;
	String pag = null;

	CBRegisto_Anexo2() {
		pag = "Anexo2";
		tag = "_Anexo2";
		PAG = (Frame_Anexo2) fmeFrame.Paginas.getPage(pag);
		if (PAG == null)
			return;
		PAG.CBData_Anexo2Accao = this;
		started = true;
		Campos.add(new CHCampo_Combo("nAccao", new CTabela(), PAG.getjComboBox_NumAccao(), null));
	}
}
