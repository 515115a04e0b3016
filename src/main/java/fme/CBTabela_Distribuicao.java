/*
 * Manages the per-region distribution tables of the B5_CustosReceitas page. Each instance holds
 * six columns (code, action, two year columns, totals, financing percentage) over rows loaded from
 * CTabelas.DistribuicaoActivos, and the instances sit in CBData.CustosReceitas.Lista_Curricula.
 * Every loop over that list stops before its last element. fillFormandos and fillVolumeFormacao
 * derive rows 0 and 1 of each regional tab, volTotalFormacao combines them into the cost-per-hour
 * table, and preencher with divisao turns rows 5 to 9 into shares of row 4.
 */
package fme;

class CBTabela_Distribuicao extends CBTabela
{	
	public String getPagina() {	return pag;	}
	Frame_B5_CustosReceitas PAG=null;
	String pag=null;
	int anoActual;
	boolean lastTab=false;
	CBTabela_Distribuicao(Frame_B5_CustosReceitas page, int anoActual, int tabNumber)
	{
		pag="B5_CustosReceitas";
		PAG = page;
		this.anoActual=anoActual;
		// Only tab number 5 is marked as the final tab, and that flag decides which builder
		// initialize calls.
		if(tabNumber==5)
			lastTab = true;
		
		initialize();
	}
	
	CBTabela_Distribuicao()
	{			
		pag="B5_CustosReceitas";
		PAG=(Frame_B5_CustosReceitas)fmeFrame.Paginas.getPage(getPagina());
		
		if (PAG==null)
			return;
		
		initialize();
	}
	
	void initialize()
	{
		pag="B5_CustosReceitas";
		tag="Distribuicao";
		if (PAG==null)
			return;
		
		// Each instance that initialises overwrites this page field, so it refers to the latest
		// one.
		PAG.CBData_Distribuicao=this;
		started=true;
		
		// The year passed to the constructor is replaced here, so the column headers always read
		// 2011 and 2012.
		anoActual = 2011;
		if (lastTab)
			createTabFinal(anoActual);
		else
			createTab(anoActual);

		init_dados(CTabelas.DistribuicaoActivos.data_table.size()); //nLinhas
		init_handler(new CHTabQuadro(),PAG.getJTable_Distribuicao());
		PAG.getJTable_Distribuicao().tab=this;
		PAG.getJTable_Distribuicao().setName(tag);
		PAG.getJTable_Distribuicao().addKeyListener(new TableKeyListener(this));
		// Every instance takes its width from the first distribution scroll pane, and the five
		// fractions cover about the whole of it.
		handler.width=PAG.getJScrollPane_Distribuicao1().getWidth();
		
		((CHTabQuadro)handler).start_rows();
		handler.set_col_text(1,0.4,"L");
		handler.set_col_text(2,0.16,"C");
		handler.set_col_text(3,0.16,"C");
		handler.set_col_text(4,0.176,"C");
		handler.set_col_text(5,0.10,"C");
	
		String[] row= null;
		int h=0;
		for(int i=0;i<df_nlines;i++)
		{
			row=null;
			row=CTabelas.DistribuicaoActivos.data_table.elementAt(i);
			int j;
			handler.j.setRowHeight(i, j=(4+14*Integer.parseInt(row[1])));
			h+=j;
			dados.elementAt(i)[0]=row[0];
			dados.elementAt(i)[1]="<html>"+row[2]+"</html>";
			
			// Rows not flagged "S" are read-only, and a non-empty row[4] sets the row's autocalc
			// expression.
			if (!row[3].equals("S")) //editable
			{
				((CHTabQuadro)handler).row_editable[i]=false;
			}
			if (!row[4].equals(""))

				((CHTabQuadro)handler).row_autocalc[i]=row[4];		
		}										
		
		
	}
	
	/**
	 * Counts trainees per region. Each Organizacao row names an action and a training location,
	 * and the location is looked up in Locais to get its drap. That action's employee and external
	 * counts are then added into the region's year-1 and year-2 totals, which are written to row 0
	 * of the matching tab. For example, two actions at drap "102" with 5+2 and 4+0 first-year
	 * trainees leave ano1 of tab 1, row 0, at 11.
	 */
	void fillFormandos()
	{
		int formandosAno1[] = new int[5];
		int formandosAno2[] = new int[5];
		
		int drapIndex = -1;
		String drap = "";
		String abrangencia = CBData.PedidoApoio.getByName("abrangencia").v;
		
		// With no abrangencia chosen, nothing is counted or written.
		if (!abrangencia.equals(""))
		{
			int nAccao = 0;
			int localFormacao = 0;
			
			for (int i = 0; i < CBData.Organizacao.dados.size(); ++i)
			{
				nAccao = (int) _lib.to_double(CBData.Organizacao.getColValue("nAccao", i)); //nº da acção
				localFormacao = (int) _lib.to_double(CBData.Organizacao.getColValue("localFor", i));
			
				// Rows with location 0 are skipped, but drapIndex keeps the value it had after the
				// previous row.
				if (localFormacao != 0)
				{
					drap = "";
				 
					for (int j=0; j<CBData.Locais.dados.size(); ++j)
					{
						// If no location matches, drap stays empty, testDraps returns -1 and the
						// action is not counted.
						if (localFormacao == (int) _lib.to_double(CBData.Locais.getColValue("nLocal", j)))
						{
							drap = CBData.Locais.getColValue("drap", j);
							break;
						}
					}
					
					drapIndex = testDraps(drap);
			
					//soma os formandos dos dois anos
					if (drapIndex != -1)
					{
						// Action numbers are 1-based, hence row nAccao-1 of Id; the
						// underscore-prefixed fields feed the second-year total.
						formandosAno1[drapIndex] += (int) _lib.to_double(CBData.Id.getColValue("empregados", nAccao-1));
						formandosAno1[drapIndex] += (int) _lib.to_double(CBData.Id.getColValue("externos", nAccao-1));
						
						formandosAno2[drapIndex] += (int) _lib.to_double(CBData.Id.getColValue("_empregados", nAccao-1));
						formandosAno2[drapIndex] += (int) _lib.to_double(CBData.Id.getColValue("_externos", nAccao-1));
						((CBTabela_Distribuicao)CBData.CustosReceitas.Lista_Curricula.elementAt(drapIndex)).setColValue("ano1", 0, _lib.to_string(formandosAno1[drapIndex]));
						((CBTabela_Distribuicao)CBData.CustosReceitas.Lista_Curricula.elementAt(drapIndex)).setColValue("ano2", 0, _lib.to_string(formandosAno2[drapIndex]));
					}
				}
				
				if ((drapIndex != -1) && abrangencia.equals("Pluri-Regional"))
				{
					//somar totais
					double formandos = 0;
					double formandos1 = 0;
					double formandos2 = 0;
					
					for (int n = 0; n < CBData.CustosReceitas.Lista_Curricula.size()-1; ++n)
					{
						formandos += _lib.to_double( ((CBTabela_Distribuicao)CBData.CustosReceitas.Lista_Curricula.elementAt(n)).dados.elementAt(0)[4]);
						formandos2 += _lib.to_double( ((CBTabela_Distribuicao)CBData.CustosReceitas.Lista_Curricula.elementAt(n)).dados.elementAt(0)[3]);
						formandos1 += _lib.to_double( ((CBTabela_Distribuicao)CBData.CustosReceitas.Lista_Curricula.elementAt(n)).dados.elementAt(0)[2]);
					}
				}
			}
		}		
	}
	
	/**
	 * Uses the same lookup as fillFormandos, but adds each action's dias and _dias into row 1 of
	 * the region's tab and recomputes that row's total.
	 */
	void fillVolumeFormacao()
	{
		int volumeFormacao1[] = new int[5];
		int volumeFormacao2[] = new int[5];
		
		int drapIndex = -1;
		String drap = "";
		String abrangencia = CBData.PedidoApoio.getByName("abrangencia").v;
		
		if (!abrangencia.equals(""))
		{
			int nAccao = 0;
			int localFormacao = 0;
			
			for (int i = 0; i < CBData.Organizacao.dados.size(); ++i)
			{
				nAccao = (int) _lib.to_double(CBData.Organizacao.getColValue("nAccao", i)); //nº da acção
				localFormacao = (int) _lib.to_double(CBData.Organizacao.getColValue("localFor", i));
			
				if (localFormacao != 0)
				{
					drap = "";
				 
					for (int j=0; j<CBData.Locais.dados.size(); ++j)
					{
						if (localFormacao == (int) _lib.to_double(CBData.Locais.getColValue("nLocal", j)))
						{
							drap = CBData.Locais.getColValue("drap", j);
							break;
						}
					}
					
					drapIndex = testDraps(drap);
			
					if (drapIndex != -1)
					{
						volumeFormacao1[drapIndex] += (int) _lib.to_double(CBData.Id.getColValue("dias", nAccao-1));
						volumeFormacao2[drapIndex] += (int) _lib.to_double(CBData.Id.getColValue("_dias", nAccao-1));	
					}
				
				}
				
				// This write sits outside the location check, so a row with location 0 rewrites
				// the region found for an earlier row with the same totals.
				if (drapIndex != -1)
				{
					((CBTabela_Distribuicao)CBData.CustosReceitas.Lista_Curricula.elementAt(drapIndex)).setColValue("ano1", 1, _lib.to_string(volumeFormacao1[drapIndex]));
					((CBTabela_Distribuicao)CBData.CustosReceitas.Lista_Curricula.elementAt(drapIndex)).setColValue("ano2", 1, _lib.to_string(volumeFormacao2[drapIndex]));
					((CBTabela_Distribuicao)CBData.CustosReceitas.Lista_Curricula.elementAt(drapIndex)).calcTotal(1);
					
					if (abrangencia.equals("Pluri-Regional"))
					{
						//somar totais
						double volume1 = 0;
						double volume2 = 0;
						
						for (int n = 0; n < CBData.CustosReceitas.Lista_Curricula.size()-1; ++n)
						{
							volume2 += _lib.to_double( ((CBTabela_Distribuicao)CBData.CustosReceitas.Lista_Curricula.elementAt(n)).dados.elementAt(1)[3]);
							volume1 += _lib.to_double( ((CBTabela_Distribuicao)CBData.CustosReceitas.Lista_Curricula.elementAt(n)).dados.elementAt(1)[2]);
						}
					}

				}
				
			}
		}		
	}
	
	/**
	 * An edit only refreshes the total of the edited row; percentages are not recomputed here.
	 */
	void on_update(String colname,int nRow,String value,String old)
	{
		calcTotal(nRow);
	}
	
	void calcTabFinalSomas()
	{
		String drap = CBData.PedidoApoio.getByName("drap").v;
		String abrangencia = CBData.PedidoApoio.getByName("abrangencia").v;
		
		int drapIndex = testDraps(drap);
		
		// Only a Uni-Regional request fills the percentage rows through preencher;
		// divisaoTotalParcial then runs for each row.
		if (abrangencia.equals("Uni-Regional"))
			preencher(); 
		
		for (int i = 0; i < df_nlines; ++i)
			divisaoTotalParcial(i);
	}
	
	/**
	 * Over all tabs but the last, sums trainee row 0 and volume row 1 across both year columns,
	 * then stores their product as volTotal in the cost-per-hour table. For example, 20 trainees
	 * and a volume of 40 give 800.
	 */
	void volTotalFormacao()
	{
		double[] ano1 = new double[2];
		double[] ano2 = new double[2];
		double[] total = new double[2];
		int count = 0;
		
		//par e ímpar 
		for (int i = 0; i < CBData.CustosReceitas.Lista_Curricula.size()-1;	++i)
			for(int j = 0; j < 2; ++j)
			{
				ano1[j] += _lib.to_double( ((CBTabela_Distribuicao)CBData.CustosReceitas.Lista_Curricula.elementAt(i)).dados.elementAt(j)[2]); //de indice par
				ano2[j] += _lib.to_double( ((CBTabela_Distribuicao)CBData.CustosReceitas.Lista_Curricula.elementAt(i)).dados.elementAt(j)[3]); //de indice impar
			}
		
		//somas
		total[0] = ano1[0] + ano2[0]; //par
		total[1] = ano1[1] + ano2[1]; //impar
		
		CBData.CustosHora.setColValue("volTotal", 0, _lib.to_string(total[1]*total[0]));
		CBData.CustosHora.handler.j.repaint();
	}
	
	void divisaoTotalParcial(int linha)
	{
	}
	
	/**
	 * For rows 5 to 9, divisao sets this table's financ to the row's share of row 4's total. The
	 * inner loop repeats the same division once per tab, and each repeat gives the same result.
	 */
	void preencher()
	{
		double[] somas = new double[2];
		
		formulaEstranha();
		
		//tabela por acção
		for (int linha = 0; linha < 10; ++linha)
		{
			for (int tab = 0; tab < CBData.CustosReceitas.Lista_Curricula.size()-1; ++tab)
			{
				if (linha == 0)
				{
					double formandos = 0; 
					
					for (int i = 0; i < CBData.CustosReceitas.Lista_Curricula.size() - 1; ++i)
						formandos += _lib.to_double( ((CBTabela_Distribuicao)CBData.CustosReceitas.Lista_Curricula.elementAt(i)).dados.elementAt(0)[4]);
				}
				
				if (linha == 5)
					divisao(linha, 4);
				else
					if (linha == 6)
						divisao(linha, 4);
					else
						if (linha == 7)
							divisao(linha, 4);
						else
							if (linha == 8)
								divisao(linha, 4);
							else
								if (linha == 9)
									divisao(linha, 4);	
								else
									if (linha == 4) //formandos
										{double d = 0;}
			}
			
			for (int i = 0; i < somas.length; ++i) //reset somas
				somas[i] = 0;
		}	
	}
	
	/**
	 * Returns 1 for a Pluri-Regional annual request, 2 for a Pluri-Regional multi-year one and 0
	 * for anything else.
	 */
	int formulaEstranha()
	{
		int returnValue = 0;
		
		if (CBData.PedidoApoio.getByName("abrangencia").v.equals("Pluri-Regional"))
		{
			if (CBData.PedidoApoio.getByName("durTipoCandidatura").v.equals("Anual"))
				returnValue = 1;
			else
				if (CBData.PedidoApoio.getByName("durTipoCandidatura").v.equals("Pluri-Anual"))
					returnValue = 2;
		}
		
		return returnValue;
	}
	
	/**
	 * financ is totais[linha] divided by totais[linha2] as a percentage rounded to two decimals: 1
	 * over 3 gives 10000/3 = 3333.3, rounded to 3333, then 33.33. A zero divisor leaves financ
	 * unchanged instead of producing Infinity or NaN.
	 */
	void divisao(int linha, int linha2)
	{
		double total2 = _lib.to_double(getColValue("totais", linha2));
		if (total2 != 0)
			setColValue("financ", linha, _lib.to_string(Math.round(_lib.to_double(getColValue("totais", linha)) * 10000 / total2) / 100.0));
	}
	
	void preencherAPartirElegiveis(int linha, int linha2, int resultado)
	{
	}
	
	/**
	 * For each other non-empty tab except the last, this table's own rows 4 to 6 are re-totalled.
	 * Edits to rows 4 to 6 also trigger a full table refresh.
	 */
	void clearTabs(int nRow)
	{
		String abrangencia = CBData.PedidoApoio.getByName("abrangencia").v;
		String drap = CBData.PedidoApoio.getByName("drap").v;
		
		int drapIndex = testDraps(drap);
	
		if (drapIndex != -1)
		{
			for (int i = 0; i < CBData.CustosReceitas.Lista_Curricula.size() - 1; ++i)
			{
				if (i != drapIndex)
					if (!((CBTabela_Distribuicao)CBData.CustosReceitas.Lista_Curricula.elementAt(i)).isEmpty())
					{
						calcTotal(4); //total
						calcTotal(5);
						calcTotal(6);
						
						if (nRow > 3 && nRow < 7)
							calcTotaisAnexo();	
					}
			}
		}
	}

	
	void calcFinanciamentoTotal(int inicio, int linhaActualizar)
	{
	}
	
	void calcContrPublicaNac(int linhaInicio, int linhaActualizar)
	{
	}
	
	void calcFinanciamento(int linha)
	{
	}
	
	void calcFEADER()
	{
	}
	
	/**
	 * Maps drap codes "101" to "105" onto tab indexes 0 to 4; any other code, including an empty
	 * one, gives -1.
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
	
	/**
	 * Notifies the table model that all data changed, so the JTable redraws every cell.
	 */
	public void calcTotaisAnexo()
	{	
		handler.fireTableDataChanged();
	}
	
	/**
	 * Adds the two year columns of one row; when both are blank, the total is left blank rather
	 * than showing a computed sum.
	 */
	void calcTotal(int nRow)
	{
		double total=_lib.to_double(getColValue("ano1", nRow)) + _lib.to_double(getColValue("ano2", nRow));
		boolean vazia=getColValue("ano1", nRow).equals("") && getColValue("ano2", nRow).equals("");
		setColValue("totais", nRow, vazia ? "" : _lib.to_string(total));
	}
	
	
	void calcTotal()
	{
		for (int i = 0; i < df_nlines; i++)
			calcTotal(i);
	}
	
	
	/**
	 * Builds the six columns, with the two year headers showing ano and ano+1, so 2011 gives 2011
	 * and 2012.
	 */
	void createTab(int ano)
	{
		this.cols=new CHTabColModel[6];
		this.cols[keyCol=0]=new CHTabColModel("codigo","",3,false, false, null);
		this.cols[1]=new CHTabColModel("accao","",3,false, true, null);
		this.cols[2]=new CHTabColModel("ano1",_lib.to_string(ano),3,true, true,CFLib.VLD_VALOR_0);
		this.cols[3]=new CHTabColModel("ano2", _lib.to_string(ano+1),3,true, true,CFLib.VLD_VALOR_0);
		this.cols[4]=new CHTabColModel("totais", "TOTAIS",3,true, true,CFLib.VLD_VALOR_0);
		this.cols[5]=new CHTabColModel("financ", "%Finan-<br>ciamento",3,true, true,CFLib.VLD_PERC);
	}
	
	/**
	 * The final tab uses the same column layout as the others.
	 */
	void createTabFinal(int ano)
	{	
		createTab(ano);
	}
	
	
}
