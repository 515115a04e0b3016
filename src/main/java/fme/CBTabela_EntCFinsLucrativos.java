package fme;

/** Tabela da página A1 que não está em nenhum painel. */
class CBTabela_EntCFinsLucrativos extends CBTabela {

	public String getPagina() {
		return pag;
	}

	Frame_A1_Titular PAG = null;
	String pag = null;

	CBTabela_EntCFinsLucrativos() {
		pag = "A1_Titular";
		tag = "EntCFinsLucrativos";
		PAG = (Frame_A1_Titular) fmeFrame.Paginas.getPage(pag);
		if (PAG == null)
			return;
		PAG.CBData_EntCFinsLucrativos = this;
		started = true;
	}
}
