/*
 * Exercises the promoter declarations page and annexes I.2, I.3, II and III through the running
 * program. Each test first calls Programa.novo to start a fresh form, then does all Swing work
 * inside Programa.edt. Values are entered the way a user would, through Programa.celula,
 * Programa.escreve, key presses and checkbox clicks, and are checked in the data objects under
 * CBData. The printing test is the only part that drives a page from a separate thread while the
 * test thread closes any dialog it opens.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.KeyEvent;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Test;

/** As declarações do promotor (B6) e os anexos I.2, I.3, II e III. */
public class AnexosTest {

	/**
	 * Returns the first checkbox of the n-th option field on the declarations record; the tests
	 * rely on each declaration being a CHCampo_Opt whose box 0 marks it.
	 */
	static JCheckBox caixa(int n) {
		return ((CHCampo_Opt) CBData.Declaracoes.Campos.elementAt(n)).caixas.elementAt(0);
	}

	@Test
	public void declaracoesComCaixaNaColunaSemTaparOsDominios() throws Exception {
		Programa.novo();
		Programa.edt(() -> {
			Frame_B5_Declara pg = (Frame_B5_Declara) fmeFrame.Paginas.getPage("B5_Declara");
			JPanel p = pg.getJPanel_Declara();
			assertEquals(6, CBData.Declaracoes.Campos.size());
			for (int i = 0; i < 6; i++)
				assertTrue(pg.jLabel_ColunaFrame.getBounds().contains(caixa(i).getBounds()));
			// The notes label must start at or below the bottom of the column label and end inside
			// the panel, and the panel must end above the criteria panel, so nothing covers the
			// domains text area.
			assertTrue(pg.jLabel_Notas.getY() >= pg.jLabel_ColunaFrame.getY() + pg.jLabel_ColunaFrame.getHeight());
			assertTrue(pg.jLabel_Notas.getY() + pg.jLabel_Notas.getHeight() < p.getHeight());
			assertTrue(p.getY() + p.getHeight() <= pg.jPanel_criterios.getY());
			String cinco = "";
			for (Component c : p.getComponents())
				if (c instanceof JLabel && ((JLabel) c).getText().startsWith("<html>5. "))
					cinco = ((JLabel) c).getText();
			// The text of the label numbered 5 serves as the failure message, so a wrong wording
			// shows when the check fails; it stays empty if no such label exists.
			assertTrue(cinco, cinco.contains("serviços") && cinco.contains("domínios"));
			// Each click toggles the stored value between S and the empty string.
			caixa(0).doClick();
			assertEquals("S", CBData.Declaracoes.getByName("declara1").v);
			caixa(0).doClick();
			assertEquals("", CBData.Declaracoes.getByName("declara1").v);
			// Programa.escreve fires focus loss, and that is what commits the text to the dominios
			// field.
			Programa.escreve(pg.getJTextArea_Criterios(), "Consultoria florestal");
			assertEquals("Consultoria florestal", CBData.dominio.getByName("dominios").v);
		});
	}

	@Test
	public void declaracoesValidamCadaUmaPorMarcarEOsDominios() throws Exception {
		Programa.novo();
		Programa.edt(() -> {
			Frame_B5_Declara pg = (Frame_B5_Declara) fmeFrame.Paginas.getPage("B5_Declara");
			CHValid_Grp g = pg.validar_pg();
			assertEquals("Declarações Promotor", g.title);
			// A new form gives seven errors, which matches six unmarked declarations plus the
			// empty domains text.
			assertEquals(7, g.conta('E'));
			for (int i = 0; i < 5; i++)
				caixa(i).doClick();
			Programa.escreve(pg.getJTextArea_Criterios(), "Consultoria");
			g = pg.validar_pg();
			// Marking boxes 0 to 4 and writing the domains leaves a single error, tagged with the
			// sixth declaration.
			assertEquals(1, g.conta('E'));
			assertEquals("declara6", g.msgs.elementAt(0).tag);
			caixa(5).doClick();
			assertEquals(0, pg.validar_pg().conta('E'));
			Programa.escreve(pg.getJTextArea_Criterios(), "  ");
			// Two spaces count as no answer, so the first message is tagged dominios again.
			assertEquals("dominios", pg.validar_pg().msgs.elementAt(0).tag);
		});
	}

	@Test
	public void anexo1_2LimpaValidaSemMensagensEImprime() throws Exception {
		Programa.novo();
		Programa.edt(() -> {
			Frame_Anexo1_2 pg = (Frame_Anexo1_2) fmeFrame.Paginas.getPage("Anexo1_2");
			pg.clear_page();
			CHValid_Grp g = pg.validar_pg();
			assertEquals(fmeFrame.Paginas.getCaption("Anexo1_2"), g.title);
			// After clearing, the page produces neither errors nor warnings.
			assertEquals(0, g.conta('E') + g.conta('W'));
		});
		// imprimir chega ao diálogo de impressão (ou ao aviso de que não há impressora), que se cancela
		Frame_Anexo1_2 pg = (Frame_Anexo1_2) fmeFrame.Paginas.getPage("Anexo1_2");
		// Anything thrown by print_page is kept here, so the test thread can assert on it after
		// the worker ends.
		Throwable[] erro = new Throwable[1];
		Thread t = new Thread(() -> {
			try {
				pg.print_page();
			} catch (Throwable e) {
				erro[0] = e;
			}
		});
		t.start();
		// Every 200 ms the loop disposes any showing dialog on the event thread, so a print dialog
		// or a no-printer message cannot block print_page forever. The loop ends when the worker
		// thread finishes.
		while (t.isAlive()) {
			for (Window w : Window.getWindows())
				if (w instanceof Dialog && w.isShowing())
					SwingUtilities.invokeLater(w::dispose);
			t.join(200);
		}
		assertNull(erro[0]);
	}

	@Test
	public void formadoresECoordenadoresMarcamQuemEstaNasDuasListas() throws Exception {
		Programa.novo();
		Programa.edt(() -> {
			CBTabela_Formadores f = CBData.Formadores;
			CBTabela_Coordenadores c = CBData.Coordenadores;
			Programa.celula(f, 0, "nome", "Ana Silva");
			Programa.celula(f, 1, "nome", "Rui Costa");
			// The coordinator name, with different case and surrounding spaces, still matches the
			// trainer Ana Silva, while a blank name matches nothing.
			Programa.celula(c, 0, "nome", " ana silva ");
			Programa.celula(c, 1, "nome", "   ");
			assertEquals("1", f.getColValue("coordenador", 0));
			assertEquals("", f.getColValue("coordenador", 1));
			assertEquals("1", c.getColValue("formador", 0));
			assertEquals("", c.getColValue("formador", 1));
			JTable t = f.handler.j;
			// Insert adds a row, taking the list from 10 to 11. Delete on row 0 then removes Ana
			// Silva, moves Rui Costa up and clears the coordinator's formador mark.
			Programa.tecla(t, KeyEvent.VK_INSERT);
			assertEquals(11, f.dados.size());
			t.setRowSelectionInterval(0, 0);
			Programa.tecla(t, KeyEvent.VK_DELETE);
			assertEquals(10, f.dados.size());
			assertEquals("Rui Costa", f.getColValue("nome", 0));
			assertEquals("", c.getColValue("formador", 0));
			((Frame_Anexo1_3) fmeFrame.Paginas.getPage("Anexo1_3")).clear_page();
			// Clearing the I.3 page empties both lists.
			assertTrue(f.isEmpty() && c.isEmpty());
		});
	}

	@Test
	public void anexo2SomaORubricasELimpaOMontanteEAAccao() throws Exception {
		Programa.novo();
		Programa.edt(() -> {
			CBTabela_Anexo2 a = CBData.Anexo2;
			assertEquals(7, a.dados.size());
			Programa.celula(a, 0, "valor", "1000");
			Programa.celula(a, 4, "valor", "250.5");
			// Non-numeric input is refused and leaves the cell empty.
			Programa.celula(a, 5, "valor", "abc");
			assertEquals("", a.getColValue("valor", 5));
			// Row 6 holds the sum of the rows, 1000 + 250.5 = 1250.5, and it cannot be edited.
			assertEquals("1250.5", a.getColValue("valor", 6));
			assertFalse(a.handler.isCellEditable(6, 1));
			// Row 4 is taller than row 0, and its height must survive the clear.
			int h = a.handler.j.getRowHeight(4);
			assertTrue(h > a.handler.j.getRowHeight(0));
			CBData._Anexo2.getByName("nAccao").setStringValue("1");
			((Frame_Anexo2) fmeFrame.Paginas.getPage("Anexo2")).clear_page();
			assertTrue(a.isColEmpty("valor"));
			// Clearing empties only the valor column: the description text, with its HTML tags
			// stripped, stays, and nAccao is reset.
			assertEquals("Encargos com formandos", a.getColValue("descritivo", 0).replaceAll("<[^>]*>", ""));
			assertEquals(h, a.handler.j.getRowHeight(4));
			assertEquals("", CBData._Anexo2.getByName("nAccao").v);
		});
	}

	@Test
	public void anexo3ValidaAColunaEmFaltaDeCadaLinha() throws Exception {
		Programa.novo();
		Programa.edt(() -> {
			CBTabela_Anexo3 t = CBData.Anexo3;
			Frame_Anexo3 pg = (Frame_Anexo3) fmeFrame.Paginas.getPage("Anexo3");
			String[] linha = { "Maria Sousa", "Secretária", "12º ano", "Efectivo" };
			for (int j = 0; j < 4; j++)
				Programa.celula(t, 0, t.cols[j].col_tag, linha[j]);
			Programa.celula(t, 1, "nome", "Pedro Lima");
			Programa.celula(t, 1, "funcao", "Técnico");
			Programa.celula(t, 1, "vinculo", "Contrato");
			CHValid_Grp g = pg.validar_pg();
			assertEquals(1, g.conta('E'));
			CHValid_Msg m = g.grps.elementAt(0).msgs.elementAt(0);
			assertEquals("habilitacoes", m.tag);
			// Row numbers in messages are 1-based, so table row 1 is reported as Linha 2.
			assertEquals("Linha 2: Habilitações - preenchimento obrigatório", m.text);
			Programa.celula(t, 1, "habilitacoes", "9º ano");
			assertEquals(0, pg.validar_pg().conta('E'));
		});
	}
}
