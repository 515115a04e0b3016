/*
 * Binds a record field to a combo filled from a lookup table. The list shows each row's dCol text
 * after a leading blank, while the field stores that row's cCol code. Choosing an item goes
 * through vldOnline.
 */
package fme;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

/** Combo com as linhas de uma tabela de consulta (a primeira em branco); guarda o código escolhido. */
class CHCampo_Combo extends CHCampo {

	CTabela t;
	JComboBox c;

	@SuppressWarnings("unchecked")
	CHCampo_Combo(String tag, CTabela t, JComboBox c, CBRegisto cb) {
		super(tag, cb);
		this.t = t;
		this.c = c;
		c.removeAllItems();
		c.addItem("");
		for (String[] row : t.data_table)
			c.addItem(row[t.dCol]);
		c.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				vldOnline();
			}
		});
	}

	String ler() {
		int i = c.getSelectedIndex();
		// Item 0 is the blank, so item i maps to row i-1; picking item 3 stores row 2's code.
		return i <= 0 ? "" : t.data_table.elementAt(i - 1)[t.cCol];
	}

	void mostrar() {
		int i = 0;
		while (i < t.data_table.size() && !t.data_table.elementAt(i)[t.cCol].equals(v))
			i++;
		// A code that is empty or not found selects the blank item.
		c.setSelectedIndex(i < t.data_table.size() ? i + 1 : 0);
	}
}
