/*
 * Backs the training-action organisation grid on the B3_Organizacao page. The constructor defines
 * 25 columns, a grouped header and per-column editors, then keeps the grid tied to that page. sync
 * lines rows up with the action numbers in CBData.Id. on_update recomputes derived cells after
 * each edit and pushes results into other CBData tables (CustosHora, Distribuicao, Params).
 * Location and trainer-entity combos are filled from CBData.Locais and CBData.EntidadesFormador,
 * and the subAccoes list collects sub-action codes for rows that have several locations.
 */
package fme;

import java.util.Vector;

@SuppressWarnings("serial")
class CBTabela_Organizacao extends CBTabela {
	
	/**
	 * Returns the same page key the constructor uses to look up the page in fmeFrame.Paginas.
	 */
	@Override
	public String getPagina() {
		return pag;
	}
	
	/**
	 * The page that owns the JTable; it stays null if the page lookup fails, and then none of the
	 * table setup below runs.
	 */
	Frame_B3_Organizacao	PAG = null;
	/**
	 * Counter behind the sequence numbers that preencherSubAccoes writes into subAccoes; it only
	 * ever grows.
	 */
	int numSubAccoes;
	/**
	 * Holds sub-action codes and their sequence numbers as alternating entries, e.g.
	 * ["2.1","0","2.3","1"]. Nothing in this class removes entries, so they build up across calls.
	 */
	Vector<String> subAccoes = new Vector<String>();
	
	String			pag = null;
	
	/**
	 * When the page is missing, the constructor stops straight after setting pag and tag, which
	 * leaves cols, ui and handler unset.
	 */
	CBTabela_Organizacao() {
		this.pag = "B3_Organizacao";
		this.tag = "Organizacao";

		this.PAG = (Frame_B3_Organizacao)fmeFrame.Paginas.getPage(this.pag);
		if( this.PAG == null ) {
			return;
		}
		
		// Links the page back to this model so the page can reach the table data.
		this.PAG.CBData_Organizacao = this;
		
		force_xml = true;
		
		started = true;

		this.ordCol = 0;
		
		this.numSubAccoes = 0;
		
		// TABLE SETUP
		this.cols = new CHTabColModel[25];
		// Column order matters: calcularTotais reads indexes 3–5 and 14–15 directly, and
		// populate_combo treats index 20 as the entity column.
		this.cols[0] = new CHTabColModel("nAccao", "", 3,
				false, true, null);
		// N. Formandos
		this.cols[1] = new CHTabColModel("nFormandos", "Número de Formandos", 3,
				false, true, CFLib.VLD_NUM_0);
		// Total (Horas formacao)
		this.cols[2] = new CHTabColModel("total", "Total", 3,
				false, true, null);
		this.cols[3] = new CHTabColModel("ct", "CT", 3,
				true, true, CFLib.VLD_NUM_0);
		this.cols[4] = new CHTabColModel("ps", "PS", 3,
				true, true, CFLib.VLD_NUM_0);
		this.cols[5] = new CHTabColModel("pct", "PCT", 3,
				true, true, CFLib.VLD_NUM_0);
		// Horas especificas (volume)
		this.cols[6] = new CHTabColModel("tic", "TIC", 3,
				true, true, CFLib.VLD_NUM_0);
		this.cols[7] = new CHTabColModel("formAmb", "Form. Amb.", 3,
				true, true, CFLib.VLD_NUM_0);
		this.cols[8] = new CHTabColModel("novosMet", "Novos Métodos Inovadores", 3,
				true, true, CFLib.VLD_NUM_0);
		this.cols[9] = new CHTabColModel("qualidP", "Qualidade dos Produtos", 3,
				true, true, CFLib.VLD_NUM_0);
		this.cols[10] = new CHTabColModel("gest", "Gestão", 3,
				true, true, CFLib.VLD_NUM_0); 
		this.cols[11] = new CHTabColModel("novasNorm", "Novas Normas", 3,
				true, true, CFLib.VLD_NUM_0);
		this.cols[12] = new CHTabColModel("outras", "Outras", 3,
				true, true, CFLib.VLD_NUM_0);
		// Vol. de horas de formacao -->  Totais
		this.cols[13] = new CHTabColModel("totais", "Totais", 3,
				false, true, null);
		this.cols[14] = new CHTabColModel("horLabHor", "Horário Laboral", 3,
				true, true, CFLib.VLD_NUM_0);
		this.cols[15] = new CHTabColModel("horFHorLab", "Fora Horário", 3,
				true, true, CFLib.VLD_NUM_0);
		// Vol. dias de formacao 
		this.cols[16] = new CHTabColModel("horLabDias", "Horário Laboral", 3,
				true, true, CFLib.VLD_NUM_0);
		this.cols[17] = new CHTabColModel("horFHorLabDias", "Fora Horário", 3,
				true, true, CFLib.VLD_NUM_0);
		// Estrangeiro: dias de formacao
		this.cols[18] = new CHTabColModel("numDiasForEstr", "Nº dias formação estrangeiro", 3,
				true, true, CFLib.VLD_NUM_0);
		this.cols[19] = new CHTabColModel("volDiasForEst", "Volume de dias de formação no estrangeiro", 3,
				false, true, null);
		// entidade e local de formacao
		this.cols[20] = new CHTabColModel("entForm", "Entidade formadora", 3,
				true, true, null);
		this.cols[21] = new CHTabColModel("locais", "Vários Locais", 3,
				true, true, null); this.cols[21].is_check = true;
		this.cols[22] = new CHTabColModel("localFor", "Local de formação", 3,
				true, true, null);
		this.cols[23] = new CHTabColModel("localFor1", "Local de formação", 3,
				true, true, null);
		this.cols[24] = new CHTabColModel("localFor2", "Local de formação", 3,
				true, true, null);
		
		this.ui = new GroupableTableHeaderUI();
		// For every leaf label, the second and fourth add_col arguments add up to this 12, e.g.
		// Total is at 4 with height 8, and CT is at 8 with height 4.
		this.ui.setH(12, PAG.getJTable_Organizacao());
		
		// Acçao
		this.ui.add_col( 0, 0, 1, 12, "Acção<br> Nº");
		// N. Formandos
		this.ui.add_col( 1, 0, 1, 12, "Nº <br>Formandos");
		// Total (Horas formacao)
		this.ui.add_col( 2, 0, 4, 4, "Horas Formação");
		// "Horas Formação" above spans columns 2–5, and the rows below split it into Total,
		// Formação Sala (CT, PS) and PCT.
		this.ui.add_col( 2, 4, 1, 8, "Total");
		this.ui.add_col( 3, 4, 2, 4, "Formação Sala");
		this.ui.add_col( 3, 8, 1, 4, "CT");
		this.ui.add_col( 4, 8, 1, 4, "PS");
		this.ui.add_col( 5, 4, 1, 8, "PCT");
		// Horas especificas (volume)
		this.ui.add_col( 6, 0, 7, 4, "Volume de horas de formação específicas");
		this.ui.add_col( 6, 4, 1, 8, "TIC");
		this.ui.add_col( 7, 4, 1, 8, "Form. Amb.");
		this.ui.add_col( 8, 4, 1, 8, "Novos Métodos Inovadores");
		this.ui.add_col( 9, 4, 1, 8, "Qualidade dos Produtos");
		this.ui.add_col(10, 4, 1, 8, "Gestão");
		this.ui.add_col(11, 4, 1, 8, "Novas Normas");
		this.ui.add_col(12, 4, 1, 8, "Outras");
		// Vol. de horas de formacao-->  Totais
		this.ui.add_col( 13, 0, 5, 4, "Volumes de Formação (Totais)");
		this.ui.add_col( 13, 4, 3, 4, "Volume de horas de formação");
		this.ui.add_col( 13, 8, 1, 4, "Totais");
		this.ui.add_col( 14, 8, 1, 4, "Horário laboral");
		this.ui.add_col( 15, 8, 1, 4, "Fora horário laboral");
		// Vol. dias de formacao 
		this.ui.add_col(16, 4, 2, 4, "Volumes de dias de formação");
		this.ui.add_col(16, 8, 1, 4, "Horário laboral");
		this.ui.add_col(17, 8, 1, 4, "Fora horário laboral");
		// Estrangeiro: dias de formacao
		this.ui.add_col(18, 0, 1, 12, "Número dias formação estrangeiro");
		this.ui.add_col(19, 0, 1, 12, "Volumes de dias de formação no estrangeiro");
		// entidade e local de formacao
		this.ui.add_col(20, 0, 1, 12, "Entidade Formadora");
		this.ui.add_col(21, 0, 1, 12, "Vários<br>Locais");
		this.ui.add_col(22, 0, 1, 12, "Local de Formação");
		this.ui.add_col(23, 0, 1, 12, "Local de Formação");
		this.ui.add_col(24, 0, 1, 12, "Local de Formação");
		
		
		// The header UI must be installed on the JTable before init_dados and init_handler run.
		PAG.getJTable_Organizacao().getTableHeader().setUI(ui);
		// fill data
		this.init_dados(0);
		
		// TABLE INIT
		// CHANGE HANDLING
		this.init_handler(PAG.getJTable_Organizacao());
		
		// EVENT HANLDING
		PAG.getJTable_Organizacao().tab = this;
		// The key listener and the tab back-reference let table events reach this model.
		PAG.getJTable_Organizacao().setName("Organizacao_Tabela");
		PAG.getJTable_Organizacao().addKeyListener(new TableKeyListener(this));
		
		// Width setup
		handler.width = PAG.getJScrollPane_Organizacao().getWidth();
		
		// Column Width
		// Acção
		this.handler.set_col_text(0, 0.08, "C");
		// N. Formandos
		this.handler.set_col_text(1, 0.10, "C");
		// Total (Horas formacao)
		this.handler.set_col_text(2, 0.08, "C");
		this.handler.set_col_text(3, 0.08, "C");
		this.handler.set_col_text(4, 0.08, "C");
		this.handler.set_col_text(5, 0.08, "C");
		// Horas especificas (volume)
		this.handler.set_col_text(6, 0.10, "C");
		this.handler.set_col_text(7, 0.10, "C");
		this.handler.set_col_text(8, 0.10, "C");
		this.handler.set_col_text(9, 0.10, "C");
		this.handler.set_col_text(10, 0.10, "C");
		this.handler.set_col_text(11, 0.10, "C");
		this.handler.set_col_text(12, 0.10, "C");
		// Vol. de horas de formacao-->  Totais
		this.handler.set_col_text(13, 0.10, "C");
		this.handler.set_col_text(14, 0.10, "C");
		this.handler.set_col_text(15, 0.10, "C");
		// Vol. dias de formacao 
		this.handler.set_col_text(16, 0.10, "C");
		this.handler.set_col_text(17, 0.10, "C");
		// Estrangeiro: dias de formacao
		this.handler.set_col_text(18, 0.10, "C");
		this.handler.set_col_text(19, 0.15, "C");
		// entidade e local de formacao
		this.handler.set_col_comboF(20, 0.13, "C", CTabelas.EntidadesFormador, 0, 50);
		this.handler.set_col_check(21, 0.08);
		this.handler.set_col_comboF(22, 0.10, "C", CTabelas.Locais, 0, 50);
		this.handler.set_col_comboF(23, 0.10, "C", CTabelas.Locais, 0, 50);
		this.handler.set_col_comboF(24, 0.10, "C", CTabelas.Locais, 0, 50);
	}
	
	/**
	 * Walks CBData.Id row by row and makes row i of this table carry the same nAccao. It keeps a
	 * matching row, moves a row found elsewhere up to i, or inserts a blank one. Rows past Id's
	 * size are not touched.
	 */
	public void sync() {
		System.out.println("Dados size: "+dados.size());
		for(int i=0;i!=CBData.Id.dados.size();i++) {
			String id_accao = CBData.Id.getColValue("nAccao", i);
			// Only prints a blank line; it has no effect on the data.
			if(id_accao.equals("85")) {
				System.out.println();
			}
			// If this table is already shorter than Id, the else branch appends a row instead.
			if(dados.size()>i) {
				Vector<Integer> rows = getAccaoRows(id_accao);
				// This comparison ignores case, but getAccaoRows and getAccaoRow match exactly, so
				// rows that differ only in case are not counted there.
				if(getColValue("nAccao", i).equalsIgnoreCase(id_accao)){
					// removing duplicates ...
					if(!id_accao.isEmpty()) {
						System.out.println("Found line: "+i);
						if(rows.size()>1) {
							System.out.println("Repeated line: "+i);
							// The first occurrence (lowest index, since getAccaoRows returns
							// indices in ascending order) is kept and the later ones are removed, the last
							// first so that the other indices stay valid.
							for(int r=rows.size()-1;r>0;r--) {
								dados.remove(rows.get(r).intValue());
								System.out.println("Removed line: "+rows.get(r).intValue());
							}
						}
					}
				}
				else {
					// getAccaoRow also removes the row it returns, so later indexes shift down by
					// one.
					String row[] = getAccaoRow(id_accao);
					if(rows.size()>1) { // the row exists but is on the wrong position, remove other rows
						// getAccaoRow took out the first of them, so the others sit one index lower
						for(int r=rows.size()-1;r>0;r--) {
							dados.remove(rows.get(r).intValue()-1);
							System.out.println("Removed line: "+rows.get(r).intValue());
						}
					}
					// No row carries this action yet: a blank row is built with one empty string
					// per column.
					if(row == null) {
						System.out.println("Dados size1: "+dados.size());
						String[] toadd = new String[cols.length];
						for (int j=0; j<cols.length; j++) toadd[j] = "";
						System.out.println("Dados size2: "+dados.size());
						// The row is inserted at i and the later rows shift down by one. The last row
						// is dropped to keep the table's size only when it holds no user data.
						dados.add(i, toadd);
						if(!hasUserData(dados.size()-1)) dados.removeElementAt(dados.size()-1);
						setColValue("nAccao", i, id_accao);
						System.out.println("Added line: "+i);
						System.out.println("Dados size3: "+dados.size());
					}
					else dados.add(i,row);
				}
			} else {add_row();setColValue("nAccao",i,id_accao);System.out.println("Added2 line: "+i);}
			// After alignment, Id's trainee count for row i is recalculated, and both derived
			// totals of row i (total from CT/PS/PCT, totais from the two work-hour columns) are
			// refreshed.
			CBData.Id.calcNumFormandos(i);
			calcularTotais("ct", i);
			calcularTotais("horLabHor", i);
				
		}
		System.out.println("Dados size final: "+dados.size());
	}
	
	/**
	 * Fills nAccao with 1..n, e.g. 3 rows get "1","2","3". This runs only when isColEmpty reports
	 * this table's nAccao column empty and Id's column is not empty.
	 */
	public void checkNAccao() {
		if(!this.isColEmpty("nAccao") || CBData.Id.isColEmpty("nAccao")) return;
		for(int j=0;j!=dados.size();j++) setColValue("nAccao", j, ""+(j+1));
	}
	
	/**
	 * Finds the first row whose nAccao equals acc exactly, removes it from dados and returns it.
	 * Returns null when no row matches.
	 */
	public String[] getAccaoRow(String acc) {
		String[] ret = null;
		for(int i=0;i!=dados.size();i++) {
			if(getColValue("nAccao", i).equals(acc)) {
				ret = dados.get(i);
				dados.removeElementAt(i);
				break;
			}
		}
		return ret;
	}
	
	/**
	 * Returns the indexes of all rows whose nAccao equals acc exactly, in ascending order; sync
	 * relies on that order when it removes rows.
	 */
	public Vector<Integer> getAccaoRows(String acc) {
		Vector<Integer> ret = new Vector<Integer>();
		for(int i=0;i!=dados.size();i++) {
			if(getColValue("nAccao", i).equals(acc)) {
				ret.add(new Integer(i));
			}
		}
		return ret;
	}
	
	/**
	 * A row counts as user data when any column that is both visible and editable holds a
	 * non-null, non-empty value. Computed columns such as total and totais are therefore ignored.
	 */
	public boolean hasUserData(int nrow) {
		boolean has = false;
		String[] row = dados.get(nrow);
		for(int i=0;i!=cols.length;i++) {
			if(cols[i].visible && cols[i].editable)
					if(row[i]!=null && !row[i].isEmpty()) has=true;
		}
		System.out.println("has user data "+nrow+" "+has);
		return has;
	}
	
	/**
	 * Runs after a cell in this table changes. The row's derived total is refreshed first, then
	 * the branches below react to the specific column that was edited.
	 */
	@Override
	void on_update(String colname, int nRow, String v, String old) {
		//*****************************Calcular campo total ***********************
		calcularTotais(colname, nRow);
		
		
		//****************************Total Global Formação Específica*************************
		if(colname.equals("totais")) {
			// totais is written by calcularTotais; its sum over all rows goes into row 0 of
			// CustosHora's total.
			double iTotal = 0;
			for (int i = 0; i < dados.size(); ++i){	
				iTotal += _lib.to_double(getColValue("totais", i));
			}
			CBData.CustosHora.setColValue("total", 0, _lib.to_string(iTotal));
		}
		
		//*****************************Campo vários locais***********************
		// if campo vários locais = 1 -> anular campos local de formação
		if(colname.equals("locais") && getColValue("locais", nRow).equals("1")) {
			// Checking "Vários Locais" clears the second and third location of this row.
			setColValue("localFor1", nRow, "");
			setColValue("localFor2", nRow, "");
			enableVolume_Formandos(nRow);
		}
		// Any change to locais, checked or unchecked, rebuilds the configuration in CBData.Params.
		if(colname.equals("locais")) CBData.Params.mount_config();
		
		//*****************************Campo Número dias Formação Estrangeiro && Número de Formandos ******************
		if(colname.equals("numDiasForEstr") && !getColValue("numDiasForEstr", nRow).isEmpty() && 
				!getColValue("nFormandos", nRow).isEmpty()){
			// Foreign-training volume is days × trainees, cut to an int, e.g. 2.5 × 3 = 7.5 gives
			// 7. Both cells must be non-empty.
			int mult = (int)(_lib.to_double(getColValue("numDiasForEstr", nRow)) * _lib.to_double(getColValue("nFormandos", nRow)));
			setColValue("volDiasForEst", nRow, _lib.to_string(mult));
		}
		// Same calculation as above, run when the trainee count changes instead of the day count.
		if(colname.equals("nFormandos") && !getColValue("numDiasForEstr", nRow).isEmpty() && 
				!getColValue("nFormandos", nRow).isEmpty()){
			int mult = (int)(_lib.to_double(getColValue("numDiasForEstr", nRow)) * _lib.to_double(getColValue("nFormandos", nRow)));
			setColValue("volDiasForEst", nRow, _lib.to_string(mult));
		}

		if(colname.equals("ct") || colname.equals("ps") || colname.equals("pct") && dados.size()>0) {
			int numHoras = 0;
			// buscar a acçao|subacçao à linha correspondente
			int i = (int)_lib.to_double(getColValue("nAccao", nRow));
		}
		
		//**************************Local Formação*****************************************
		if((colname.equals("localFor") || colname.equals("localFor1") || colname.equals("localFor2")) && dados.size()>0) {
			int accao = (int)_lib.to_double(getColValue("nAccao", nRow));
			
			// Without "Vários Locais", only localFor is kept and the other two locations are
			// cleared.
			if(!getColValue("locais", nRow).equals("1")){
				setColValue("localFor1", nRow, "");
				setColValue("localFor2", nRow, "");
			}
			
			boolean variosLocais = false;
			// Scans every row of CBData.Organizacao; finding even one row with several locations
			// selects the enableVolume_Formandos path instead of the Distribuicao refill.
			for(int i=0;i<CBData.Organizacao.dados.size();i++) {
				if(CBData.Organizacao.getColValue("locais", i).equals("1")) {
					variosLocais = true; break;
				}
			}
			if(!variosLocais) {
				
				// calcular novos nr formandos
				CBData.Distribuicao.fillFormandos();
				CBData.Distribuicao.fillVolumeFormacao();
			}
			else {
				enableVolume_Formandos(nRow);
			}

			// Sub-action codes are refreshed after every location edit.
			preencherSubAccoes(colname, nRow);
		}
	}
	
	/**
	 * Marks which of five DRAP slots any location in any row maps to. It does this by resolving
	 * each location number to its Locais row, then resolving that row's drap through
	 * CustosElegiveis.testDraps.
	 */
	void enableVolume_Formandos(int nRow) {
		// criar lista de DRAPs
		boolean[] activeDraps = new boolean[5];
		// preencher o vector com os Draps a que a acçao pertence
		// Buscar aos locais os Draps correspondentes, através de
		// loop por cada acção e subacção e entre os locais do mesmo
		for(int accao=0;accao<CBData.Organizacao.dados.size();accao++){
			// Index 0 reads localFor, and indexes 1 and 2 read localFor1 and localFor2.
			for(int locais=0;locais<3;locais++){ 
				String local = "localFor";
				String concat = "";
				concat = locais == 0 ? local : local + _lib.to_string(locais);
				int localFormacao = 0;
				int drapIndex = 0;
				localFormacao = (int)_lib.to_double(CBData.Organizacao.getColValue(concat, accao));
				// A location that converts to 0 is skipped, so empty cells add no DRAP.
				if(localFormacao != 0){
					String drap = "";
					for(int k=0;k<CBData.Locais.dados.size();k++){
						if(localFormacao == (int)_lib.to_double(CBData.Locais.getColValue("nLocal", k))){
							drap = CBData.Locais.getColValue("drap", k);
							break;
						}
					}
					// ver o index encontrado no vector de draps
					// se for -1 então é um drap desconhecido
					drapIndex = CBData.CustosElegiveis.testDraps(drap);
					// Any index that is not -1 must be below 5, because activeDraps has only five
					// slots.
					if(drapIndex != -1) {
						activeDraps[drapIndex] = true;
					}
				}
			}	
		}
		
		for(int i=0;i<activeDraps.length;i++) {
		}
	}
	
	
	/**
	 * Returns true only when the row's locais cell is exactly "1".
	 */
	boolean testaLocaisAccao(int n){
		boolean variosLocais = false;
		if(getColValue("locais", n).equals("1")) {
			variosLocais = true;
		}
		return variosLocais;
	}
	
	/**
	 * For each row with a non-empty nAccao and "Vários Locais" checked, every non-empty location
	 * column yields a code of nAccao plus ".1", ".2" or ".3". The suffix follows the column, not
	 * the count, e.g. action "2" with localFor and localFor2 filled gives "2.1" and "2.3".
	 */
	void preencherSubAccoes(String colname, int nRow){
		CTabela N_locais = new CTabela();
		Vector<String> codLocais = new Vector<String>();
		N_locais.dCol = 0;
		N_locais.cCol = 0;
		String v = "";
		if(!dados.isEmpty()){
			for(int i=0; i<dados.size(); i++){
		//***************************pro caso de estar seleccionado "vários locais"
						
				boolean variosLocais = testaLocaisAccao(i); 
	
				String[] aux1 = new String[1];
				String[] aux2 = new String[1];
				String[] aux3 = new String[1];
	
				// The nAccao is read from CBData.Organizacao, but the other cells on this line are
				// read from this table.
				if(!getColValue("nAccao", i).equalsIgnoreCase("") && !codLocais.contains(CBData.Organizacao.getColValue("nAccao", i)) && variosLocais){
					aux1[0] = getColValue("nAccao", i);
					if(!getColValue("localFor", i).equals("")){	
						aux1[0] = aux1[0].concat(".1");					
						N_locais.data_table.add(aux1);
						// para não adicionar repetidos
						codLocais.add(aux1[0]);
						if(!contemSubAccao(aux1[0])) {
							subAccoes.add(aux1[0]);
							// A new code goes into subAccoes followed by its sequence number, and
							// the counter then advances; codes already present are not renumbered.
							subAccoes.add(_lib.to_string(numSubAccoes++));
						}
					}
					if(!getColValue("localFor1", i).equals("")){
							aux2[0] = getColValue("nAccao", i);
							aux2[0] = aux2[0].concat(".2");	
							N_locais.data_table.add(aux2);
						// para não adicionar repetidos
							codLocais.add(aux2[0]);
							if(!contemSubAccao(aux2[0])) {
								subAccoes.add(aux2[0]);
								subAccoes.add(_lib.to_string(numSubAccoes++));
							}
					}
					if(!getColValue("localFor2", i).equals("")){
						aux3[0] = getColValue("nAccao", i);
						aux3[0] = aux3[0].concat(".3");	
							N_locais.data_table.add(aux3);
						// para não adicionar repetidos
							codLocais.add(aux3[0]);
							if(!contemSubAccao(aux3[0])) {
								subAccoes.add(aux3[0]);
								subAccoes.add(_lib.to_string(numSubAccoes++));
							}
					}			
				}								
			}
		}//end if dados
		else {N_locais.data_table = new Vector<String[]>();}
	}
	
	/**
	 * Linear exact-match search over every entry of subAccoes, including the sequence-number
	 * entries.
	 */
	boolean contemSubAccao(String subAccao) {
		boolean alreadyIn = false;
		for(int j=0;j<subAccoes.size();j++) {
			if(subAccoes.elementAt(j).equals(subAccao)) {
				alreadyIn = true;
				break;
			}
		}
		return alreadyIn;
	}

	/**
	 * Only the columns named here trigger a recalculation; any other column name does nothing.
	 */
	void calcularTotais(String colname, int nRow){
		//********************************total***************************************
		double total = 0;
		double total2 = 0;
		
		if(colname.equals("ct") || colname.equals("ps") || colname.equals("pct")){
			
			// Indexes 3–5 are ct, ps and pct. For example, "10", "" and "5" give a total of 15.
			for(int i = 3; i<6; i++){
				if(!"".equals(dados.elementAt(nRow)[i])){
					// Integer.parseInt throws on a non-integer string and on null; only the empty
					// string is skipped.
					total += Integer.parseInt(dados.elementAt(nRow)[i]);
				}
			}
			setColValue("total", nRow, _lib.to_string(total));
		}
		/////////////////////VOLUMES DE FORMAÇÃO (TOTAIS)///////////////
		
		else if(colname.equals("horLabHor") || colname.equals("horFHorLab")){
			// Indexes 14 and 15 are horLabHor and horFHorLab, and their sum goes into totais.
			if(!"".equals(dados.elementAt(nRow)[14])){
				total2 += Integer.parseInt(dados.elementAt(nRow)[14]);
			}
			if(!"".equals(dados.elementAt(nRow)[15])){
				total2 += Integer.parseInt(dados.elementAt(nRow)[15]);
			}
			setColValue("totais", nRow, _lib.to_string(total2));
		}
	}
	
	/**
	 * Offers only the Locais rows whose nLocal has one or two characters. The preselected value
	 * always comes from this row's localFor, whichever location column is being edited.
	 */
	void _populate_localFor(SteppedComboBox cboFiltered, int row) {
		String local = getColValue("localFor", row);
		CTabela LocaisF = new CTabela();
		if(!CBData.Locais.dados.isEmpty()){
			for(int i=0; i<CBData.Locais.dados.size(); i++){
				if(!CBData.Locais.getColValue("nLocal", i).equalsIgnoreCase("") && CBData.Locais.getColValue("nLocal", i).length()>0 && CBData.Locais.getColValue("nLocal", i).length() <3){
					LocaisF.data_table.add(CBData.Locais.dados.elementAt(i));
				}
			}
		}//end if dados
		else {LocaisF.data_table = new Vector<String[]>();}
		// When Locais is empty, the data table was replaced with a fresh empty Vector, so the
		// combo is filled from no rows.
		LocaisF._populateComboBox(cboFiltered, local);
	}
	
	/**
	 * Same filter as _populate_localFor, applied to EntidadesFormador by nEntidade; the
	 * preselected value is this row's entForm.
	 */
	void _populate_entidadeFor(SteppedComboBox cboFiltered, int row) {
		String entidade = getColValue("entForm", row);
		CTabela EntidadesF = new CTabela();
		if(!CBData.EntidadesFormador.dados.isEmpty()){
			for(int i=0; i<CBData.EntidadesFormador.dados.size(); i++){
				if(!CBData.EntidadesFormador.getColValue("nEntidade", i).equalsIgnoreCase("") && CBData.EntidadesFormador.getColValue("nEntidade", i).length()>0 && CBData.EntidadesFormador.getColValue("nEntidade", i).length()<3){
					EntidadesF.data_table.add(CBData.EntidadesFormador.dados.elementAt(i));
				}
			}
		}//end if dados
		else {EntidadesF.data_table = new Vector<String[]>();}
		EntidadesF._populateComboBox(cboFiltered, entidade);
	}	

	@Override
	void populate_combo(int col, CTabela t, SteppedComboBox cbo, int row) {
		// Column 20 is the only entity column; every other combo column (22–24) gets the location
		// list.
		if (col == 20) _populate_entidadeFor(cbo, row); else _populate_localFor(cbo, row);
	}

	////////////////////////////////////////////////////////////////////////
	// VALIDATOR
	////////////////////////////////////////////////////////////////////////
	
	CHValid_Grp validar(CHValid_Grp err_list, String err_text) {
		// Creates the error group when the caller passes none, and appends to it otherwise. The
		// only check made here is whether the table is empty.
		if(err_list == null) {
			err_list = new CHValid_Grp(this, err_text);
		}
		
		// IS TABLE EMPTY?
		if(this.isEmpty()) {
			err_list.add_msg(new CHValid_Msg("lista", "Lista vazia"));
		}

		return err_list;
	}
	
	private String getMask(int nRow) {
		// Holds one character per column, 25 in all, matching cols. R appears at indexes 3–12,
		// 14–18, 20 and 22; nRow does not affect the result.
		StringBuffer mask = new StringBuffer("---RRRRRRRRRR-RRRRR-R-R--");
		
		return mask.toString();
	}
}
