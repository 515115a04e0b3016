/*
 * Ties a record field to a text box and reads it when focus leaves or Enter is pressed. The
 * optional validator normalises the text, and the box is rewritten with the result. An invalid
 * entry becomes "", so the box is cleared.
 */
package fme;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;

class CHCampo_Text extends CHCampo {

	JTextField f;
	CFType vld;

	CHCampo_Text(String tag, JTextField f, CFType vld) {
		this(tag, f, vld, null);
	}

	CHCampo_Text(String tag, JTextField f, CFType vld, CBRegisto cb) {
		super(tag, cb);
		this.f = f;
		this.vld = vld;
		// Starts empty, with no on_update call.
		setStringValue("");
		f.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				vldOnline();
			}
		});
		f.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				vldOnline();
			}
		});
	}

	String ler() {
		String s = f.getText();
		if (vld != null) {
			vld.setString(s);
			s = vld.getString();
			if (!s.equals(f.getText()))
				f.setText(s);
		}
		return s;
	}

	void mostrar() {
		f.setText(v);
	}
}
