package fme;

/** Os coordenadores (anexo I.3); a última coluna marca quem também é formador. */
class CBTabela_Coordenadores extends CBTabela {

	public String getPagina() {
		return pag;
	}

	Frame_Anexo1_3 PAG = null;
	String pag = null;

	CBTabela_Coordenadores() {
		pag = "Anexo1_3";
		tag = "Coordenadores";
		PAG = (Frame_Anexo1_3) fmeFrame.Paginas.getPage(pag);
		if (PAG == null)
			return;
		PAG.CBData_Coordenadores = this;
		started = true;
		cols = new CHTabColModel[4];
		cols[0] = new CHTabColModel("nome", "Nome", 3, true, true, null);
		cols[1] = new CHTabColModel("habilitacoes", "Habilitações", 3, true, true, null);
		cols[2] = new CHTabColModel("funcao", "Função", 3, true, true, null);
		cols[3] = new CHTabColModel("formador", "Formador", 3, false, true, null);
		cols[3].is_check = true;
		init_dados(10);
		init_handler(PAG.getJTable_Coordenadores());
		PAG.getJTable_Coordenadores().tab = this;
		PAG.getJTable_Coordenadores().setName(tag);
		PAG.getJTable_Coordenadores().addKeyListener(new TableKeyListener(this));
		handler.width = PAG.getJScrollPane_Coordenadores().getWidth();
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
		CBData.Formadores.actualizaChecks();
		return r;
	}

	void actualizaChecks() {
		CBTabela_Formadores.marcar(this, CBData.Formadores);
	}
}
