/*
 * Paints a table header as grouped cells that can span several columns and several horizontal
 * bands. setH sets how many equal bands the header height is split into, and add_col records each
 * cell. paint turns every recorded cell into a pixel rectangle from the current column widths and
 * header height, and draws one reused centred label into it.
 */
package fme;

import java.awt.Graphics;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.TableColumnModel;

/**
 * Cabeçalho em grupos: a altura do cabeçalho é dividida em unidades e cada célula ocupa colunas
 * mostradas (col, colSpan) e unidades (unitRow, unitRows).
 */
class GroupableTableHeaderUI extends BasicTableHeaderUI {

	int unidades = 1;
	Vector<Object[]> celulas = new Vector<Object[]>();

	void setH(int units, JTable j) {
		unidades = units;
	}

	void add_col(int col, int unitRow, int colSpan, int unitRows, String html) {
		celulas.add(new Object[] { col, unitRow, colSpan, unitRows, html });
	}

	public void paint(Graphics g, JComponent c) {
		TableColumnModel cm = header.getColumnModel();
		int h = header.getHeight();
		JLabel l = new JLabel();
		l.setHorizontalAlignment(SwingConstants.CENTER);
		l.setFont(fmeFrame.letra_pequena);
		l.setBorder(fmeFrame.bordo_simples);
		for (Object[] cel : celulas) {
			int col = (Integer) cel[0], row = (Integer) cel[1], span = (Integer) cel[2], rows = (Integer) cel[3];
			int x = 0, w = 0;
			// x sums the widths of the columns before col, and w sums the widths of the spanned
			// columns. A span past the last column is cut short. Widths 50, 60 and 70 with col 1
			// and span 2 give x 50 and w 130.
			for (int i = 0; i < cm.getColumnCount() && i < col + span; i++) {
				if (i < col)
					x += cm.getColumn(i).getWidth();
				else
					w += cm.getColumn(i).getWidth();
			}
			// This uses integer division: a header 60 high with 3 units, at row 1 spanning 2 rows,
			// gives y 20 and height 40.
			int y = row * h / unidades;
			l.setText("<html><center>" + cel[4] + "</center></html>");
			rendererPane.paintComponent(g, l, header, x, y, w, (row + rows) * h / unidades - y, true);
		}
	}
}
