/*
 * Runs the whole-form operations of the main frame: saving and reopening, starting a new form,
 * validating, printing and clearing a page. The helper preenche starts a new form and fills every
 * field of every record, plus a few table rows, with values that pass validation. This gives the
 * other tests a complete form to save, compare, validate and print.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

/** Os trabalhos do formulário: gravar, abrir, novo, validar, imprimir e limpar. */
public class FormularioTest {

	/** Preenche cada página como o utilizador, com valores válidos. */
	static void preenche() throws Exception {
		Programa.novo();
		Programa.edt(() -> {
			// Each field is filled according to its type. Date fields get 2030-1-5 and other text
			// fields get 12, text areas get text with XML-sensitive characters, combos with more
			// than one item get their second item, and option groups get their first box.
			for (CBBase o : CBData.objectos)
				if (o instanceof CBRegisto)
					for (CHCampo c : ((CBRegisto) o).Campos) {
						if (c instanceof CHCampo_Text)
							Programa.escreve(((CHCampo_Text) c).f, ((CHCampo_Text) c).vld == CFLib.VLD_DATA ? "2030-1-5" : "12");
						else if (c instanceof CHCampo_TextArea)
							Programa.escreve(((CHCampo_TextArea) c).a, "Texto com <sinais> & acentos: ç");
						else if (c instanceof CHCampo_Combo && ((CHCampo_Combo) c).c.getItemCount() > 1)
							((CHCampo_Combo) c).c.setSelectedIndex(1);
						else if (c instanceof CHCampo_Opt)
							((CHCampo_Opt) c).caixas.elementAt(0).doClick();
					}
			Programa.celula(CBData.DadosPessoalFormacao, 0, "A1", "3");
			Programa.celula(CBData.Locais, 0, "local", "Évora");
			Programa.celula(CBData.Locais, 0, "drap", "104");
			Programa.celula(CBData.EntidadesFormador, 1, "nome", "Escola");
			for (int i = 0; i < 2; i++) {
				// This creates two actions, starting on 2030-01-10 and 2030-01-11 and ending on
				// 2030-02-10 and 2030-02-11.
				Programa.celula(CBData.Id, i, "dataI", "2030-01-1" + i);
				Programa.celula(CBData.Id, i, "dataF", "2030-02-1" + i);
				Programa.celula(CBData.Id, i, "designação_d", "Modo de produção biológico");
				Programa.celula(CBData.Id, i, "inicio_d", "2");
				Programa.celula(CBData.Id, i, "fim_d", "2");
				Programa.celula(CBData.Organizacao, i, "ct", "7");
				Programa.celula(CBData.Organizacao, i, "localFor", "1");
				Programa.celula(CBData.Formadores, i, "nome", "Ana " + i);
				Programa.celula(CBData.Anexo3, i, "nome", "Rui " + i);
				for (String c : new String[] { "funcao", "habilitacoes", "vinculo" })
					Programa.celula(CBData.Anexo3, i, c, "x");
			}
			// Ana 1 matches the trainer in row 1, so each list has an entry that also appears in
			// the other.
			Programa.celula(CBData.Coordenadores, 0, "nome", "Ana 1");
			Programa.celula(CBData.Distribuicao, 4, "ano1", "1000");
			Programa.celula(CBData.Anexo2, 0, "valor", "250.5");
		});
	}

	@Test
	public void gravarNovoEAbrirDevolvemTodosOsDados() throws Exception {
		preenche();
		File f1 = File.createTempFile("fme", ".xml"), f2 = File.createTempFile("fme", ".xml");
		Programa.edt(() -> {
			assertTrue(CBData.dirty);
			fmeMain.frame.gravar(f1);
			// Saving clears the dirty flag, and opening a file leaves it clear.
			assertFalse(CBData.dirty);
			fmeMain.frame.novo();
			assertTrue(CBData.Id.isEmpty());
			assertEquals("", CBData.Titular.getByName("denominacãoSocial").v);
			fmeMain.frame.abrir(f1);
			assertFalse(CBData.dirty);
			assertEquals(2, CBData.Organizacao.dados.size());
			assertEquals("Não", CBData.OrganizacaoCont.getColValue("s_n", 1));
			assertEquals("12", ((CHCampo_Text) CBData.Titular.getByName("denominacãoSocial")).f.getText());
			// Saving the reopened form again must give the same text as the first file, which
			// shows the round trip keeps all data. That file also carries a tipologia_d value that
			// preenche never typed.
			fmeMain.frame.gravar(f2);
		});
		assertEquals(new String(Files.readAllBytes(f1.toPath()), "UTF-8"), new String(Files.readAllBytes(f2.toPath()), "UTF-8"));
		assertTrue(new String(Files.readAllBytes(f1.toPath()), "UTF-8").contains("<tipologia_d>Formação de activos do sector agrícola</tipologia_d>"));
	}

	@Test
	public void umFicheiroQueNaoSeLeDaUmaMensagem() throws Exception {
		Programa.novo();
		File f = File.createTempFile("fme", ".xml");
		Files.write(f.toPath(), "isto não é XML".getBytes("UTF-8"));
		// abrir runs through invokeLater so the test thread stays free to find and close the
		// dialog that abrir shows.
		SwingUtilities.invokeLater(() -> fmeMain.frame.abrir(f));
		JDialog d = null;
		// Polls up to 100 times, 100 ms apart, for about 10 seconds; if no dialog shows, d stays
		// null and the next line fails.
		for (int i = 0; i < 100 && d == null; i++) {
			Thread.sleep(100);
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing())
					d = (JDialog) w;
		}
		JOptionPane p = (JOptionPane) d.getContentPane().getComponent(0);
		assertTrue(p.getMessage().toString().startsWith("Não foi possível ler " + f.getName()));
		Programa.edt(d::dispose);
	}

	@Test
	public void validarAgrupaPorPaginaEContaErrosEAvisos() throws Exception {
		Programa.novo();
		Programa.edt(() -> {
			String r = fmeMain.frame.validar();
			assertTrue(r, r.startsWith("Erros: "));
			// The report gives the page title, then the group indented by three spaces, then each
			// message indented by six.
			assertTrue(r, r.contains("\nA1 - Caracterização do Promotor\n   AUTORIZAÇÃO\n      Erro: "));
			assertTrue(r, r.contains("Erro: Lista vazia"));
			assertTrue(r, r.contains("preenchimento obrigatório"));
			assertFalse(r, r.contains("%o"));
			Programa.celula(CBData.Id, 0, "dataI", "2011-01-01");
			// A start date before April 2011 gives only a warning, not an error.
			assertTrue(fmeMain.frame.validar().contains("Aviso: Linha 1: A data de início não pode ser anterior a Abril de 2011"));
		});
		preenche();
		Programa.edt(() -> assertEquals("O formulário não tem erros nem avisos.", fmeMain.frame.validar()));
	}

	@Test
	public void imprimirPintaAPaginaEmFolhasComCabecalho() throws Exception {
		preenche();
		Programa.edt(() -> {
			Programa.pagina("A1_Titular");
			Frame_A1_Titular pg = (Frame_A1_Titular) fmeFrame.Paginas.getPage("A1_Titular");
			pg.print_handler = new CHPrint(pg);
			pg.print_handler.start();
			// The print handler is built and configured here directly, so pg.print can draw into
			// an image without a printer.
			pg.print_handler.scaleToWidth(672);
			pg.print_handler.margem_y = 50;
			pg.print_handler.header = "Caracterização do Promotor";
			PageFormat pf = new PageFormat();
			BufferedImage img = new BufferedImage((int) pf.getWidth(), (int) pf.getHeight(), BufferedImage.TYPE_INT_RGB);
			int folhas = 0;
			// print is called with rising page indexes until it stops returning PAGE_EXISTS; the
			// filled A1 page must take exactly two sheets.
			while (pg.print(img.createGraphics(), pf, folhas) == Printable.PAGE_EXISTS)
				folhas++;
			assertEquals(2, folhas);
			img = new BufferedImage((int) pf.getWidth(), (int) pf.getHeight(), BufferedImage.TYPE_INT_RGB);
			pg.print(img.createGraphics(), pf, 0);
			// A new TYPE_INT_RGB image reads as opaque black, 0xff000000, so any other value is a
			// painted pixel. More than half the pixels must be painted, which shows the page
			// background is drawn.
			int pintados = 0;
			for (int x = 0; x < img.getWidth(); x++)
				for (int y = 0; y < img.getHeight(); y++)
					if (img.getRGB(x, y) != 0xff000000)
						pintados++;
			assertTrue(pintados > img.getWidth() * img.getHeight() / 2);
		});
	}

	@Test
	public void limparPaginaEsvaziaSoEssaPagina() throws Exception {
		preenche();
		File f = File.createTempFile("fme", ".xml");
		Programa.edt(() -> {
			fmeMain.frame.gravar(f);
			Programa.pagina("A1_Titular");
			fmeMain.frame.pagina().clear_page();
			// Clearing A1 marks the form as changed and empties the A1 fields, but leaves the A2
			// data intact.
			assertTrue(CBData.dirty);
			assertEquals("", CBData.Titular.getByName("denominacãoSocial").v);
			assertTrue(CBData.Titular.getByName("autorizacao").isEmpty());
			assertFalse(CBData.OutrosDados.getByName("nivel").isEmpty());
			Programa.pagina("B5_Declara");
			fmeMain.frame.pagina().clear_page();
			assertEquals("", ((CHCampo_TextArea) CBData.dominio.getByName("dominios")).a.getText());
			assertTrue(CBData.Declaracoes.getByName("declara1").isEmpty());
		});
	}
}
