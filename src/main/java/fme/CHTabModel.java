package fme;

import java.awt.Color;
import java.awt.Component;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Modelo que mostra as colunas visíveis de uma CBTabela. Os set_col_* recebem o índice em cols.
 * Uma edição é normalizada pelo validador da linha ou da coluna, guardada e passada a on_update.
 */
class CHTabModel extends AbstractTableModel {

	private static final long serialVersionUID = 1L;
	static final Color BLOQUEADA = new Color(230, 230, 230);

	CBTabela tab;
	JTable_Tip j;
	/** Largura em pixels a que se aplicam as fracções das colunas. */
	int width;

	private int[] vis = null;

	/** O índice em cols de cada coluna mostrada; as colunas não mudam depois de criadas. */
	int[] vis() {
		if (vis != null)
			return vis;
		Vector<Integer> v = new Vector<Integer>();
		for (int i = 0; i < tab.cols.length; i++)
			if (tab.cols[i].visible)
				v.add(i);
		int[] r = new int[v.size()];
		for (int i = 0; i < r.length; i++)
			r[i] = v.elementAt(i);
		return vis = r;
	}

	public int getRowCount() {
		return tab.dados.size();
	}

	public int getColumnCount() {
		return vis().length;
	}

	public String getColumnName(int c) {
		String s = tab.cols[vis()[c]].col_name;
		return s == null ? "" : s.contains("<br>") ? "<html><center>" + s + "</center></html>" : s;
	}

	public Object getValueAt(int r, int c) {
		return tab.dados.elementAt(r)[vis()[c]];
	}

	public boolean isCellEditable(int r, int c) {
		return tab.cols[vis()[c]].editable;
	}

	CFType vld(int r, int col) {
		return tab.cols[col].vld;
	}

	public void setValueAt(Object o, int r, int c) {
		int col = vis()[c];
		String s = o instanceof Boolean ? ((Boolean) o ? "1" : "") : o == null ? "" : o.toString();
		CFType vld = vld(r, col);
		if (vld != null) {
			vld.setString(s);
			s = vld.getString();
		}
		String old = tab.dados.elementAt(r)[col];
		if (s.equals(old))
			return;
		tab.dados.elementAt(r)[col] = s.length() == 0 ? "" : s;
		fireTableCellUpdated(r, c);
		tab.on_update(tab.cols[col].col_tag, r, s, old);
		CBData.setDirty();
	}

	TableColumn coluna(int col, double frac, String align) {
		int c = 0;
		for (int i = 0; i < col; i++)
			if (tab.cols[i].visible)
				c++;
		TableColumn tc = j.getColumnModel().getColumn(c);
		tc.setPreferredWidth((int) (frac * width));
		tc.setCellRenderer(new Render(align));
		return tc;
	}

	void set_col_text(int col, double frac, String align) {
		coluna(col, frac, align);
	}

	/** Combo que a tabela enche em cada linha (CBTabela.populate_combo). */
	void set_col_comboF(int col, double frac, String align, CTabela t, int n, int popupWidth) {
		coluna(col, frac, align).setCellEditor(new Combo(col, t, -1, popupWidth));
	}

	/** Combo com a coluna n de todas as linhas de t. */
	void set_col_comboS(int col, double frac, String align, CTabela t, int n, int popupWidth) {
		coluna(col, frac, align).setCellEditor(new Combo(col, t, n, popupWidth));
	}

	/** Caixa que guarda "1" ou "". */
	void set_col_check(int col, double frac) {
		TableColumn tc = coluna(col, frac, "C");
		tc.setCellRenderer(new TableCellRenderer() {
			JCheckBox b = new JCheckBox();

			public Component getTableCellRendererComponent(JTable t, Object v, boolean sel, boolean foc, int r, int c) {
				b.setSelected("1".equals(v));
				b.setHorizontalAlignment(SwingConstants.CENTER);
				b.setBackground(t.isCellEditable(r, c) ? Color.WHITE : BLOQUEADA);
				return b;
			}
		});
		JCheckBox caixa = new JCheckBox();
		caixa.setHorizontalAlignment(SwingConstants.CENTER);
		tc.setCellEditor(new DefaultCellEditor(caixa) {
			private static final long serialVersionUID = 1L;

			public Component getTableCellEditorComponent(JTable t, Object v, boolean sel, int r, int c) {
				return super.getTableCellEditorComponent(t, "1".equals(v), sel, r, c);
			}
		});
	}

	void repaint_col_names() {
		j.getTableHeader().repaint();
		j.repaint();
	}

	/** Texto alinhado ("L", "C", "R"); as células que não se editam têm outro fundo. */
	class Render extends DefaultTableCellRenderer {
		private static final long serialVersionUID = 1L;

		Render(String align) {
			setHorizontalAlignment("C".equals(align) ? CENTER : "R".equals(align) ? RIGHT : LEFT);
		}

		public Component getTableCellRendererComponent(JTable t, Object v, boolean sel, boolean foc, int r, int c) {
			super.getTableCellRendererComponent(t, v, sel, foc, r, c);
			if (!sel)
				setBackground(t.isCellEditable(r, c) ? Color.WHITE : BLOQUEADA);
			return this;
		}
	}

	/** Editor de combo: n -1 pede as linhas à tabela, senão mostra a coluna n de t. */
	class Combo extends DefaultCellEditor {
		private static final long serialVersionUID = 1L;
		int col, n;
		CTabela t;

		Combo(int col, CTabela t, int n, int popupWidth) {
			super(new SteppedComboBox());
			getComponent().setFont(fmeFrame.letra);
			this.col = col;
			this.t = t;
			this.n = n;
			((SteppedComboBox) getComponent()).popupWidth = popupWidth;
		}

		@SuppressWarnings("unchecked")
		public Component getTableCellEditorComponent(JTable table, Object v, boolean sel, int r, int c) {
			SteppedComboBox cbo = (SteppedComboBox) getComponent();
			if (n < 0)
				tab.populate_combo(col, t, cbo, r);
			else {
				Vector<String> itens = new Vector<String>();
				itens.add("");
				for (String[] row : t.data_table)
					itens.add(row[n]);
				cbo.setModel(new DefaultComboBoxModel(itens));
			}
			return super.getTableCellEditorComponent(table, v, sel, r, c);
		}
	}
}
