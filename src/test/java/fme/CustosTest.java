/*
 * Checks the B5 cost pages: the five DRAP distribution tables plus the last one on the B5 page,
 * their totals and funding percentages, and how each action's formandos and days flow into the
 * table for the DRAP of its location. It also checks how marking an action as held in several
 * places changes the page list. Each test starts from a fresh form through the @Before method. The
 * helpers locais and accao build the locations and actions that the distribution reads.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

/** B5: as tabelas de distribuição por DRAP, os totais, a distribuição automática e os vários locais. */
public class CustosTest {

	@Before
	public void novo() throws Exception {
		Programa.novo();
	}

	/**
	 * Indexes 0 to 4 are the DRAP tables, and index 5 is the table shown on B5_CustosReceitas.
	 */
	static CBTabela_Distribuicao tab(int i) {
		return (CBTabela_Distribuicao) CBData.CustosReceitas.Lista_Curricula.elementAt(i);
	}

	static Frame_B1_PedidoApoio b1() {
		return (Frame_B1_PedidoApoio) fmeFrame.Paginas.getPage("B1_PedidoApoio");
	}

	/** Os locais 1 (DRAP 101), 2 e 3 (DRAP 102) e a abrangência escolhida no B1. */
	static void locais(int abrangencia) {
		String[][] l = { { "Porto", "101" }, { "Coimbra", "102" }, { "Viseu", "102" } };
		for (int i = 0; i < l.length; i++) {
			Programa.celula(CBData.Locais, i, "local", l[i][0]);
			Programa.celula(CBData.Locais, i, "drap", l[i][1]);
		}
		Programa.escreve(b1().getJTextField_Drap(), "102");
		b1().getJComboBox_Abrangencia().setSelectedIndex(abrangencia);
	}

	/** Uma acção com as datas e os valores dados por pares coluna, valor, pela ordem. */
	static void accao(int n, String... v) {
		Programa.celula(CBData.Id, n, "dataI", "2011-05-02");
		Programa.celula(CBData.Id, n, "dataF", "2011-06-30");
		// Arguments come as column, value pairs, so an odd count fails on v[i + 1]. Columns
		// starting with local go to CBData.Organizacao and the rest to CBData.Id.
		for (int i = 0; i < v.length; i += 2)
			Programa.celula(v[i].startsWith("local") ? CBData.Organizacao : CBData.Id, n, v[i], v[i + 1]);
	}

	@Test
	public void cincoPaginasDasDrapsEAUltimaTabelaNoB5() throws Exception {
		Programa.edt(() -> {
			String[] nomes = { "NORTE", "CENTRO", "LISBOA E VALE DO TEJO", "ALENTEJO", "ALGARVE" };
			assertEquals(6, CBData.CustosReceitas.Lista_Curricula.size());
			for (int i = 0; i < 5; i++) {
				Programa.pagina("B5_Distribuicao" + (i + 1));
				Frame_B5_Distribuicao pg = (Frame_B5_Distribuicao) fmeMain.frame.vista.getComponent(0);
				assertSame(tab(i), pg.CBData_Distribuicao);
				assertTrue(pg.jLabel_Regiao1.getText().endsWith("DRAP " + nomes[i]));
				// The hourly cost table is not part of any DRAP page; it sits on B5 only.
				assertFalse(SwingUtilities.isDescendingFrom(pg.getJTable_CustosHora(), pg));
			}
			Frame_B5_CustosReceitas b5 = (Frame_B5_CustosReceitas) fmeFrame.Paginas.getPage("B5_CustosReceitas");
			assertSame(tab(5), b5.CBData_Distribuicao);
			assertSame(CBData.Distribuicao, tab(5));
			assertTrue(SwingUtilities.isDescendingFrom(CBData.CustosHora.handler.j, b5));
			assertEquals(CTabelas.DistribuicaoActivos.data_table.size(), tab(5).dados.size());
			assertEquals("<html>Número de formandos</html>", tab(5).getColValue("accao", 0));
			// Year column headers: column 1 of the B5 table reads 2011 and column 2 of a DRAP
			// table reads 2012.
			assertEquals("2011", tab(5).handler.getColumnName(1));
			assertEquals("2012", tab(0).handler.getColumnName(2));
		});
	}

	@Test
	public void totaisEFinanciamentoUniRegional() throws Exception {
		Programa.edt(() -> {
			b1().getJComboBox_Abrangencia().setSelectedIndex(1);
			assertEquals("", tab(5).getColValue("financ", 5));
			Programa.celula(tab(5), 4, "ano1", "1000");
			Programa.celula(tab(5), 4, "ano2", "1000");
			Programa.celula(tab(5), 4, "ano1", "500");
			// The later 500 replaces the first 1000 in ano1, so the total is 500 + 1000 = 1500.
			assertEquals("1500", tab(5).getColValue("totais", 4));
			Programa.celula(tab(5), 5, "ano1", "300");
			Programa.celula(tab(5), 7, "ano2", "750");
			b1().getJComboBox_Abrangencia().setSelectedIndex(2);
			b1().getJComboBox_Abrangencia().setSelectedIndex(1);
			// The expected 20 and 50 equal 300 and 750 as percentages of row 4's total of 1500;
			// row 4 itself gets no percentage.
			assertEquals("20", tab(5).getColValue("financ", 5));
			assertEquals("50", tab(5).getColValue("financ", 7));
			assertEquals("", tab(5).getColValue("financ", 4));
		});
	}

	@Test
	public void formandosEDiasVaoParaATabelaDaDrapDoLocal() throws Exception {
		Programa.edt(() -> {
			locais(2);
			accao(0, "empregados", "8", "externos", "2", "dias", "4", "localFor", "1");
			accao(1, "localFor", "2", "dias", "10", "empregados", "6");
			accao(2, "localFor", "3", "dias", "5", "externos", "5");
			Programa.celula(CBData.Id, 2, "dataF", "2012-01-30");
			Programa.celula(CBData.Id, 2, "_externos", "4");
			Programa.celula(CBData.Id, 2, "_dias", "2");
			// Action 0 at Porto (DRAP 101) fills table 0 with 8 employed + 2 external = 10
			// formandos and with 4 days.
			assertEquals("10", tab(0).getColValue("ano1", 0));
			assertEquals("4", tab(0).getColValue("ano1", 1));
			// Actions 1 and 2 both sit at DRAP 102. Their formandos add to 6 + 5 = 11 in ano1, and
			// action 2, which ends in 2012, puts its _externos 4 under ano2. Days add to 10 + 5 =
			// 15, and the _dias 2 bring the total to 17.
			assertEquals("11", tab(1).getColValue("ano1", 0));
			assertEquals("4", tab(1).getColValue("ano2", 0));
			assertEquals("15", tab(1).getColValue("ano1", 1));
			assertEquals("17", tab(1).getColValue("totais", 1));
			// No location maps to table 2, so it stays empty.
			assertEquals("", tab(2).getColValue("ano1", 1));
		});
	}

	@Test
	public void variosLocaisMudamAListaDasPaginas() throws Exception {
		File f = File.createTempFile("fme", ".xml");
		f.deleteOnExit();
		Programa.edt(() -> {
			locais(2);
			accao(0, "localFor", "1", "dias", "4");
			accao(1, "localFor", "2", "dias", "10");
			Programa.pagina("B3_Organizacao");
			Programa.celula(CBData.Organizacao, 1, "locais", "1");
			// Several places on action 1 drop five pages, B5_Distribuicao1 among them, and the
			// current page becomes B5_CustosReceitas.
			assertEquals(12, fmeFrame.Paginas.lista.size());
			assertFalse(fmeFrame.Paginas.lista.contains("B5_Distribuicao1"));
			assertEquals("B5_CustosReceitas", fmeFrame.Paginas.actual);
			// com uma acção em vários locais os dias já não se distribuem
			Programa.celula(CBData.Id, 0, "dias", "7");
			// The days no longer distribute: changing action 0's days to 7 leaves 4 in table 0.
			assertEquals("4", tab(0).getColValue("ano1", 1));
			CBData.gravar(f);
			Programa.pagina("B3_Organizacao");
			Programa.celula(CBData.Organizacao, 1, "locais", "");
			assertEquals(17, fmeFrame.Paginas.lista.size());
			assertEquals("B5_CustosReceitas", fmeFrame.Paginas.actual);
			// Reopening the saved file brings back the locais mark and the 12-page list, and
			// starts at the first page.
			fmeMain.frame.abrir(f);
			assertEquals("1", CBData.Organizacao.getColValue("locais", 1));
			assertEquals(12, fmeFrame.Paginas.lista.size());
			assertEquals("A0_Params", fmeFrame.Paginas.actual);
		});
	}

	@Test
	public void limparB5EsvaziaAsDistribuicoesEOCustoHora() throws Exception {
		Programa.edt(() -> {
			Programa.celula(tab(1), 2, "ano1", "3");
			Programa.celula(tab(5), 4, "ano2", "1000");
			Programa.celula(CBData.CustosHora, 0, "volTotal", "120");
			Programa.pagina("B5_CustosReceitas");
			fmeMain.frame.pagina().clear_page();
			// Clearing B5 empties a DRAP table and the B5 table, totals included, as well as the
			// hourly volume.
			assertTrue(tab(1).isColEmpty("ano1") && tab(1).isColEmpty("totais"));
			assertTrue(tab(5).isColEmpty("ano2") && tab(5).isColEmpty("totais"));
			assertTrue(CBData.CustosHora.isColEmpty("volTotal"));
		});
	}
}
