/*
 * Builds and drives the eligible-costs table on the B5_CustosReceitas page. The constructor
 * registers the instance on that page, defines five columns and installs a two-row grouped header.
 * It then loads one row per CTabelas.CustosElegiveis entry, taking each row's code, HTML-wrapped
 * description, height and optional autocalc expression from that entry. Edits reach on_update,
 * which reads the request's drap and abrangencia and maps the drap code to an index with
 * testDraps.
 */
package fme;

import java.util.Calendar;

class CBTabela_CustosElegiveis extends CBTabela
{	
	public String getPagina() {	return pag;	}
	Frame_B5_CustosReceitas PAG=null;
	String pag=null;
	CBTabela_CustosElegiveis()
	{			
		pag="B5_CustosReceitas";
		tag="CustosElegiveis";
		PAG=(Frame_B5_CustosReceitas)fmeFrame.Paginas.getPage(pag);
		// Without the page the object stays unstarted, with no columns or data.
		if (PAG==null)
			return;
		PAG.CBData_CustosElegiveis=this;
		started=true;
		force_xml=true;	
		this.cols=new CHTabColModel[5];
		int ano = 2010;
		this.cols[keyCol=0]=new CHTabColModel("codigo","",3,false, false, null);
		this.cols[1]=new CHTabColModel("descritivo","",0,false, true, null);
		this.cols[2]=new CHTabColModel("ano1",_lib.to_string(ano),3,true, true,CFLib.VLD_VALOR_0);
		this.cols[3]=new CHTabColModel("ano2", _lib.to_string(ano+1),3,true, true,CFLib.VLD_VALOR_0);
		this.cols[4]=new CHTabColModel("totais", "",3,true, true,CFLib.VLD_VALOR_0);
		
		initUI(Calendar.getInstance().get(Calendar.YEAR));
		init_dados(CTabelas.CustosElegiveis.data_table.size());
		init_handler(new CHTabQuadro(), PAG.getJTable_Custos());
		((CHTabQuadro)handler).start_rows();
		
		int h=0;
		for(int i=0;i<df_nlines;i++)
		{
			String[] row = CTabelas.CustosElegiveis.data_table.elementAt(i);
			int j;
			// Height is 4 pixels plus 14 per text line given in row[1], so a value of 2 gives 32
			// pixels; a non-numeric row[1] makes parseInt throw.
			handler.j.setRowHeight(i, j=(4+14*Integer.parseInt(row[1])));
			h+=j;
			dados.elementAt(i)[0]=row[0];
			dados.elementAt(i)[1]="<html>"+row[2]+"</html>";		
			((CHTabQuadro)handler).row_editable[i]=true;
			// Only a non-empty row[4] installs an autocalc expression for the row.
			if (!row[4].equals(""))
				((CHTabQuadro)handler).row_autocalc[i]=row[4];
		}	
	}
	
	void initUI(int anoCand)
	{
		ui=new GroupableTableHeaderUI();
		ui.setH(2, PAG.getJTable_Custos());
		ui.add_col(0,0,1,2,"");
		ui.add_col(1,0,2,1,"Anos de Execução");
		ui.add_col(1,1,1,1,_lib.to_string(2010.0));
				ui.add_col(2,1,1,1,_lib.to_string(2011.0));
		ui.add_col(3,0,1,2,"Totais");			
		PAG.getJTable_Custos().getTableHeader().setUI(ui);
	}

	
	void on_update(String colname,int nRow,String value,String old)
	{
		String drap = CBData.PedidoApoio.getByName("drap").v;
		boolean uniRegional = true;
		
		if (!CBData.PedidoApoio.getByName("abrangencia").v.equals("Uni-Regional"))
			uniRegional=false;
		
		int drapIndex = testDraps(drap);
	}
	
	/**
	 * Maps drap codes "101" to "105" onto indexes 0 to 4; any other value, including an empty
	 * string, yields -1.
	 */
	int testDraps(String drap)
	{
		if (drap.equals("101"))
			return 0;
		else if (drap.equals("102"))
			return 1;
		else if (drap.equals("103"))
			return 2;
		else if (drap.equals("104"))
			return 3;
		else if (drap.equals("105"))
			return 4;
		return -1;
	}
	
	
	
	void updateCell(int line, int nRow, int drapIndex)
	{
	}
	
	void updateCustoHoras(int nRow)
	{
	}
	
	double calcCaF()
	{
		double total=0;
				
		
		return total;
	}
	

	
	void calcTotAnosEx(int nRow)
	{
		double total=0;
		
	}
	
	void calcTotAnos()
	{
		for (int i = 0; i< df_nlines; i++)
			calcTotAnosEx(i);
	}
}
