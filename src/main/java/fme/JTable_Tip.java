/*
 * A JTable whose header always reports a fixed height and whose tooltips show the hovered cell's
 * text with HTML tags removed. The constructor sets the header, the fonts, the locked column order
 * and the commit-on-focus-loss property once.
 */
package fme;

import java.awt.Dimension;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;

/** Tabela com a altura do cabeçalho dada e o texto de cada célula como dica. */
public class JTable_Tip extends JTable {

	private static final long serialVersionUID = 1L;

	Object tab;
	int altura;

	JTable_Tip(int headerHeight) {
		altura = headerHeight;
		// Only the preferred height is replaced by altura; the preferred width stays as the
		// default header computes it.
		setTableHeader(new JTableHeader(getColumnModel()) {
			private static final long serialVersionUID = 1L;

			public Dimension getPreferredSize() {
				Dimension d = super.getPreferredSize();
				d.height = altura;
				return d;
			}
		});
		getTableHeader().setReorderingAllowed(false);
		getTableHeader().setFont(fmeFrame.letra);
		putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		setFont(fmeFrame.letra);
	}

	JTable_Tip(int headerHeight, int n, JPanel p) {
		this(headerHeight);
	}

	public String getToolTipText(MouseEvent e) {
		int r = rowAtPoint(e.getPoint());
		int c = columnAtPoint(e.getPoint());
		if (r < 0 || c < 0)
			return null;
		// A null value becomes the text "null" through String.valueOf. A cell left empty after
		// stripping tags shows no tooltip.
		String s = String.valueOf(getValueAt(r, c)).replaceAll("<[^>]*>", "");
		return s.length() == 0 ? null : s;
	}
}
