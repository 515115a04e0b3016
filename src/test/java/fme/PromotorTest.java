/*
 * Checks pages A1 and A2 the way a user fills them in: each input widget must be bound to exactly
 * one data field, and the legal form governs the registration fields. The tests also cover the
 * single-choice VAT regime and its rate, grouped validation messages, the staff table's sums, and
 * the lookup tables behind the municipality and district combos. preencheA1 gives a valid A1 for
 * several tests, and erros flattens a validation result into one line per group. ligacoes and
 * cadaEntradaEUmCampo walk the widget tree to check the bindings.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.Arrays;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.Test;

/** As páginas A1 e A2: os campos, as regras e a validação. */
public class PromotorTest {

	/** Preenche na A1 o que é obrigatório, como o utilizador. */
	static Frame_A1_Titular preencheA1() throws Exception {
		Programa.novo();
		Frame_A1_Titular pg = CBData.Titular.PAG;
		Programa.edt(() -> {
			pg.getJCheckBox_AutSim().doClick();
			Programa.escreve(pg.getjTextField_DenominacaoS(), "Associação Florestal");
			Programa.escreve(pg.getjTextField_NIPC(), "501234567");
			Programa.escreve(pg.getJTextField_Morada(), "Rua Direita 1");
			Programa.escreve(pg.getJTextField_CodPostal(), "3500-001");
			pg.getJComboBox_Concelho().setSelectedItem("Aveiro");
			pg.getJComboBox_NaturezaJuridica().setSelectedItem("Cooperativa");
			pg.getJComboBox_CodAct().setSelectedIndex(2);
			pg.getJCheckBox_RN().doClick();
			Programa.escreve(pg.getJTextField_Pessoa(), "Ana Silva");
			Programa.escreve(pg.getJTextField_Cargo(), "Presidente");
			Programa.escreve(pg.getJTextField_TelflRepresentante(), "912345678");
		});
		return pg;
	}

	/** Cada grupo da validação com as tags das suas mensagens. */
	static String erros(CHValid_Grp g) {
		String s = "";
		for (CHValid_Grp x : g.grps) {
			// Non-breaking spaces in titles become plain spaces, so the expected strings can use
			// ordinary spaces. A group with no messages still yields its title and colon.
			s += x.title.replace('\u00a0', ' ') + ":";
			for (CHValid_Msg m : x.msgs)
				s += " " + m.tag;
			s += "\n";
		}
		return s;
	}

	/** Quantos campos dos registos usam o componente c. */
	static int ligacoes(Component c, CBRegisto... regs) {
		int n = 0;
		for (CBRegisto r : regs)
			for (CHCampo f : r.Campos)
				if (f instanceof CHCampo_Text && ((CHCampo_Text) f).f == c || f instanceof CHCampo_Combo && ((CHCampo_Combo) f).c == c
						|| f instanceof CHCampo_Opt && ((CHCampo_Opt) f).caixas.contains(c))
					n++;
		return n;
	}

	static void cadaEntradaEUmCampo(Container p, CBRegisto... regs) {
		for (Component c : p.getComponents())
			if (c instanceof JTextField || c instanceof JComboBox || c instanceof JCheckBox)
				assertEquals(c.getBounds().toString(), 1, ligacoes(c, regs));
			else if (c instanceof Container && !(c instanceof JTable_Tip))
				cadaEntradaEUmCampo((Container) c, regs);
	}

	@Test
	public void paginaA1PreenchidaGuardaCadaCampoENaoTemErros() throws Exception {
		Frame_A1_Titular pg = preencheA1();
		Programa.edt(() -> {
			cadaEntradaEUmCampo(pg.getContentPane(), CBData.Titular, CBData.RegimeIva);
			CBRegisto_Titular t = CBData.Titular;
			assertEquals("Associação Florestal", t.getByName("denominacãoSocial").v);
			assertEquals("S", t.getByName("autorizacao").v);
			// Choosing Aveiro stores the code 0105 and fills distrito with 01, as well as the
			// district combo and both NUTS fields.
			assertEquals("0105", t.getByName("concelho").v);
			assertEquals("01", t.getByName("distrito").v);
			assertEquals("Aveiro", pg.getJComboBox_Distrito().getSelectedItem());
			assertEquals("Centro", pg.getJTextField_NutsIID().getText());
			assertEquals("Baixo Vouga", pg.getJTextField_NutsIIID().getText());
			// Item 2 of the activity combo is stored as 02.
			assertEquals("02", t.getByName("cae").v);
			assertEquals("912345678", t.getByName("telemovel").v);
			assertEquals("RN", CBData.RegimeIva.getByName("regime").v);
			assertEquals(0, pg.validar_pg().conta('E'));
		});
	}

	@Test
	public void naturezaSemRegistoLimpaEBloqueiaOsCamposEOutraLiberta() throws Exception {
		Frame_A1_Titular pg = preencheA1();
		Programa.edt(() -> {
			CBRegisto_Titular t = CBData.Titular;
			Programa.escreve(pg.getJTextField_Matricula(), "123");
			Programa.escreve(pg.getJTextField_CapitalSocial(), "5000,5");
			// A decimal comma is stored as a point.
			assertEquals("5000.5", t.getByName("capitalSocial").v);
			pg.getJComboBox_NaturezaJuridica().setSelectedItem("Associação");
			// Choosing Associação empties matricula, capitalSocial and cae together and locks
			// their widgets.
			assertEquals("", t.getByName("matricula").v + t.getByName("capitalSocial").v + t.getByName("cae").v);
			assertEquals("", pg.getJTextField_Matricula().getText());
			assertFalse(pg.getJTextField_Matricula().isEditable());
			assertFalse(pg.getJComboBox_CodAct().isEnabled());
			// a CAE bloqueada não se exige
			assertEquals(0, pg.validar_pg().conta('E'));
			pg.getJComboBox_NaturezaJuridica().setSelectedItem("Sociedade anónima");
			assertTrue(pg.getJTextField_Matricula().isEditable());
			assertTrue(pg.getJComboBox_CodAct().isEnabled());
			// Sociedade anónima unlocks the fields, and the empty CAE now counts as the single
			// error.
			assertEquals(1, pg.validar_pg().conta('E'));
			pg.getJComboBox_NaturezaJuridica().setSelectedItem("Fundação");
			pg.clear_page();
			// Clearing the page after Fundação leaves the start of activity and the secondary CAE
			// editable again.
			assertTrue(pg.getJTextField_InicioActividade().isEditable());
			assertTrue(pg.getJComboBox_CodActSec().isEnabled());
		});
	}

	@Test
	public void regimeIvaUmaSoEscolhaEProRataMostraATaxa() throws Exception {
		Frame_A1_Titular pg = preencheA1();
		Programa.edt(() -> {
			pg.getJCheckBox_PR().doClick();
			// The regime boxes act as one choice: clicking PR deselects RN and stores PR.
			assertFalse(pg.getJCheckBox_RN().isSelected());
			assertEquals("PR", CBData.RegimeIva.getByName("regime").v);
			assertTrue(pg.getJTextField_Taxa().isVisible() && pg.jLabel_taxa.isVisible());
			assertTrue(erros(pg.validar_pg()).contains("Enquadramento do Regime do IVA: taxa\n"));
			assertEquals(1, pg.validar_pg().conta('E'));
			Programa.escreve(pg.getJTextField_Taxa(), "33,333");
			// The rate is stored with a point and two decimals, so 33,333 becomes 33.33.
			assertEquals("33.33", CBData.RegimeIva.getByName("taxa").v);
			assertEquals(0, pg.validar_pg().conta('E'));
			pg.getJCheckBox_art53().doClick();
			assertEquals("art53", CBData.RegimeIva.getByName("regime").v);
			// Any other regime hides the rate field and its label.
			assertFalse(pg.getJTextField_Taxa().isVisible() || pg.jLabel_taxa.isVisible());
		});
	}

	@Test
	public void validarA1AgrupaOsCamposEmFalta() throws Exception {
		Programa.novo();
		Programa.edt(() -> {
			assertEquals("AUTORIZAÇÃO: autorizacao\n"
					+ "IDENTIFICAÇÃO DA ENTIDADE TITULAR DO PEDIDO: denominacãoSocial nipc morada codPostal concelho naturezaJuridica cae\n"
					+ "Enquadramento do Regime do IVA: regime\nRESPONSÁVEL: responsavel funcao\n", erros(CBData.Titular.PAG.validar_pg()));
		});
		Frame_A1_Titular pg = preencheA1();
		Programa.edt(() -> {
			// Clicking AutSim a second time unmarks the authorisation. Emptying the cargo field
			// reports the tag funcao, and the VAT group is still listed with no messages.
			pg.getJCheckBox_AutSim().doClick();
			Programa.escreve(pg.getJTextField_Morada(), "");
			Programa.escreve(pg.getJTextField_Cargo(), "");
			assertEquals("AUTORIZAÇÃO: autorizacao\nIDENTIFICAÇÃO DA ENTIDADE TITULAR DO PEDIDO: morada\n"
					+ "Enquadramento do Regime do IVA:\nRESPONSÁVEL: funcao\n", erros(pg.validar_pg()));
		});
	}

	@Test
	public void paginaA2NoveGruposDeUmaEscolhaValidados() throws Exception {
		Programa.novo();
		Frame_A2_Dados pg = CBData.OutrosDados.PAG;
		Programa.edt(() -> {
			cadaEntradaEUmCampo(pg.getContentPane(), CBData.OutrosDados);
			// A new form leaves all nine groups unanswered, one error each.
			assertEquals(9, pg.validar_pg().conta('E'));
			for (CHCampo c : CBData.OutrosDados.Campos)
				((CHCampo_Opt) c).caixas.elementAt(2).doClick();
			pg.getJCheckBox_vinculo().doClick();
			assertFalse(pg.getJCheckBox_vinculo3().isSelected());
			assertEquals("1", CBData.OutrosDados.getByName("vinculo").v);
			assertEquals("4", CBData.OutrosDados.getByName("profissional").v);
			assertEquals(0, pg.validar_pg().conta('E'));
			pg.clear_page();
			// Clearing brings back all nine missing tags and unmarks the boxes.
			assertEquals("ESTRUTURA E RECURSOS DA ENTIDADE: estruturas nivel actividade formativa vinculo formadores qualificacao formandores profissional\n",
					erros(pg.validar_pg()));
			assertFalse(pg.getJCheckBox_nivel3().isSelected());
		});
	}

	@Test
	public void quadroDoPessoalSomaOsNiveisEATotalEBloqueiaALinhaTotal() throws Exception {
		Programa.novo();
		CBTabela_DadosPessoalFormacao t = CBData.DadosPessoalFormacao;
		Programa.edt(() -> {
			String[] v = { "3", "", "2", "0", "5" };
			for (int i = 0; i < 5; i++)
				Programa.celula(t, 0, "A" + (i + 1), v[i]);
			// Blank cells count as zero, so 3 + 0 + 2 + 0 + 5 = 10.
			assertEquals("10", t.getColValue("TOTAL", 0));
			Programa.celula(t, 2, "A2", "4");
			Programa.celula(t, 2, "A1", "x");
			// Row 5 holds the column sums: A1 is 3 because x is refused in row 2, A2 is 4, A3 2,
			// A4 0, A5 5, and TOTAL is 10 + 4 = 14. subList(2, 8) skips the row's first two
			// entries.
			assertEquals(Arrays.asList("3", "4", "2", "0", "5", "14"), Arrays.asList(t.dados.elementAt(5)).subList(2, 8));
			assertTrue(t.handler.isCellEditable(4, 1));
			// The sum row and the TOTAL column at column 6 cannot be edited, while row 4 can.
			assertFalse(t.handler.isCellEditable(5, 1));
			assertFalse(t.handler.isCellEditable(0, 6));
		});
	}

	@Test
	public void tabelasDeConsultaDasPaginasA1EA2() throws Exception {
		Programa.novo();
		assertEquals(278, CTabelas.Concelhos.data_table.size());
		for (String[] c : CTabelas.Concelhos.data_table) {
			// The first two characters of each municipality code must equal column 2, and that
			// district code must be found in Distritos. The region must be one of the five listed
			// and column 4 must be non-empty, with column 1 labelling any failure.
			assertEquals(c[1], c[0].substring(0, 2), c[2]);
			assertFalse(c[1], CTabelas.Distritos.lookup(0, c[2], 1).isEmpty());
			assertTrue(c[1], Arrays.asList("Norte", "Centro", "Lisboa", "Alentejo", "Algarve").contains(c[3]) && !c[4].isEmpty());
		}
		assertEquals(18, CTabelas.Distritos.data_table.size());
		for (String[] n : CTabelas.NaturezaJuridica.data_table)
			assertTrue(n[2].matches("[SN]"));
		assertEquals("1+2+3+4+5", CTabelas.DadosPessoalFormacao.data_table.lastElement()[4]);
	}
}
