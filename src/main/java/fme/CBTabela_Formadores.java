package fme;

/** Os formadores (anexo I.3); a última coluna marca quem também é coordenador. */
class CBTabela_Formadores extends CBTabela {

	public String getPagina() {
		return pag;
	}

	Frame_Anexo1_3 PAG = null;
	String pag = null;

	CBTabela_Formadores() {
		pag = "Anexo1_3";
		tag = "Formadores";
		PAG = (Frame_Anexo1_3) fmeFrame.Paginas.getPage(pag);
		if (PAG == null)
			return;
		PAG.CBData_Formadores = this;
		started = true;
		cols = new CHTabColModel[4];
		cols[0] = new CHTabColModel("nome", "Nome", 3, true, true, null);
		cols[1] = new CHTabColModel("habilitacoes", "Habilitações", 3, true, true, null);
		cols[2] = new CHTabColModel("area", "Área de formação", 3, true, true, null);
		cols[3] = new CHTabColModel("coordenador", "Coordenador", 3, false, true, null);
		cols[3].is_check = true;
		init_dados(10);
		init_handler(PAG.getjTable_Formadores());
		PAG.getjTable_Formadores().tab = this;
		PAG.getjTable_Formadores().setName(tag);
		PAG.getjTable_Formadores().addKeyListener(new TableKeyListener(this));
		handler.width = PAG.getjScrollPane_Formadores().getWidth();
		handler.set_col_text(0, 0.35, "L");
		handler.set_col_text(1, 0.25, "L");
		handler.set_col_text(2, 0.25, "L");
		handler.set_col_check(3, 0.12);
	}

	void on_update(String colname, int nRow, String value, String extra) {
		CBData.Formadores.actualizaChecks();
		CBData.Coordenadores.actualizaChecks();
	}

	/** Apagar uma pessoa desta lista muda as marcas da outra. */
	boolean on_del_row() {
		boolean r = super.on_del_row();
		CBData.Coordenadores.actualizaChecks();
		return r;
	}

	void actualizaChecks() {
		marcar(this, CBData.Coordenadores);
	}

	/** Marca na última coluna de t as linhas cujo nome está também na lista outra. */
	static void marcar(CBTabela t, CBTabela outra) {
		int c = t.cols.length - 1;
		for (String[] r : t.dados) {
			r[c] = "";
			for (String[] o : outra.dados)
				if (r[0].trim().length() > 0 && r[0].trim().equalsIgnoreCase(o[0].trim()))
					r[c] = "1";
		}
		t.handler.fireTableDataChanged();
	}
}
