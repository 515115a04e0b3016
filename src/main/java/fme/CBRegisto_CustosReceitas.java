package fme;

import java.util.Vector;

/**
 * Custos e receitas: as tabelas de distribuição, de 0 a 4 as das DRAP 101 a 105, cada uma na sua
 * página B5_Distribuicao1..5, e a última na página B5.
 */
class CBRegisto_CustosReceitas extends CBRegisto {

	public String getPagina() {
		return pag;
	}

	Frame_B5_CustosReceitas PAG = null;
	String pag = null;
	@SuppressWarnings("rawtypes")
	Vector Lista_Curricula = new Vector();

	@SuppressWarnings("unchecked")
	CBRegisto_CustosReceitas() {
		pag = "B5_CustosReceitas";
		tag = "CustosReceitas";
		PAG = (Frame_B5_CustosReceitas) fmeFrame.Paginas.getPage(pag);
		if (PAG == null)
			return;
		PAG.CBData_CustosReceitas = this;
		started = true;
		int ano = 2011;
		for (int i = 0; i < 5; i++) {
			Frame_B5_Distribuicao pg = PAG.nova_pagina(tag, i);
			pg.jLabel_Regiao1.setText(pg.jLabel_Regiao1.getText() + " - DRAP " + CTabelas.Draps.lookup(0, _lib.to_string(101 + i), 1).toUpperCase());
			fmeFrame.Paginas.add("B5_Distribuicao" + (i + 1), pg);
			Lista_Curricula.add(new CBTabela_Distribuicao(pg, ano, i));
		}
		Lista_Curricula.add(new CBTabela_Distribuicao(PAG, ano, 5));
	}
}
