package fme;

/** Handler de um quadro fixo: cada linha pode estar bloqueada, ter fórmula e validador próprio. */
class CHTabQuadro extends CHTabModel {

	private static final long serialVersionUID = 1L;

	boolean[] row_editable;
	String[] row_autocalc;
	CFType[] row_vld;

	void start_rows() {
		int n = tab.dados.size();
		row_editable = new boolean[n];
		java.util.Arrays.fill(row_editable, true);
		row_autocalc = new String[n];
		row_vld = new CFType[n];
	}

	public boolean isCellEditable(int r, int c) {
		return super.isCellEditable(r, c) && row_editable[r];
	}

	/**
	 * As linhas de um quadro não mudam: redesenhá-las guarda a altura de cada uma, que o JTable
	 * esquece num fireTableDataChanged.
	 */
	public void fireTableDataChanged() {
		fireTableRowsUpdated(0, getRowCount() - 1);
	}

	CFType vld(int r, int col) {
		return row_vld[r] != null ? row_vld[r] : super.vld(r, col);
	}
}
