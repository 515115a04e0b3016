/*
 * Ties a record field to a text area, read only when focus leaves. Showing a value moves the caret
 * back to the start.
 */
package fme;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextArea;

class CHCampo_TextArea extends CHCampo {

	JTextArea a;

	CHCampo_TextArea(String tag, JTextArea a, CBRegisto cb) {
		super(tag, cb);
		this.a = a;
		a.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				vldOnline();
			}
		});
	}

	String ler() {
		return a.getText();
	}

	void mostrar() {
		a.setText(v);
		a.setCaretPosition(0);
	}
}
