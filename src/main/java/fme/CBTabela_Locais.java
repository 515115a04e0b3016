/*
 * Builds the editable table of training sites on the B3_Organizacao page and registers it in the
 * page's CBData_Locais field. Its rows also become the rows of the CTabelas.Locais lookup table,
 * so the organisation combos read the same rows. Every cell edit renumbers column 0.
 */
package fme;

/** Os locais de formação: número, local e a DRAP (101 a 105). */
class CBTabela_Locais extends CBTabela {

	public String getPagina() {
		return pag;
	}

	Frame_B3_Organizacao PAG = null;
	String pag = null;

	CBTabela_Locais() {
		pag = "B3_Organizacao";
		tag = "Locais";
		PAG = (Frame_B3_Organizacao) fmeFrame.Paginas.getPage(pag);
		// Without the page nothing below runs, so cols, the rows and the handler stay unset.
		if (PAG == null)
			return;
		PAG.CBData_Locais = this;
		started = true;
		cols = new CHTabColModel[3];
		cols[0] = new CHTabColModel("nLocal", "Nº", 3, false, true, null);
		cols[1] = new CHTabColModel("local", "Local", 3, true, true, null);
		cols[2] = new CHTabColModel("drap", "DRAP", 3, true, true, null);
		init_dados(5);
		// as combos dos locais da organização lêem estas linhas
		CTabelas.Locais.data_table = dados;
		init_handler(PAG.getJTable_Locais());
		PAG.getJTable_Locais().tab = this;
		PAG.getJTable_Locais().setName(tag);
		PAG.getJTable_Locais().addKeyListener(new TableKeyListener(this));
		handler.width = PAG.getJScrollPane_Locais().getWidth();
		handler.set_col_text(0, 0.15, "C");
		handler.set_col_text(1, 0.55, "L");
		// The DRAP cell edits through a combo listing column 0 of every row of CTabelas.Draps.
		handler.set_col_comboS(2, 0.25, "C", CTabelas.Draps, 0, 60);
	}

	/**
	 * Any edit, in any column, runs numerar on column 0, the read-only Nº column.
	 */
	void on_update(String colname, int nRow, String value, String old) {
		numerar(0);
	}
}
