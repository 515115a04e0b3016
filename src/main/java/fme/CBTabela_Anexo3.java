/*
 * Staff list for annex III: a plain list with four free-text columns and 15 blank rows. A row
 * counts only once a cell has data, and from then on every column is required.
 */
package fme;

/** A lista do pessoal (anexo III); cada linha preenchida exige todas as colunas. */
class CBTabela_Anexo3 extends CBTabela {

	public String getPagina() {
		return pag;
	}

	Frame_Anexo3 PAG = null;
	String pag = null;

	CBTabela_Anexo3() {
		pag = "Anexo3";
		tag = "Anexo3";
		PAG = (Frame_Anexo3) fmeFrame.Paginas.getPage(pag);
		if (PAG == null)
			return;
		PAG.CBData_Anexo3 = this;
		started = true;
		cols = new CHTabColModel[4];
		cols[0] = new CHTabColModel("nome", "Nome", 3, true, true, null);
		cols[1] = new CHTabColModel("funcao", "Função", 3, true, true, null);
		cols[2] = new CHTabColModel("habilitacoes", "Habilitações", 3, true, true, null);
		cols[3] = new CHTabColModel("vinculo", "Vínculo", 3, true, true, null);
		// Also the count of blank rows that clear restores.
		init_dados(15);
		init_handler(PAG.getJTable_Anexo3());
		PAG.getJTable_Anexo3().tab = this;
		PAG.getJTable_Anexo3().setName(tag);
		PAG.getJTable_Anexo3().addKeyListener(new TableKeyListener(this));
		handler.width = PAG.getJScrollPane_Anexo3().getWidth();
		// Width shares sum to 0.97 of the scroll pane width.
		handler.set_col_text(0, 0.35, "L");
		handler.set_col_text(1, 0.22, "L");
		handler.set_col_text(2, 0.22, "L");
		handler.set_col_text(3, 0.18, "L");
	}

	CHValid_Grp validar(CHValid_Grp err_list, String err_text) {
		if (err_list == null)
			err_list = new CHValid_Grp(this, err_text);
		// Empty rows give no errors; a row with only nome and funcao filled gives two, for
		// habilitacoes and vinculo.
		for (int i = 0; i < dados.size(); i++)
			for (TabError e : isIncompletAll(i, "RRRR"))
				err_list.add_msg(new CHValid_Msg(e));
		return err_list;
	}
}
