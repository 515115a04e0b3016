/*
 * Controls the A2_Dados table of staff counts per training level. The constructor registers the
 * instance on the page, builds eight columns (code, description, levels A1 to A5, TOTAL) under a
 * two-row header and loads one row per CTabelas.DadosPessoalFormacao entry. Every edit goes
 * through on_update, which runs autocalc and then rewrites the edited row's TOTAL.
 */
package fme;

/** Controlador da tabela do pessoal ao serviço por níveis de formação */
class CBTabela_DadosPessoalFormacao extends CBTabela
{
	public String getPagina() {	return pag;	}
	Frame_A2_Dados PAG=null;
	String pag=null;
	int totalELD = -1;
	CBTabela_DadosPessoalFormacao()
	{			
		pag="A2_Dados";
		tag="DadosPessoalFormacao";
		PAG=(Frame_A2_Dados)fmeFrame.Paginas.getPage(pag);
		if (PAG==null)
			return;
		PAG.CBData_DadosPessoalFormacao=this;
		started=true;		
		this.cols=new CHTabColModel[8];

		this.cols[keyCol=0]=new CHTabColModel("codigo","",3,false, false, null);
		this.cols[1]=new CHTabColModel("Descritivo","",0,false, true, null);
		this.cols[2]=new CHTabColModel("A1","1",3,true, true,CFLib.VLD_NUM_0);
		this.cols[3]=new CHTabColModel("A2","2",3,true, true,CFLib.VLD_NUM_0);
		this.cols[4]=new CHTabColModel("A3","3",3,true, true,CFLib.VLD_NUM_0);
		this.cols[5]=new CHTabColModel("A4","4",3,true, true,CFLib.VLD_NUM_0);
		this.cols[6]=new CHTabColModel("A5","5",3,true, true,CFLib.VLD_NUM_0);
		// TOTAL gets no header text in its column model; its caption "TOTAL" comes from the
		// grouped header built below.
		this.cols[7]=new CHTabColModel("TOTAL",null,3,false, true,CFLib.VLD_NUM_0);
		
		ui=new GroupableTableHeaderUI();
		ui.setH(2, PAG.getJTable_PessoalFormacao());
		ui.add_col(0,0,7,1,"Pessoal ao Serviço por níveis de formação (CE)");
		ui.add_col(0,1,1,1,"Níveis");
		ui.add_col(1,1,1,1,"1");
		ui.add_col(2,1,1,1,"2");
		ui.add_col(3,1,1,1,"3");
		ui.add_col(4,1,1,1,"4");
		ui.add_col(5,1,1,1,"5");
		ui.add_col(6,1,1,1,"TOTAL");
		PAG.getJTable_PessoalFormacao().getTableHeader().setUI(ui);
		
		init_dados(CTabelas.DadosPessoalFormacao.data_table.size()); //nLinhas
		init_handler(new CHTabQuadro(),PAG.getJTable_PessoalFormacao());
		PAG.getJTable_PessoalFormacao().tab=this;
		PAG.getJTable_PessoalFormacao().setName(tag);
		PAG.getJTable_PessoalFormacao().addKeyListener(new TableKeyListener(this));
		handler.width=PAG.getJScrollPane_PessoalFormacao().getWidth();
		
		((CHTabQuadro)handler).start_rows();
		handler.set_col_text(1,0.25,"C");
		handler.set_col_text(2,0.1,"C");
		handler.set_col_text(3,0.1,"C");
		handler.set_col_text(4,0.1,"C");
		handler.set_col_text(5,0.1,"C");
		handler.set_col_text(6,0.1,"C");
		handler.set_col_text(7,0.25,"C");
		
		String[] row=null;
		int h=0;
		for(int i=0;i<df_nlines;i++)
		{
			row=CTabelas.DadosPessoalFormacao.data_table.elementAt(i);
			int j;
			// Row height is 4 plus 14 pixels per line count in row[1], so 3 lines give 46.
			handler.j.setRowHeight(i, j=(4+14*Integer.parseInt(row[1])));
			h+=j;
			dados.elementAt(i)[0]=row[0];
			dados.elementAt(i)[1]="<html>"+row[2]+"</html>";
			// Only rows flagged "S" in row[3] stay editable, and a non-empty row[4] holds that
			// row's autocalc expression.
			if (!row[3].equals("S")) //editable
			{
				((CHTabQuadro)handler).row_editable[i]=false;
			}
			if (!row[4].equals(""))
				((CHTabQuadro)handler).row_autocalc[i]=row[4];
		}										
	}

	
	void on_update(String colname,int nRow,String value,String old)
	{
		autocalc();
		int total = 0;
		// Sums A1 to A5 of the edited row only, skipping blank cells. For example, A1=3, A2 blank,
		// A3=5, A4=0 and A5=2 give a TOTAL of 10. A non-integer value makes Integer.parseInt throw
		// NumberFormatException.
		for (int i = 1; i<=5; ++i)
		{
			 int index = getColIndex("A" + _lib.to_string(i));
			 if (!dados.elementAt(nRow)[index].equals(""))
				 total+=Integer.parseInt(dados.elementAt(nRow)[index]);
		}
		
		setColValue("TOTAL", nRow, _lib.to_string(total));
	}
	
	
	/**
	 * Adds no checks of its own and returns the incoming error list unchanged.
	 */
	CHValid_Grp validar(CHValid_Grp err_list,String err_text)
	{
		return err_list;
	}

}
