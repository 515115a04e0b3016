/*
 * Holds the training-actions grid of page B2_IdCursos: one row per action with start and end
 * dates, designation, qualification levels, and for each of two years the employee count, external
 * count and days. Value changes reach on_update, which xmlValue also calls when a loaded value
 * differs, and from there spread to the shared CBData tables. A newly numbered row appends a row
 * to Organizacao and OrganizacaoCont, trainee counts are summed into Organizacao, and Distribuicao
 * and CustosHora are recalculated. Date edits decide which year columns are editable and set the
 * application's duration type in PedidoApoio. validar checks each row against a mask that depends
 * on that duration type.
 */
package fme;

import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

class CBTabela_Id extends CBTabela {
	
	@Override
	public String getPagina() {return pag;}
	Frame_B2_IdCursos PAG=null;	
	/**
	 * When true, on_update writes nRow+1 as the action number of a row being numbered; the
	 * constructor sets it to true.
	 */
	boolean cleaned;
	String pag=null;
	CBTabela_Id()
	{pag="B2_IdCursos";
	tag="Id";
	this.PAG=(Frame_B2_IdCursos)fmeFrame.Paginas.getPage(pag);
	// Without a registered page the constructor stops here, before columns, data and handler are
	// set up.
	if (this.PAG==null) return;
	PAG.CBData_Id=this;
	started=true;
	cleaned=true;
	ordCol=1;
	// Columns 10-12 hold the first year's employees, externals and days, and columns 13-15 hold
	// the same for the second year; enableAno2 and getMask address them by these indices.
	this.cols = new CHTabColModel[16];
    this.cols[ 0] = new CHTabColModel("nAccao","",  3,false,true,null);
    this.cols[ 1] = new CHTabColModel("dataI" ,"Data Início",  3,true,true,CFLib.VLD_DATA);
    this.cols[ 2] = new CHTabColModel("dataF" ,"Data Fim",  3,true,true,CFLib.VLD_DATA);
    this.cols[ 3] = new CHTabColModel("designaçãoN","",  3,false,true,null);
    this.cols[ 4] = new CHTabColModel("designação","Designação Acção",  3,true,false,null);
    this.cols[ 5] = new CHTabColModel("designação_d","Designação Acção",  3,true,true,null);
    this.cols[ 6] = new CHTabColModel("inicio" ,"",  3,true,false,null);
    this.cols[ 7] = new CHTabColModel("inicio_d" ,"Nível de qualificação - Início ",  3,true,true,null);
    this.cols[ 8] = new CHTabColModel("fim" ,"",  3,true,false,null);
    this.cols[ 9] = new CHTabColModel("fim_d" ,"Nível de qualificação - Fim",  3,true,true,null);
    this.cols[10] = new CHTabColModel("empregados" ,"Empregados",  3,true,true,CFLib.VLD_NUM_0);
    this.cols[11] = new CHTabColModel("externos" ,"Externos",  3,true,true,CFLib.VLD_NUM_0);
    this.cols[12] = new CHTabColModel("dias" ,"Nº dias",  3,true,true,CFLib.VLD_NUM_0);
    this.cols[13] = new CHTabColModel("_empregados" ,"Empregados",  3,true,true,CFLib.VLD_NUM_0);
    this.cols[14] = new CHTabColModel("_externos" ,"Externos",  3,true,true,CFLib.VLD_NUM_0);
    this.cols[15] = new CHTabColModel("_dias" ,"Nº dias",  3,true,true,CFLib.VLD_NUM_0);
    
	
    int ano=Calendar.getInstance().get(Calendar.YEAR);
    initUI(ano);
	init_dados(10);
	this.init_handler(PAG.getJTable_IdCursos());
	this.PAG.getJTable_IdCursos().tab=this;
	this.PAG.getJTable_IdCursos().setName("Id_Tabela");
	this.PAG.getJTable_IdCursos().addKeyListener(new TableKeyListener(this));
	handler.width=PAG.getJScrollPane_IdCursos().getWidth();
	this.handler.set_col_text(0,0.08,"C");
	this.handler.set_col_text(1,0.10,"C");
	this.handler.set_col_text(2,0.10,"C");
	this.handler.set_col_text(3,0.08,"C");
	// The combo in column 5 is filled through populate_combo, which is overridden below to filter
	// designations by the application's tipologia.
	this.handler.set_col_comboF(5,0.3,null,CTabelas.DesignacaoAccao,2,460);
	this.handler.set_col_comboS(7,0.05,null,CTabelas.QualificacaoActivos, 1,20);
	this.handler.set_col_comboS(9,0.05,null,CTabelas.QualificacaoActivos, 1,20);
	this.handler.set_col_text(10,0.08,"C");
	this.handler.set_col_text(11,0.08,"C");
	this.handler.set_col_text(12,0.08,"C");
	this.handler.set_col_text(13,0.08,"C");
	this.handler.set_col_text(14,0.08,"C");
	this.handler.set_col_text(15,0.08,"C");
	}
     /**
      * Adds the row's four trainee counts, skipping blank cells and truncating each to int, and
      * writes the sum to nFormandos of the Organizacao row whose nAccao equals nRow+1. For
      * example, empregados 3, externos 2, _empregados 4 and a blank _externos give 9.
      */
     int calcNumFormandos(int nRow)
    {int total=0;int indice=0;
    if (!getColValue("empregados",nRow).equals("")) total+=(int)_lib.to_double(this.getColValue("empregados",nRow));
    if (!getColValue("externos",nRow).equals(""))   total+=(int)_lib.to_double(this.getColValue("externos",nRow));
    if (!getColValue("_empregados",nRow).equals("")) total+=(int)_lib.to_double(this.getColValue("_empregados",nRow));
    if (!getColValue("_externos",nRow).equals(""))   total+=(int)_lib.to_double(this.getColValue("_externos",nRow));
    if(CBData.Organizacao.dados.size()>0){
    	for(int i=0;i<CBData.Organizacao.dados.size();i++){
    		// Matching on nRow+1 depends on action numbers following row positions, which numerar
    		// restores after a deletion.
    		if((int)_lib.to_double(CBData.Organizacao.getColValue("nAccao", i))==nRow+1){
    			indice=i;
    			break;
    		}	
    	}
    	CBData.Organizacao.setColValue("nFormandos", indice, _lib.to_string(total));
    }
    CBData.Organizacao.handler.fireTableCellUpdated(indice, 1);
	return total;
    }
    @Override
    void on_update(String colname,int nRow,String v,String old){
	autocalc();
	if(colname.equals("designação_d")){
		setFromDesign("designação_d", nRow, v, CTabelas.DesignacaoAccao);
		setFromDesign("designaçãoN_d", nRow, v, CTabelas.DesignacaoAccao);
	}	
	if(colname.equals("inicio_d"))
		setFromDesign("inicio_d", nRow, v, CTabelas.Qualificacao);
	if(colname.equals("fim_d"))
		setFromDesign("fim_d", nRow, v, CTabelas.Qualificacao);		
	// Numbering a new row also appends one row each to Organizacao and OrganizacaoCont. Their
	// ordCol counters, post-incremented here, pick which of those rows receives the action number,
	// so they must stay in step with the row count. on_del_row decrements the three.
	if((dados.elementAt(nRow)[0]=="") ||(!this.alreadyLoaded && colname.equals("nAccao")) )
	{ 
		if(this.cleaned) {
			dados.elementAt(nRow)[0] = _lib.to_string(nRow + 1);
			}
		CBData.Organizacao.add_row();
		CBData.OrganizacaoCont.add_row();
		// A new OrganizacaoCont row starts with s_n set to "Não".
		CBData.OrganizacaoCont.setColValue("s_n", CBData.OrganizacaoCont.dados.size()-1, "Não");
		CBData.Organizacao.dados.elementAt(CBData.Organizacao.ordCol++)[0] = dados.elementAt(nRow)[0];
		CBData.OrganizacaoCont.dados.elementAt(CBData.OrganizacaoCont.ordCol++)[0] = dados.elementAt(nRow)[0];
		ordCol++;
		CBData.Id.preencherAccoes();
	}
	// A count change recomputes nFormandos. Trainees are redistributed only when no Organizacao
	// row has locais equal to "1". Cost per hour is recalculated and its table refreshed in either
	// case.
	if(colname.equals("empregados")||colname.equals("externos")||colname.equals("_empregados")||colname.equals("_externos")){
		int j=(int)_lib.to_double(getColValue("nAccao",nRow));
		calcNumFormandos(nRow);
		int indice=0;
		boolean variosLocais=false;
		for(int i=0;i<CBData.Organizacao.dados.size();i++){
			if(CBData.Organizacao.getColValue("locais", i).equals("1")){
				variosLocais=true;
				break;
			}	
		}
		if(!variosLocais)
			CBData.Distribuicao.fillFormandos();
		CBData.CustosHora.updateCustoHora();
		CBData.CustosHora.handler.fireTableDataChanged();
		
	}
	// Days follow the same rule as counts, except that Distribuicao refills the training volume
	// instead of the trainee numbers.
	if(colname.equals("dias")||colname.equals("_dias")){
		boolean variosLocais=false;
		for(int i=0;i<CBData.Organizacao.dados.size();i++){
			if(CBData.Organizacao.getColValue("locais", i).equals("1")){
				variosLocais=true;
				break;
			}	
		}
		if(!variosLocais)
			CBData.Distribuicao.fillVolumeFormacao();
		if(CBData.PedidoApoio.getByName("abrangencia").v.equals("Uni-Regional")){
		}
		CBData.CustosHora.updateCustoHora();
		CBData.CustosHora.handler.fireTableDataChanged();
		
		if(!isEmpty()){
		int numDias=0;
		int i=(int)_lib.to_double(getColValue("nAccao", nRow));
		}
	}
	// The duration type is derived again only when both dates are filled. enableAno2 sits outside
	// that if, so it runs on every start-date edit.
	if(colname.equals("dataI")){
		if(!getColValue("dataF", nRow).equals(""))
			TipoCandidatura(colname,nRow);
			
			enableAno2();
		int j=(int)_lib.to_double(getColValue("nAccao",nRow));
	}
	if(colname.equals("dataF")){
		// The same as for dataI: TipoCandidatura needs both dates, and enableAno2 always runs.
		if(!getColValue("dataI", nRow).equals(""))
			TipoCandidatura(colname,nRow);
			enableAno2();
		int j=(int)_lib.to_double(getColValue("nAccao",nRow));
	}
    
}
    /**
     * Columns 10-12 become editable when any row starts or ends in the first header year, and
     * columns 13-15 when any row starts or ends in the second. Otherwise they are locked.
     * isIncompletAll then skips required checks on the locked columns.
     */
    void enableAno2(){
    	if(testeAno1()){
    		CBData.Id.cols[10].editable=true;
    		CBData.Id.cols[11].editable=true;
    		CBData.Id.cols[12].editable=true;
    	}
    	else
    	{
    		 CBData.Id.cols[10].editable=false;
    		 CBData.Id.cols[11].editable=false;
    		 CBData.Id.cols[12].editable=false;
    	}
    	if(testeAno2()){
    		CBData.Id.cols[13].editable=true;
    		CBData.Id.cols[14].editable=true;
    		CBData.Id.cols[15].editable=true;
       		
    	}
    	else{
    		CBData.Id.cols[13].editable=false;
    		CBData.Id.cols[14].editable=false;
    		CBData.Id.cols[15].editable=false;
    	}
    	// testeUniAnual returns true when no row ends in a later year than it starts. In that
    	// case column 3 of each Distribuicao table is locked and its totals are recalculated. The
    	// loops skip the last entry of Lista_Curricula.
    	if(testeUniAnual()){
    		for(int i=0;i<CBData.CustosReceitas.Lista_Curricula.size()-1;i++)
    		{((CBTabela_Distribuicao)CBData.CustosReceitas.Lista_Curricula.elementAt(i)).cols[3].editable=false;
    		((CBTabela_Distribuicao)CBData.CustosReceitas.Lista_Curricula.elementAt(i)).calcTotal();
    		((CBTabela_Distribuicao)CBData.CustosReceitas.Lista_Curricula.elementAt(i)).handler.repaint_col_names();}
    	}
    	else{
    		for(int i=0;i<CBData.CustosReceitas.Lista_Curricula.size()-1;i++)
        		{
    			((CBTabela_Distribuicao)CBData.CustosReceitas.Lista_Curricula.elementAt(i)).cols[3].editable=true;
    			((CBTabela_Distribuicao)CBData.CustosReceitas.Lista_Curricula.elementAt(i)).cols[2].editable=true;
    			((CBTabela_Distribuicao)CBData.CustosReceitas.Lista_Curricula.elementAt(i)).handler.repaint_col_names();
    			}
    	}
    	// The repaint makes the new editability visible in the grid.
    	CBData.Id.handler.j.repaint();
    }
    /**
     * The year is the text before the first '-' of a stored date. With a start year of Y and an
     * end year of Y+1 the loop stops and returns false.
     */
    boolean testeUniAnual(){
    	String[] s;
    	int anoI=0;int anoF=0;boolean uniAnual=true;
    	for (int nRow=0;nRow<CBData.Id.dados.size();nRow++){
    		if(!getColValue("dataI", nRow).equals("")){
    			s = getColValue("dataI", nRow).split("-");
    	   		anoI=(int)_lib.to_double(s[0]);
    	   	}
    	   	if(!getColValue("dataF", nRow).equals("")){
    	   		s = getColValue("dataF", nRow).split("-");
    	   		anoF=(int)_lib.to_double(s[0]);
    	   	}
    	   	if(anoF>anoI)
    	   	{uniAnual=false;
    	   	break;}
    	}
    	return uniAnual;
    }	
    /**
     * Stops at the first row whose start or end year equals ano1, the same year that labels the
     * first column group in initUI.
     */
    boolean testeAno1(){
    	String[] s;
    	int anoI=0;int anoF=0;int ano1=2011; boolean boolAno1=false;
    	for (int nRow=0;nRow<CBData.Id.dados.size();nRow++){
    		if(!getColValue("dataI", nRow).equals("")){
    			s = getColValue("dataI", nRow).split("-");
    	   		anoI=(int)_lib.to_double(s[0]);
    	   	}
    	   	if(!getColValue("dataF", nRow).equals("")){
    	   		s = getColValue("dataF", nRow).split("-");
    	   		anoF=(int)_lib.to_double(s[0]);
    	   	}
    	   	if(anoI==ano1 || anoF==ano1)
    	   	{boolAno1=true;
    	   	 break;
    	   	}
    	}
    	return boolAno1;
    }	
    /**
     * Mirrors testeAno1 for ano2, the year of the second header group and of columns 13-15.
     */
    boolean testeAno2(){
    	String[] s; boolean boolAno2=false;
    	int anoI=0;int anoF=0;int ano2=2012;boolean uniAnual=true;
    	for (int nRow=0;nRow<CBData.Id.dados.size();nRow++){
    		if(!getColValue("dataI", nRow).equals("")){
    			s = getColValue("dataI", nRow).split("-");
    	   		anoI=(int)_lib.to_double(s[0]);
    	   	}
    	   	if(!getColValue("dataF", nRow).equals("")){
    	   		s = getColValue("dataF", nRow).split("-");
    	   		anoF=(int)_lib.to_double(s[0]);
    	   	}
    	   	if(anoI==ano2 || anoF==ano2)
    	   	{boolAno2=true;
    	   	 break;
    	   	}
    	}
    	return boolAno2;
    }	
    
    
    /**
     * With no tipologia set in PedidoApoio, the filtered list DesignacaoF1 is cleared. Otherwise
     * the tipologia is looked up in DesignacaoAccao and DesignacaoF1 is filtered on column 2 by
     * the result. The row's current designation is then passed to _populateComboBox.
     */
    void _populate_Designacao(SteppedComboBox cboFiltered,int row)
	{String design=CBData.PedidoApoio.getByName("tipologia").v;
	  String currDesign=this.getColValue("designação_d",row);	
	if(design.length()==0)
	    {CTabelas.DesignacaoF1.clear_combo();
	}
	  else
		{ String codDes=CTabelas.DesignacaoAccao.lookup(2, design, 2);
	      CTabelas.DesignacaoF1.set_filter(2, codDes);
    	}		
 	    CTabelas.DesignacaoF1._populateComboBox(cboFiltered,currDesign);	
	}
    
    @Override
    void populate_combo(int col, CTabela t, SteppedComboBox cbo, int row) {
    	_populate_Designacao(cbo, row);
    }
    
    void preencherAccoes(){
    	CTabela N_accoes = new CTabela();
		Vector<String> accoes = new Vector<String>();
			N_accoes.dCol =0;
			N_accoes.cCol = 0;
			if (!CBData.Id.dados.isEmpty())
			{
				for (int i = 0; i < CBData.Id.dados.size(); i++)
				{
					if (!CBData.Id.getColValue("nAccao",i).equalsIgnoreCase("") && !accoes.contains(CBData.Id.getColValue("nAccao",i)))
					{
						N_accoes.data_table.add(CBData.Id.dados.elementAt(i));
						accoes.add(CBData.Id.getColValue("nAccao",i));
					}
				}
}
else N_accoes.data_table = new Vector();
    	
    }

    /**
     * Loading state kept between xmlValue calls: entrou marks that the current action's number has
     * been read, and indiceInicial is the row that the action's later values go to.
     */
    boolean entrou=false;
    int indiceInicial=0;
    @Override
    public void xmlValue(String path,String tag,String v)
    {
	// Each call carries one value. The nAccao value picks row nAccao-1, so "3" gives indiceInicial
	// 2. _dias clears entrou before it is stored, so it still lands in the current row, and the
	// next nAccao opens a new row. Row indiceInicial must already exist in dados.
	int i=0; int j=this.getColIndex(tag);
	// the action number in the first column selects the row for the following values
	if(j==this.getColIndex("_dias"))
	entrou=false;
	if(j==0&&!entrou){entrou=true;indiceInicial=(int)_lib.to_double(v)-1;}
	i=indiceInicial;
	// Tags that name no column are ignored.
	if(j<0) {
		return;
		}
	// A key-column value selects idx_xml by matching existing rows. With no match it becomes -1,
	// and values are dropped until another key value matches.
	if(j==this.keyCol){
		for(int k=0;k<dados.size();k++) if(v.equals(dados.elementAt(k)[this.keyCol]))
		{this.idx_xml=k; return;}
		this.idx_xml=-1;
		}
	if(this.idx_xml==-1) return;
	
	// Only columns whose xml_enabled has bit 1 set accept loaded values.
	if((this.cols[j].xml_enabled&1)==0) return;
	
	   // A row validator takes precedence over the column validator. The value goes through
	   // setString and getString so that the normalized form is stored.
	   if(this.handler instanceof CHTabQuadro && ((CHTabQuadro)this.handler).row_vld[i]!=null){
				((CHTabQuadro)this.handler).row_vld[i].setString(v);
				v=((CHTabQuadro)this.handler).row_vld[i].getString();
			}
			else if(this.cols[j].vld!=null){
				this.cols[j].vld.setString(v);
				v=this.cols[j].vld.getString();
			}
		String s=v;
		// Only a changed value is stored. It then triggers on_update with the old value and marks
		// the data dirty.
		String x;if(!s.equals(x=this.dados.elementAt(i)[j])){
			this.dados.elementAt(i)[j]=s;
			this.on_update(tag,i,s,x);
			CBData.setDirty();
			}
		
	}
    	
    /**
     * If the start and end years differ, durTipoCandidatura becomes Pluri-Anual. If they are equal
     * it becomes Anual and PedidoApoio is notified, but only when it is not already Pluri-Anual,
     * so this method never turns a Pluri-Anual application back into Anual.
     */
    public void TipoCandidatura(String colname,int nRow){
    	
    	String[] s;
    	int anoI=0;int anoF=0;boolean uniAnual=true;
    	if(!getColValue("dataI", nRow).equals("")){
    		s = getColValue("dataI", nRow).split("-");
    		anoI=(int)_lib.to_double(s[0]);
    	}
    	if(!getColValue("dataF", nRow).equals("")){
    		s = getColValue("dataF", nRow).split("-");
    		anoF=(int)_lib.to_double(s[0]);
    	}
    	if(anoF!=anoI)
    		uniAnual=false;
    	else
    		uniAnual=true;
    	if(!uniAnual){
    		if(!CBData.PedidoApoio.getByName("durTipoCandidatura").v.equals("Pluri-Anual")){
    			CBData.PedidoApoio.getByName("durTipoCandidatura").setStringValue("Pluri-Anual");
    		}
    	} else{
    		if(uniAnual){
    			if(!CBData.PedidoApoio.getByName("durTipoCandidatura").v.equals("Pluri-Anual"))
    			{CBData.PedidoApoio.getByName("durTipoCandidatura").setStringValue("Anual");
    			CBData.PedidoApoio.on_update("durTipoCandidatura");
    			}
    			
    		}
    			
    		
    		
    	}
    		
    }
    @Override
    boolean on_del_row()
    {
    	// The action number must be read before super.on_del_row removes the row. Action "4"
    	// removes row 3 in both Organizacao tables, and all three tables are then renumbered. A
    	// blank row has no Organizacao rows: it is only removed.
    	int linhaRemovida=this.handler.j.getSelectedRow();
    	
    	String str = this.dados.elementAt(linhaRemovida)[0];
    	boolean res = super.on_del_row();
    	if(str.length()==0) return res;
		// Decrements the counter that on_update increments each time it numbers a row.
		CBData.Id.ordCol--;
		
		CBData.Organizacao.removeRow(Integer.parseInt(str)-1);
		CBData.OrganizacaoCont.removeRow(Integer.parseInt(str)-1);
		CBData.Organizacao.ordCol--; CBData.OrganizacaoCont.ordCol--;
		CBData.Organizacao.meuNumerar(0);
		CBData.OrganizacaoCont.meuNumerar(0);
		numerar(0);
		CBData.Organizacao.on_update("totais", 0, "", "");
		
		return res;
	}
    /**
     * setH prepares a header of 9 levels. Each year group spans three view columns (employees,
     * externals, days) and is labelled with the same fixed year that testeAno1 or testeAno2
     * checks.
     */
    void initUI(int anoCand){
  	  ui= new GroupableTableHeaderUI();
  	  
  	  ui.setH(9,PAG.getJTable_IdCursos());
  	  ui.add_col( 0,0,1,9,"Acção<br>nº");
  	  ui.add_col( 1,0,1,9,"Data de <br>Início");
  	  ui.add_col( 2,0,1,9,"Data <br>Fim");
  	  ui.add_col( 3,0,2,9,"Designação da Acção");
  	  ui.add_col( 5,0,2,4,"Nível de qualificação");
  	  ui.add_col( 5,4,1,5,"Início");
  	  ui.add_col( 6,4,1,5,"Fim");
  	  ui.add_col( 7,0,3,3,_lib.to_string(2011.0));
  	  ui.add_col( 7,3,3,3,"Nº de formandos - Nº dias");
  	  ui.add_col( 7,6,1,3,"Emprega-<br>dos");
  	  ui.add_col( 8,6,1,3,"Externos");
  	  ui.add_col( 9,6,1,3,"Nº dias");
  	  ui.add_col( 10,0,3,3,_lib.to_string(2012.0));
  	  ui.add_col( 10,3,3,3,"Nº de formandos - Nº dias");
  	  ui.add_col( 10,6,1,3,"Emprega-<br>dos");
  	  ui.add_col( 11,6,1,3,"Externos");
  	  ui.add_col( 12,6,1,3,"Nº dias");
  	  
  	  PAG.getJTable_IdCursos().getTableHeader().setUI(ui);
    }
   
 // Custom validate columns
    // to accept a row with not all cols filled
    @Override
    TabError[] isIncompletAll(int row,String mask)
    {   int nCols=this.cols.length;
        boolean has_line=false;
        for(int j=0; j<nCols && ! has_line; j++)
        {String s=dados.elementAt(row)[j];
          if(s!=null && s.length()>0) has_line=true;
        }
        TabError[] elist=new TabError[nCols];
        int nErros=0;
        for(int j=0; j<Math.min(nCols, mask.length()); j++)
            {String s=dados.elementAt(row)[j];
               if(has_line && s.length()==0 && mask.charAt(j)=='R'&&(this.cols[j].editable)) 
                    elist[nErros++]=new TabError(row,j,'R',this.cols[j].col_tag,this.cols[j].col_name);
               if(has_line && s.length()>0 && mask.charAt(j)=='N') 
                   elist[nErros++]=new TabError(row,j,'N',this.cols[j].col_tag,this.cols[j].col_name);
            }
        TabError[] rlist=new TabError[nErros];
        System.arraycopy(elist, 0, rlist, 0, nErros);
        return rlist;
    }
    /**
     * For each row the mask errors are added first, then date warnings and the qualification
     * check. An empty table yields the single message "Lista vazia".
     */
    CHValid_Grp validar(CHValid_Grp err_list,String err_text)
    {if(err_list==null) err_list=new CHValid_Grp(this,err_text);
    if(!isEmpty())
        {int i;
            for(i=0; i<this.dados.size(); i++)
            {String mask=getMask(i);
             
                 TabError[] e=isIncompletAll(i,mask.toString());
                 for(int ii=0; e!=null && ii<e.length; ii++) {
                		 err_list.add_msg(new CHValid_Msg(e[ii]));
                 }
              					////////////Datas
				Date di = CFType_Data.parse_date(CBData.Id.getColValue("dataI",i));
				Date df = CFType_Data.parse_date(CBData.Id.getColValue("dataF",i));
				int ano=Calendar.getInstance().get(Calendar.YEAR);
		    	// Calendar months count from 0, hence the +1. Rebuilding today from year, month
		    	// and day drops the time of day, so a start date of today raises no warning.
		    	int mes=Calendar.getInstance().get(Calendar.MONTH)+1;
		    	int dia=Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
		    	Date d = CFType_Data.parse_date(_lib.to_string(ano)+"-"+_lib.to_string(mes)+"-"+_lib.to_string(dia));
				if(di != null && d != null)
				{
					// Data inicio anterior à dataCandidatura
					if(di.before(d))
					{
						err_list.add_msg(new CHValid_Msg("data1",'W',"Linha "+(i+1)+": Data de inicio anterior à de inicio da candidatura"));
					}
				}
				// A start or end date before this fixed limit raises a warning.
				Date limite = CFType_Data.parse_date("2011-04-01");
				if(di != null)
				{
					if(di.before(limite))
					{
						err_list.add_msg(new CHValid_Msg("data1",'W',"Linha "+(i+1)+": A data de início não pode ser anterior a Abril de 2011"));
					}
				}
				if(df != null)
				{
					if(df.before(limite))
					{
						err_list.add_msg(new CHValid_Msg("data1",'W',"Linha "+(i+1)+": A data de termo não pode ser anterior a Abril de 2011"));
					}
				}
				if(di != null && df != null)
				{
					// Data inicio posterior à dataFim
					if(df.before(di))
					{
						err_list.add_msg(new CHValid_Msg("data2",'W',"Linha "+(i+1)+": Data de inicio posterior à de conclusão do curso"));
					}
				}
				
				// inicio and fim are the stored qualification values behind the displayed _d
				// columns. When they differ the result is an error ('E'), not a warning like the
				// date checks.
				if(!getColValue("inicio",i).equals(getColValue("fim", i)))
				{
					err_list.add_msg(new CHValid_Msg("inicio",'E',"Linha "+(i+1)+": O nível de qualificação deverá ser igual no início e no fim da acção de formação"));
				}				

              }
                
                
          return err_list;
        }
    else err_list.add_msg(new CHValid_Msg("lista","Lista vazia"));
    return err_list;
    }
    private String getMask(int nRow) {
        // Each mask character lines up with a column: R means required and - means unchecked. The
        // base covers columns 0-12 and requires, for example, nAccao, the dates, designação_d,
        // inicio_d, fim_d and the first year's counts and days. Only Pluri-Anual applications
        // require the second year's three columns.
        StringBuffer mask = new StringBuffer("RRR--R-R-RRRR");
        
        if(CBData.PedidoApoio.getByName("durTipoCandidatura").v.equals("Pluri-Anual")){
        mask.append("RRR");
        		
        }	
      else{
    	  mask.append("---");
      }	
        return mask.toString();
	}

  
}
