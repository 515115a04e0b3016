/*
 * Sets up the single-row cost-per-hour table on the B5_CustosReceitas page with four numeric
 * columns. It links the JTable back to this instance and gives it a key listener, and other tables
 * write into it through CBData.CustosHora.
 */
package fme;

class CBTabela_CustosHora extends CBTabela
{
	public String getPagina() {	return pag;	}
	Frame_B5_CustosReceitas PAG=null;
	String pag=null;
	CBTabela_CustosHora()
	{			
		pag="B5_CustosReceitas";
		tag="CustosHora";
		PAG=(Frame_B5_CustosReceitas)fmeFrame.Paginas.getPage(pag);
		if (PAG==null)
			return;
		PAG.CBData_CustosHora=this;
		started=true;
		cols=new CHTabColModel[4];
		cols[0]=new CHTabColModel("volTotal","Vol. Formação Total",3,true, true,CFLib.VLD_NUM);
		cols[1]=new CHTabColModel("total","Total",3,true, true,CFLib.VLD_VALOR_0);
		cols[2]=new CHTabColModel("rubrica", "Rubrica C à F",3,true, true,CFLib.VLD_VALOR_0);
		cols[3]=new CHTabColModel("valorUnitForm", "Valor Unitário<br>Formando",3,true, true,CFLib.VLD_VALOR_0);
		
		init_dados(1);
		init_handler(PAG.getJTable_CustosHora());
		PAG.getJTable_CustosHora().tab=this;
		PAG.getJTable_CustosHora().setName(tag);
		PAG.getJTable_CustosHora().addKeyListener(new TableKeyListener(this));
		// The four width fractions add up to about the whole scroll-pane width read here.
		handler.width=PAG.getJScrollPane_CustosHora().getWidth();
		handler.set_col_text(0,0.33,"C");
		handler.set_col_text(1,0.223,"C");
		handler.set_col_text(2,0.223,"C");
		handler.set_col_text(3,0.223,"C");
			
	}
	
	/**
	 * Repaints through the shared CBData.CustosHora reference, so it redraws whichever table that
	 * reference holds.
	 */
	void updateCustoHora()
	{
		CBData.CustosHora.handler.j.repaint();
	}
	
	
}
