package fme;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/** Numa lista, Insert junta uma linha e Delete apaga a linha escolhida; os quadros fixos ignoram ambas. */
class TableKeyListener extends KeyAdapter {

	CBTabela tab;

	TableKeyListener(CBTabela tab) {
		this.tab = tab;
	}

	public void keyPressed(KeyEvent e) {
		if (tab.keyCol >= 0 || tab.handler instanceof CHTabQuadro)
			return;
		if (e.getKeyCode() == KeyEvent.VK_INSERT) {
			tab.add_row();
			e.consume();
		} else if (e.getKeyCode() == KeyEvent.VK_DELETE && tab.handler.j.getSelectedRow() >= 0) {
			tab.on_del_row();
			e.consume();
		}
	}
}
