package fme;

/** As entidades formadoras: número, nome e nº do processo de acreditação (a linha 0 recebe o de B1). */
class CBTabela_EntidadesFormador extends CBTabela {

	public String getPagina() {
		return pag;
	}

	Frame_B3_Organizacao PAG = null;
	String pag = null;

	CBTabela_EntidadesFormador() {
		pag = "B3_Organizacao";
		tag = "EntidadesFormador";
		PAG = (Frame_B3_Organizacao) fmeFrame.Paginas.getPage(pag);
		if (PAG == null)
			return;
		PAG.CBData_EntidadesFormador = this;
		started = true;
		cols = new CHTabColModel[3];
		cols[0] = new CHTabColModel("nEntidade", "Nº", 3, false, true, null);
		cols[1] = new CHTabColModel("nome", "Entidade formadora", 3, true, true, null);
		cols[2] = new CHTabColModel("nProcesso", "Nº processo", 3, true, true, null);
		init_dados(5);
		// as combos das entidades da organização lêem estas linhas
		CTabelas.EntidadesFormador.data_table = dados;
		init_handler(PAG.getJTable_EntidadesFormador());
		PAG.getJTable_EntidadesFormador().tab = this;
		PAG.getJTable_EntidadesFormador().setName(tag);
		PAG.getJTable_EntidadesFormador().addKeyListener(new TableKeyListener(this));
		handler.width = PAG.getJScrollPane_EntidadesFormador().getWidth();
		handler.set_col_text(0, 0.15, "C");
		handler.set_col_text(1, 0.5, "L");
		handler.set_col_text(2, 0.3, "C");
	}

	void on_update(String colname, int nRow, String value, String old) {
		numerar(0);
	}
}
