package fme;

/** Conteúdo temático do anexo I.2, que se entrega em ficheiro à parte: a tabela não está em nenhum painel. */
class CBTabela_Anexo1_2 extends CBTabela {

	public String getPagina() {
		return pag;
	}

	Frame_Anexo1_2 PAG = null;
	String pag = null;

	CBTabela_Anexo1_2() {
		pag = "Anexo1_2";
		tag = "Anexo1_2";
		PAG = (Frame_Anexo1_2) fmeFrame.Paginas.getPage(pag);
		if (PAG == null)
			return;
		PAG.CBData_Anexo1_2 = this;
		started = true;
	}
}
