/*
 * JUnit tests for pages B1, B2 and B3, driven through the page components and the CBData tables.
 * Each test starts from a new form through Programa.novo, runs its body through Programa.edt, and
 * enters values with Programa.escreve, Programa.celula and Programa.tecla. The tests check that
 * request choices show, lock or copy values, that actions are numbered and mirrored in Organizacao
 * and OrganizacaoCont, that deleting and sync keep rows aligned by action number, and the error
 * and warning counts from validar_pg.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JTable;

import org.junit.Before;
import org.junit.Test;

/** B1, B2 e B3: o pedido, as acções e a sua organização. */
public class AccoesTest {

	Frame_B1_PedidoApoio b1;

	/**
	 * This runs before every test, so no test sees data from another, and b1 is the request page
	 * of the new form.
	 */
	@Before
	public void novo() throws Exception {
		Programa.novo();
		b1 = CBData.PedidoApoio.PAG;
	}

	/** Os textos que a combo do editor da tabela oferece na célula, separados por "|". */
	static String itens(CBTabela tab, int row, String col) {
		JTable t = tab.handler.j;
		int c = 0;
		for (int i = 0; i < tab.getColIndex(col); i++)
			if (tab.cols[i].visible)
				c++;
		JComboBox<?> cbo = (JComboBox<?>) t.getCellEditor(row, c).getTableCellEditorComponent(t, t.getValueAt(row, c), true, row, c);
		String s = "";
		for (int i = 0; i < cbo.getItemCount(); i++)
			s += (i > 0 ? "|" : "") + cbo.getItemAt(i);
		return s;
	}

	/**
	 * Element i of Lista_Curricula, cast to a distribution table; the tests use indices 0, 1, 4
	 * and 5.
	 */
	static CBTabela_Distribuicao drap(int i) {
		return (CBTabela_Distribuicao) CBData.CustosReceitas.Lista_Curricula.elementAt(i);
	}

	/**
	 * Sets the start and end date of one action row in CBData.Id, as yyyy-MM-dd text.
	 */
	static void datas(int row, String inicio, String fim) {
		Programa.celula(CBData.Id, row, "dataI", inicio);
		Programa.celula(CBData.Id, row, "dataF", fim);
	}

	/**
	 * Entity type 1 shows the accreditation number and type 2 hides it. Typology 1 locks the
	 * criteria text and typology 3 unlocks it. The typed number lands in row 0 of
	 * EntidadesFormador with nEntidade 1.
	 */
	@Test
	public void pedidoMostraOProcessoBloqueiaAJustificacaoECopiaONumero() throws Exception {
		Programa.edt(() -> {
			b1.getJComboBox_TipoEntidade().setSelectedIndex(1);
			assertTrue(b1.getJTextField_NumProcessAcred().isVisible());
			b1.getJComboBox_TipoEntidade().setSelectedIndex(2);
			assertFalse(b1.getJTextField_NumProcessAcred().isVisible());
			b1.getJComboBox_Tipologia().setSelectedIndex(1);
			assertFalse(b1.getJTextArea_Criterios().isEditable());
			b1.getJComboBox_Tipologia().setSelectedIndex(3);
			assertTrue(b1.getJTextArea_Criterios().isEditable());
			Programa.escreve(b1.getJTextField_NumProcessAcred(), "AC-12");
			assertEquals("AC-12", CBData.EntidadesFormador.getColValue("nProcesso", 0));
			assertEquals("1", CBData.EntidadesFormador.getColValue("nEntidade", 0));
		});
	}

	/**
	 * With DRAP 102 and scope 1, year columns 2 and 3 of distribution 0 and column 2 of
	 * distribution 4 are locked, while distributions 1 and 5 stay editable. Scope 2 reopens them.
	 */
	@Test
	public void uniRegionalDoCentroFechaOsAnosDasOutrasDrapsEPluriAbre() throws Exception {
		Programa.edt(() -> {
			Programa.escreve(b1.getJTextField_Drap(), "102");
			b1.getJComboBox_Abrangencia().setSelectedIndex(1);
			assertFalse(drap(0).cols[2].editable || drap(0).cols[3].editable || drap(4).cols[2].editable);
			assertTrue(drap(1).cols[2].editable && drap(5).cols[2].editable);
			assertTrue(drap(1).dados.elementAt(7)[1].contains("Custo total financiar"));
			b1.getJComboBox_Abrangencia().setSelectedIndex(2);
			assertTrue(drap(0).cols[2].editable && drap(4).cols[2].editable);
		});
	}

	/**
	 * A blank page gives three errors. 10000 characters pass, and 10001 give a single error whose
	 * first message is tagged demonstRel.
	 */
	@Test
	public void pedidoExigeAccaoEntidadeTipologiaETextosAte10000() throws Exception {
		Programa.edt(() -> {
			assertEquals(3, b1.validar_pg().conta('E'));
			b1.getJComboBox_Accao().setSelectedIndex(1);
			b1.getJComboBox_TipoEntidade().setSelectedIndex(1);
			b1.getJComboBox_Tipologia().setSelectedIndex(1);
			// new String(new char[n]).replace('\0', 'a') builds a string of n letters 'a'.
			Programa.escreve(b1.getJTextArea_Criterios11(), new String(new char[10000]).replace('\0', 'a'));
			assertEquals(0, b1.validar_pg().conta('E'));
			Programa.escreve(b1.getJTextArea_Criterios11(), new String(new char[10001]).replace('\0', 'a'));
			CHValid_Grp g = b1.validar_pg();
			assertEquals(1, g.conta('E'));
			assertEquals("demonstRel", g.grps.get(0).msgs.get(0).tag);
		});
	}

	/**
	 * Typology 2 fills the designation combo with a blank and three choices. Picking one stores
	 * its code 202 in both designação and designaçãoN, and row 1 of Organizacao and
	 * OrganizacaoCont appears with action number 1.
	 */
	@Test
	public void accoesNumeradasComOrganizacaoDesignacaoDuracaoEFormandos() throws Exception {
		Programa.edt(() -> {
			b1.getJComboBox_Tipologia().setSelectedIndex(2);
			assertEquals("|Gestão florestal sustentável|Defesa da floresta contra incêndios|Operação de máquinas florestais", itens(CBData.Id, 0, "designação_d"));
			Programa.celula(CBData.Id, 0, "designação_d", "Defesa da floresta contra incêndios");
			Programa.celula(CBData.Id, 0, "inicio_d", "4");
			assertEquals("1", CBData.Id.getColValue("nAccao", 0));
			assertEquals("202", CBData.Id.getColValue("designação", 0));
			assertEquals("202", CBData.Id.getColValue("designaçãoN", 0));
			assertEquals("4", CBData.Id.getColValue("inicio", 0));
			assertEquals("1", CBData.Organizacao.getColValue("nAccao", 0));
			assertEquals("Não", CBData.OrganizacaoCont.getColValue("s_n", 0));
			// Columns 10 and 13 stay locked until dates exist. One action inside one year makes
			// the application Anual and opens column 10; a second action crossing into the next
			// year makes it Pluri-Anual and opens column 13.
			assertFalse(CBData.Id.cols[10].editable || CBData.Id.cols[13].editable);
			datas(0, "2011-05-02", "2011-06-30");
			assertEquals("Anual", CBData.PedidoApoio.getByName("durTipoCandidatura").v);
			assertTrue(CBData.Id.cols[10].editable);
			assertFalse(CBData.Id.cols[13].editable);
			datas(1, "2011-10-03", "2012-02-10");
			assertEquals("Pluri-Anual", CBData.PedidoApoio.getByName("durTipoCandidatura").v);
			assertTrue(CBData.Id.cols[13].editable);
			// nFormandos of action 2 is empregados plus _externos: 4 + 3 = 7. OrganizacaoCont
			// grows to one row per action.
			Programa.celula(CBData.Id, 1, "empregados", "4");
			Programa.celula(CBData.Id, 1, "_externos", "3");
			assertEquals("2", CBData.Organizacao.getColValue("nAccao", 1));
			assertEquals("7", CBData.Organizacao.getColValue("nFormandos", 1));
			assertEquals(2, CBData.OrganizacaoCont.dados.size());
		});
	}

	/**
	 * Deleting action 1 with the Delete key shifts the other actions up in Id, Organizacao and
	 * OrganizacaoCont and renumbers them. The CustosHora total then counts only the remaining 10
	 * hours.
	 */
	@Test
	public void deleteApagaDasTresTabelasRenumeraEDeixaJuntarOutra() throws Exception {
		Programa.edt(() -> {
			for (int i = 0; i < 3; i++)
				Programa.celula(CBData.Id, i, "dataI", "2011-05-0" + (i + 1));
			Programa.celula(CBData.Organizacao, 0, "horLabHor", "24");
			Programa.celula(CBData.Organizacao, 1, "horLabHor", "10");
			JTable t = CBData.Id.handler.j;
			t.setRowSelectionInterval(0, 0);
			Programa.tecla(t, KeyEvent.VK_DELETE);
			assertEquals("2011-05-02", CBData.Id.getColValue("dataI", 0));
			assertEquals(2, CBData.Organizacao.dados.size());
			assertEquals("10", CBData.CustosHora.getColValue("total", 0));
			for (CBTabela tab : new CBTabela[] { CBData.Id, CBData.Organizacao, CBData.OrganizacaoCont })
				assertEquals("2", tab.getColValue("nAccao", 1));
			// An action typed into the freed third row gets number 3 in all three tables.
			Programa.celula(CBData.Id, 2, "dataI", "2011-07-01");
			assertEquals("3", CBData.Id.getColValue("nAccao", 2));
			assertEquals("3", CBData.Organizacao.getColValue("nAccao", 2));
			assertEquals("3", CBData.OrganizacaoCont.getColValue("nAccao", 2));
			assertEquals("2", CBData.OrganizacaoCont.getColValue("nAccao", 1));
			// uma linha em branco só se apaga a si
			t.setRowSelectionInterval(5, 5);
			Programa.tecla(t, KeyEvent.VK_DELETE);
			assertEquals(3, CBData.Organizacao.dados.size());
			assertEquals("3", CBData.Organizacao.getColValue("nAccao", 2));
		});
	}

	@Test
	public void accoesExigemColunasAvisamDatasEComparamNiveis() throws Exception {
		Programa.edt(() -> {
			Frame_B2_IdCursos b2 = CBData.Id.PAG;
			// An empty action list puts Lista vazia as the first message of the first group.
			assertEquals("Lista vazia", b2.validar_pg().grps.get(0).msgs.get(0).text);
			datas(0, "2011-03-01", "2011-02-01");
			Programa.celula(CBData.Id, 0, "inicio_d", "2");
			Programa.celula(CBData.Id, 0, "fim_d", "3");
			CHValid_Grp g = b2.validar_pg();
			// designação, os três de 2011 e os níveis diferentes; hoje, Abril (início e fim) e fim antes do início
			assertEquals(5, g.conta('E'));
			assertEquals(4, g.conta('W'));
			// Moving the end date into 2012 changes the counts to 8 errors and 2 warnings.
			Programa.celula(CBData.Id, 0, "dataF", "2012-02-01");
			g = b2.validar_pg();
			assertEquals(8, g.conta('E'));
			assertEquals(2, g.conta('W'));
		});
	}

	/**
	 * total sums ct, ps and pct: 2 + 3 + 4 = 9. totais adds horLabHor and horFHorLab in a row: 20
	 * + 5 = 25. The CustosHora total adds the rows' totais: 25 + 10 = 35.
	 */
	@Test
	public void organizacaoSomaTotaisMultiplicaEstrangeiroEGuardaLocaisSoComVarios() throws Exception {
		Programa.edt(() -> {
			datas(0, "2011-05-02", "2011-06-30");
			datas(1, "2011-09-01", "2011-09-30");
			Programa.celula(CBData.Id, 0, "empregados", "3");
			CBTabela_Organizacao o = CBData.Organizacao;
			Programa.celula(o, 0, "ct", "2");
			Programa.celula(o, 0, "ps", "3");
			Programa.celula(o, 0, "pct", "4");
			assertEquals("9", o.getColValue("total", 0));
			Programa.celula(o, 0, "horLabHor", "20");
			Programa.celula(o, 0, "horFHorLab", "5");
			Programa.celula(o, 1, "horLabHor", "10");
			assertEquals("25", o.getColValue("totais", 0));
			assertEquals("35", CBData.CustosHora.getColValue("total", 0));
			// volDiasForEst multiplies numDiasForEstr by the action's trainees: 2 × 3 = 6. After
			// externos 1 is set on the action, it becomes 2 × 4 = 8.
			Programa.celula(o, 0, "numDiasForEstr", "2");
			assertEquals("6", o.getColValue("volDiasForEst", 0));
			Programa.celula(CBData.Id, 0, "externos", "1");
			assertEquals("8", o.getColValue("volDiasForEst", 0));
			Programa.celula(CBData.Locais, 0, "local", "Braga");
			Programa.celula(CBData.Locais, 1, "local", "Faro");
			Programa.celula(CBData.EntidadesFormador, 0, "nome", "Escola");
			// The combos offer a blank plus the numbers of the filled rows: two locais give |1|2,
			// and one entity gives |1.
			assertEquals("|1|2", itens(o, 0, "localFor2"));
			assertEquals("|1", itens(o, 0, "entForm"));
			Programa.celula(o, 0, "localFor", "1");
			Programa.celula(o, 0, "localFor1", "2");
			// localFor1 is cleared while locais is not 1, and kept once locais is 1.
			assertEquals("", o.getColValue("localFor1", 0));
			Programa.celula(o, 0, "locais", "1");
			Programa.celula(o, 0, "localFor1", "2");
			Programa.celula(o, 0, "localFor2", "1");
			assertEquals("2", o.getColValue("localFor1", 0));
			assertEquals("1", o.getColValue("localFor2", 0));
		});
	}

	/** Uma cópia da linha com outro valor em ct. */
	static String[] copia(String[] linha) {
		String[] c = linha.clone();
		c[CBData.Organizacao.getColIndex("ct")] = "9";
		return c;
	}

	/**
	 * Copies carry ct 9, so a 9 in the result would mean a duplicate replaced the original. With
	 * only two rows in a case, action 2 comes back as an empty row.
	 */
	@Test
	public void syncPoeCadaAccaoNaSuaLinhaSemPerderDados() throws Exception {
		Programa.edt(() -> {
			CBTabela_Organizacao o = CBData.Organizacao;
			for (int i = 0; i < 3; i++) {
				Programa.celula(CBData.Id, i, "dataI", "2011-05-0" + (i + 1));
				Programa.celula(o, i, "ct", "" + (i + 1));
			}
			String[] a1 = o.dados.get(0), a2 = o.dados.get(1), a3 = o.dados.get(2);
			// a acção 1 três vezes no seu lugar, a 2 depois da 3, a 2 três vezes fora do lugar, a 2 em falta
			String[][][] casos = { { a1, copia(a1), copia(a1), a2, a3 }, { a1, a3, a2 }, { a1, a3, a2, copia(a2), copia(a2) }, { a1, a3 } };
			for (String[][] linhas : casos) {
				o.dados = new Vector<String[]>(Arrays.asList(linhas));
				o.sync();
				String s = "";
				for (int i = 0; i < 3; i++)
					s += o.getColValue("nAccao", i) + ":" + o.getColValue("ct", i) + " ";
				assertEquals(linhas.length == 2 ? "1:1 2: 3:3 " : "1:1 2:2 3:3 ", s);
			}
		});
	}

	/**
	 * Values typed in row 1 of Locais and row 2 of EntidadesFormador are numbered 1 there. The
	 * DRAP combo offers a blank plus 101 to 105, and the continuation combo offers a blank, Sim
	 * and Não.
	 */
	@Test
	public void locaisEEntidadesNumeradosEContinuacaoSimNao() throws Exception {
		Programa.edt(() -> {
			Programa.celula(CBData.Locais, 1, "drap", "105");
			Programa.celula(CBData.EntidadesFormador, 2, "nProcesso", "P-9");
			assertEquals("1", CBData.Locais.getColValue("nLocal", 1));
			assertEquals("|101|102|103|104|105", itens(CBData.Locais, 0, "drap"));
			assertEquals("1", CBData.EntidadesFormador.getColValue("nEntidade", 2));
			datas(0, "2011-05-02", "2011-06-30");
			assertEquals("|Sim|Não", itens(CBData.OrganizacaoCont, 0, "s_n"));
		});
	}

	/**
	 * Without actions the organisation page reports an empty list; one dated action leaves it
	 * without errors.
	 */
	@Test
	public void organizacaoSemAccoesEListaVazia() throws Exception {
		Programa.edt(() -> {
			Frame_B3_Organizacao b3 = CBData.Organizacao.PAG;
			assertEquals("Lista vazia", b3.validar_pg().grps.get(0).msgs.get(0).text);
			datas(0, "2011-05-02", "2011-06-30");
			assertEquals(0, b3.validar_pg().conta('E'));
		});
	}
}
