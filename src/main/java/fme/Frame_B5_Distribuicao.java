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
		jLabel_Regiao1.setSize(getJScrollPane_Distribuicao1().getParent().getWidth(), jLabel_Regiao1.getHeight());
	}

	public void clear_page() {
		CBData_Distribuicao.myClear2();
	}
}
