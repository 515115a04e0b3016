/*
 * Fixed cost table for annex II, with one row per entry of CTabelas.Anexo2: code, line count, HTML
 * text, an "S" editable flag and an optional formula. Each edit reruns autocalc, which fills
 * formula rows with the sums of the rows whose codes the formula lists.
 */
package fme;

/** Estrutura de custos previstos: as rubricas fixas com o seu montante; o total soma as outras. */
class CBTabela_Anexo2 extends CBTabela {

	public String getPagina() {
		return pag;
	}

	Frame_Anexo2 PAG = null;
	String pag = null;

	CBTabela_Anexo2() {
		pag = "Anexo2";
		tag = "Anexo2";
		PAG = (Frame_Anexo2) fmeFrame.Paginas.getPage(pag);
		if (PAG == null)
			return;
		PAG.CBData_Anexo2 = this;
		started = true;
		cols = new CHTabColModel[3];
		// keyCol = 0 makes xml_read place values by code and makes clear keep the codes.
		cols[keyCol = 0] = new CHTabColModel("codigo", "", 3, false, false, null);
		cols[1] = new CHTabColModel("descritivo", "Rubricas", 0, false, true, null);
		// This is the only column with a validator, so it is the only one autocalc sums.
		cols[2] = new CHTabColModel("valor", "Montante (€)", 3, true, true, CFLib.VLD_VALOR_0);
		// One row for each entry of the table.
		init_dados(CTabelas.Anexo2.data_table.size());
		init_handler(new CHTabQuadro(), PAG.getJTable_Anexo2());
		PAG.getJTable_Anexo2().tab = this;
		PAG.getJTable_Anexo2().setName(tag);
		PAG.getJTable_Anexo2().addKeyListener(new TableKeyListener(this));
		handler.width = PAG.getJScrollPane_Anexo2().getWidth();
		((CHTabQuadro) handler).start_rows();
		handler.set_col_text(1, 0.7, "L");
		handler.set_col_text(2, 0.29, "R");
		for (int i = 0; i < df_nlines; i++) {
			String[] row = CTabelas.Anexo2.data_table.elementAt(i);
			// Row height follows the text's line count: 3 lines give 46 pixels.
			handler.j.setRowHeight(i, 4 + 14 * Integer.parseInt(row[1]));
			dados.elementAt(i)[0] = row[0];
			dados.elementAt(i)[1] = "<html>" + row[2] + "</html>";
			((CHTabQuadro) handler).row_editable[i] = row[3].equals("S");
			// An empty formula leaves row_autocalc null, so autocalc skips the row.
			if (!row[4].equals(""))
				((CHTabQuadro) handler).row_autocalc[i] = row[4];
		}
	}

	void on_update(String colname, int nRow, String value, String old) {
		// Any change recomputes all formula rows, not just those affected.
		autocalc();
	}

	/**
	 * Column 0 is the key and column 1 is neither editable nor validated, so clear blanks only the
	 * amount column.
	 */
	void myClear4() {
		clear();
	}
}
