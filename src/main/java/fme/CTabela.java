package fme;

import java.util.Vector;

import javax.swing.DefaultComboBoxModel;

/** Tabela de consulta: linhas de texto, a coluna do código (cCol) e a coluna mostrada (dCol). */
class CTabela {

	Vector<String[]> data_table = new Vector<String[]>();
	/** As linhas que passaram o último filtro; null mostra todas. */
	Vector<String[]> filtro = null;
	int cCol = 0;
	int dCol = 0;

	/** row[ret] da primeira linha cujo row[col] é value, senão "". */
	String lookup(int col, String value, int ret) {
		for (String[] row : data_table)
			if (row[col].equals(value))
				return row[ret];
		return "";
	}

	void set_filter(int col, String value) {
		filtro = new Vector<String[]>();
		for (String[] row : data_table)
			if (row[col].equals(value))
				filtro.add(row);
	}

	void clear_combo() {
		filtro = new Vector<String[]>();
	}

	/** Enche a combo com o texto dCol das linhas (filtradas), depois de uma linha em branco. */
	@SuppressWarnings("unchecked")
	void _populateComboBox(SteppedComboBox cbo, String current) {
		Vector<String> itens = new Vector<String>();
		itens.add("");
		for (String[] row : filtro == null ? data_table : filtro)
			itens.add(row[dCol]);
		cbo.setModel(new DefaultComboBoxModel(itens));
		cbo.setSelectedItem(current);
	}
}
