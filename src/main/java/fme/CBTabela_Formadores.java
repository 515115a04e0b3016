package fme;

import javax.swing.JScrollPane;

/** Os formadores (anexo I.3); a última coluna marca quem também é coordenador. */
class CBTabela_Formadores extends CBTabela {

	public String getPagina() {
		return pag;
	}

	Frame_Anexo1_3 PAG = null;
	String pag = "Anexo1_3";

	CBTabela_Formadores() {
		tag = "Formadores";
		PAG = (Frame_Anexo1_3) fmeFrame.Paginas.getPage(pag);
		if (PAG == null)
			return;
		PAG.CBData_Formadores = this;
		criar("area", "Área de formação", "coordenador", "Coordenador", PAG.getjTable_Formadores(), PAG.getjScrollPane_Formadores());
	}

	/** Para a lista dos coordenadores, que se regista ela própria. */
	CBTabela_Formadores(String tag) {
		this.tag = tag;
		PAG = (Frame_Anexo1_3) fmeFrame.Paginas.getPage(pag);
	}

	/** Nome, habilitações, a terceira coluna e a marca, na tabela t da página. */
	void criar(String col, String nome, String marca, String nome_marca, JTable_Tip t, JScrollPane s) {
		started = true;
		cols = new CHTabColModel[4];
		cols[0] = new CHTabColModel("nome", "Nome", 3, true, true, null);
		cols[1] = new CHTabColModel("habilitacoes", "Habilitações", 3, true, true, null);
		cols[2] = new CHTabColModel(col, nome, 3, true, true, null);
		cols[3] = new CHTabColModel(marca, nome_marca, 3, false, true, null);
		cols[3].is_check = true;
		init_dados(10);
		init_handler(t);
		t.tab = this;
		t.setName(tag);
		t.addKeyListener(new TableKeyListener(this));
		handler.width = s.getWidth();
		handler.set_col_text(0, 0.35, "L");
		handler.set_col_text(1, 0.25, "L");
		handler.set_col_text(2, 0.25, "L");
		handler.set_col_check(3, 0.12);
	}

	/** A outra lista, onde se procuram os nomes desta. */
	CBTabela_Formadores outra() {
		return CBData.Coordenadores;
	}

	void on_update(String colname, int nRow, String value, String old) {
		actualizaChecks();
		outra().actualizaChecks();
	}

	/** Apagar uma pessoa desta lista muda as marcas da outra. */
	boolean on_del_row() {
		boolean r = super.on_del_row();
		outra().actualizaChecks();
		return r;
	}

	/** Marca na última coluna as linhas cujo nome está também na outra lista. */
	void actualizaChecks() {
		int c = cols.length - 1;
		for (String[] r : dados) {
			r[c] = "";
			for (String[] o : outra().dados)
				if (r[0].trim().length() > 0 && r[0].trim().equalsIgnoreCase(o[0].trim()))
					r[c] = "1";
		}
		handler.fireTableDataChanged();
	}
}
