package fme;

/**
 * Página da distribuição de uma DRAP, feita por Frame_B5_CustosReceitas.nova_pagina: a mesma
 * página sem o quadro do custo hora, que é só da página B5.
 */
public class Frame_B5_Distribuicao extends Frame_B5_CustosReceitas {

	private static final long serialVersionUID = 1L;

	public Frame_B5_Distribuicao() {
		super();
		getContentPane().remove(getJScrollPane_CustosHora().getParent());
		getJScrollPane_Distribuicao1().getParent().setLocation(15, 50);
	}

	public void clear_page() {
		CBData_Distribuicao.myClear2();
	}
}
