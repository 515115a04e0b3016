package fme;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/** Ajuda dos testes: arranca o programa como fmeMain e escreve nos componentes como o utilizador. */
class Programa {

	interface Passo {
		void run() throws Exception;
	}

	/** Arranca o programa (uma vez) e começa um formulário novo. */
	static void novo() throws Exception {
		if (fmeMain.frame == null)
			fmeMain.main(new String[0]);
		edt(() -> fmeMain.frame.novo());
	}

	/** Corre o passo na thread do Swing, onde corre o programa. */
	static void edt(Passo p) throws Exception {
		Throwable[] erro = new Throwable[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				p.run();
			} catch (Throwable e) {
				erro[0] = e;
			}
		});
		if (erro[0] instanceof Error)
			throw (Error) erro[0];
		if (erro[0] != null)
			throw (Exception) erro[0];
	}

	/** Escreve o texto e tira o foco do componente. */
	static void escreve(JTextComponent f, String s) {
		f.setText(s);
		for (FocusListener l : f.getFocusListeners())
			l.focusLost(new FocusEvent(f, FocusEvent.FOCUS_LOST));
	}

	static void escreve(JTextField f, String s) {
		escreve((JTextComponent) f, s);
	}

	/** Escreve na célula da coluna col_tag, como o editor da tabela. */
	static void celula(CBTabela tab, int row, String col_tag, String v) {
		JTable t = tab.handler.j;
		int c = 0;
		for (int i = 0; i < tab.getColIndex(col_tag); i++)
			if (tab.cols[i].visible)
				c++;
		t.setValueAt(v, row, c);
	}

	/** Carrega na tecla sobre a tabela, como o utilizador. */
	static void tecla(JTable t, int codigo) {
		KeyEvent e = new KeyEvent(t, KeyEvent.KEY_PRESSED, 0, 0, codigo, KeyEvent.CHAR_UNDEFINED);
		for (KeyListener l : t.getKeyListeners())
			l.keyPressed(e);
	}

	/** Mostra a página da lista com este nome. */
	static void pagina(String nome) {
		fmeMain.frame.select_page(fmeFrame.Paginas.lista.indexOf(nome));
	}
}
