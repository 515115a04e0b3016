package fme;

import java.awt.Dimension;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/** Combo cuja lista pode ser mais larga do que a caixa (popupWidth). */
@SuppressWarnings("rawtypes")
public class SteppedComboBox extends JComboBox {

	private static final long serialVersionUID = 1L;

	int popupWidth = 0;

	public SteppedComboBox() {
		addPopupMenuListener(new PopupMenuListener() {
			public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
				Object p = getUI().getAccessibleChild(SteppedComboBox.this, 0);
				if (p instanceof JPopupMenu && popupWidth > getWidth()) {
					JComponent lista = (JComponent) ((JPopupMenu) p).getComponent(0);
					Dimension d = lista.getPreferredSize();
					d.width = popupWidth;
					lista.setPreferredSize(d);
					lista.setMaximumSize(d);
				}
			}

			public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
			}

			public void popupMenuCanceled(PopupMenuEvent e) {
			}
		});
	}
}
