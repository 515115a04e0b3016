package fme;

import java.awt.Dimension;

import javax.swing.JComboBox;

/** Combo cuja lista pode ser mais larga do que a caixa (popupWidth). */
@SuppressWarnings("rawtypes")
public class SteppedComboBox extends JComboBox {

	private static final long serialVersionUID = 1L;

	int popupWidth = 0;

	private boolean layingOut = false;

	/** O popup mede-se por getSize (BasicComboPopup), a caixa por doLayout. */
	public Dimension getSize() {
		Dimension d = super.getSize();
		if (!layingOut)
			d.width = Math.max(d.width, popupWidth);
		return d;
	}

	public void doLayout() {
		layingOut = true;
		super.doLayout();
		layingOut = false;
	}
}
