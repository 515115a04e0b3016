/*
 * Builds the promoter characterisation page as a fixed 670×720 internal frame with null layout. It
 * holds a resources panel of nine titled rows of three check boxes and a panel with the
 * staff-by-training-level table. Widgets are created lazily by getters, and the public ones let
 * other classes reach the boxes and the table, while the two public CBData_ fields hold the record
 * and the table bound to them. Clearing and validation call those objects, and printing sets up a
 * CHPrint that the print callback then uses, so the fields must be set and print_page must run
 * before print.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Página "Outros dados do promotor": os nove grupos de opções da estrutura da entidade e o quadro
 * do pessoal ao serviço por níveis de formação.
 */
public class Frame_A2_Dados extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;

	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JPanel jPanel_Estrutura = null;
	private JLabel jLabel_Estrutura = null;
	private JPanel jPanel_PessoalFormacao = null;
	private JLabel jLabel_PessoalFormacao = null;
	private JScrollPane jScrollPane_PessoalFormacao = null;
	private JTable_Tip jTable_PessoalFormacao = null;
	/**
	 * Record behind the nine option groups; clear_page and validar_pg both dereference it, and
	 * validar_pg also reads its pag to find the page caption.
	 */
	public CBRegisto_EstruturaFisica CBData_OutrosDados = null;
	/**
	 * Table object behind the staff table; only clear_page uses it here.
	 */
	public CBTabela_DadosPessoalFormacao CBData_DadosPessoalFormacao = null;
	/**
	 * Each group has three boxes plus a public _Clear box. The three boxes come from lazy getters
	 * and are added to the resources panel, while each _Clear box is built at field initialisation
	 * and is never added to any panel on this page.
	 */
	private JCheckBox jCheckBox_possui_salas = null;
	private JCheckBox jCheckBox_possui_salas1 = null;
	private JCheckBox jCheckBox_possui_salas2 = null;
	public JCheckBox jCheckBox_possui_salas_Clear = new JCheckBox();
	/**
	 * The nivel boxes belong to the technical services group, with texts Nenhuma, Pontual and
	 * Regular; the training levels are in the formativa group.
	 */
	private JCheckBox jCheckBox_nivel = null;
	private JCheckBox jCheckBox_nivel2 = null;
	private JCheckBox jCheckBox_nivel3 = null;
	public JCheckBox jCheckBox_nivel_Clear = new JCheckBox();
	/**
	 * The actividade boxes give the entity's training experience in year ranges; the same three
	 * texts reappear in the formandores and profissional groups.
	 */
	private JCheckBox jCheckBox_actividade = null;
	private JCheckBox jCheckBox_actividade2 = null;
	private JCheckBox jCheckBox_actividade3 = null;
	public JCheckBox jCheckBox_actividade_Clear = new JCheckBox();
	private JCheckBox jCheckBox_formativa = null;
	private JCheckBox jCheckBox_formativa2 = null;
	private JCheckBox jCheckBox_formativa3 = null;
	public JCheckBox jCheckBox_formativa_Clear = new JCheckBox();
	/**
	 * The vinculo boxes are the human resources link group: service provision, mixed, or own
	 * staff.
	 */
	private JCheckBox jCheckBox_vinculo = null;
	private JCheckBox jCheckBox_vinculo2 = null;
	private JCheckBox jCheckBox_vinculo3 = null;
	public JCheckBox jCheckBox_vinculo_Clear = new JCheckBox();
	private JCheckBox jCheckBox_formadores = null;
	private JCheckBox jCheckBox_formadores2 = null;
	private JCheckBox jCheckBox_formadores3 = null;
	public JCheckBox jCheckBox_formadores_Clear = new JCheckBox();
	private JCheckBox jCheckBox_qualificacao = null;
	private JCheckBox jCheckBox_qualificacao2 = null;
	private JCheckBox jCheckBox_qualificacao3 = null;
	public JCheckBox jCheckBox_qualificacao_Clear = new JCheckBox();
	/**
	 * The formandores boxes belong to the group titled with the trainers' training experience.
	 */
	private JCheckBox jCheckBox_formandores = null;
	private JCheckBox jCheckBox_formandores2 = null;
	private JCheckBox jCheckBox_formandores3 = null;
	public JCheckBox jCheckBox_formandores_Clear = new JCheckBox();
	private JCheckBox jCheckBox_profissional = null;
	private JCheckBox jCheckBox_profissional2 = null;
	private JCheckBox jCheckBox_profissional3 = null;
	public JCheckBox jCheckBox_profissional_Clear = new JCheckBox();

	public Frame_A2_Dados() {
		super();
		initialize();
	}

	private void initialize() {
		// A height of 720 fits the resources panel from y 50 to 446 and the staff panel from y 456
		// to 676.
		this.setSize(670, 720);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// With a null layout every child keeps only its setBounds position, and the frame is not
		// resizable, so the sizes set below stay as given.
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}

	private JPanel getJContentPane() {
		// Built once; later calls return the same pane, and the panel getters it calls build their
		// own children the first time.
		if (jContentPane == null) {
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(15, 10, 640, 30);
			jLabel_Titulo.setText("CARACTERIZAÇÃO DO PROMOTOR");
			jLabel_Titulo.setBorder(fmeFrame.bordo_indentado);
			jLabel_Titulo.setFont(fmeFrame.letra_pagina);
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(fmeFrame.bordo_vazio);
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(getJPanel_Estrutura(), null);
			jContentPane.add(getJPanel_PessoalFormacao(), null);
		}
		return jContentPane;
	}

	/**
	 * Makes a new bold heading at x 14, 610 wide and 17 high; only y differs between groups, and
	 * no heading is kept in a field.
	 */
	private JLabel titulo(String texto, int y) {
		JLabel l = new JLabel();
		l.setBounds(new Rectangle(14, y, 610, 17));
		l.setText(texto);
		l.setFont(fmeFrame.letra_bold);
		return l;
	}

	/**
	 * Group k, counting from 0, has its title at y 30+40k and its boxes at y 47+40k, so the ninth
	 * row of boxes (k 8) spans y 367 to 385, inside the 396-high panel.
	 */
	private JPanel getJPanel_Estrutura() {
		if (jPanel_Estrutura == null) {
			jLabel_Estrutura = new JLabel();
			jLabel_Estrutura.setBounds(new Rectangle(12, 6, 600, 18));
			jLabel_Estrutura.setText("ESTRUTURA E RECURSOS DA ENTIDADE");
			jLabel_Estrutura.setFont(fmeFrame.letra_titulo);
			jPanel_Estrutura = new JPanel();
			jPanel_Estrutura.setLayout(null);
			// Starts at y 50, 10 pixels under the page title that ends at 40, and matches its 640
			// width.
			jPanel_Estrutura.setBounds(new Rectangle(15, 50, 640, 396));
			jPanel_Estrutura.setBorder(fmeFrame.bordo_gravado);
			jPanel_Estrutura.add(jLabel_Estrutura, null);
			// Add order sets only the painting order; each title precedes its boxes, but positions
			// come from setBounds.
			jPanel_Estrutura.add(titulo("Estruturas Físicas (Próprias, Arrendadas ou Protocoladas)", 30), null);
			jPanel_Estrutura.add(getJCheckBox_possui_salas(), null);
			jPanel_Estrutura.add(getJCheckBox_possui_salas1(), null);
			jPanel_Estrutura.add(getJCheckBox_possui_salas2(), null);
			jPanel_Estrutura.add(titulo("Intervenção ao nível da oferta de serviços técnicos", 70), null);
			jPanel_Estrutura.add(getJCheckBox_nivel(), null);
			jPanel_Estrutura.add(getJCheckBox_nivel2(), null);
			jPanel_Estrutura.add(getJCheckBox_nivel3(), null);
			jPanel_Estrutura.add(titulo("Experiência na actividade formativa agrícola, silvícola, agro-alimentar", 110), null);
			jPanel_Estrutura.add(getJCheckBox_actividade(), null);
			jPanel_Estrutura.add(getJCheckBox_actividade2(), null);
			jPanel_Estrutura.add(getJCheckBox_actividade3(), null);
			jPanel_Estrutura.add(titulo("Repartição da actividade formativa por níveis", 150), null);
			jPanel_Estrutura.add(getJCheckBox_formativa(), null);
			jPanel_Estrutura.add(getJCheckBox_formativa2(), null);
			jPanel_Estrutura.add(getJCheckBox_formativa3(), null);
			jPanel_Estrutura.add(titulo("Vínculo dos Recursos Humanos", 190), null);
			jPanel_Estrutura.add(getJCheckBox_vinculo(), null);
			jPanel_Estrutura.add(getJCheckBox_vinculo2(), null);
			jPanel_Estrutura.add(getJCheckBox_vinculo3(), null);
			jPanel_Estrutura.add(titulo("Repartição dos formadores por área formativa", 230), null);
			jPanel_Estrutura.add(getJCheckBox_formadores(), null);
			jPanel_Estrutura.add(getJCheckBox_formadores2(), null);
			jPanel_Estrutura.add(getJCheckBox_formadores3(), null);
			jPanel_Estrutura.add(titulo("Qualificação dos formadores da entidade", 270), null);
			jPanel_Estrutura.add(getJCheckBox_qualificacao(), null);
			jPanel_Estrutura.add(getJCheckBox_qualificacao2(), null);
			jPanel_Estrutura.add(getJCheckBox_qualificacao3(), null);
			jPanel_Estrutura.add(titulo("Experiência na actividade formativa dos formadores da entidade", 310), null);
			jPanel_Estrutura.add(getJCheckBox_formandores(), null);
			jPanel_Estrutura.add(getJCheckBox_formandores2(), null);
			jPanel_Estrutura.add(getJCheckBox_formandores3(), null);
			jPanel_Estrutura.add(titulo("Experiência profissional dos formadores da entidade", 350), null);
			jPanel_Estrutura.add(getJCheckBox_profissional(), null);
			jPanel_Estrutura.add(getJCheckBox_profissional2(), null);
			jPanel_Estrutura.add(getJCheckBox_profissional3(), null);
		}
		return jPanel_Estrutura;
	}

	/**
	 * The boxes of each row sit at x 30, 230 and 430, each 190 wide, which leaves 10-pixel gaps;
	 * the third box ends at 620, inside the 640-wide panel.
	 */
	public JCheckBox getJCheckBox_possui_salas() {
		if (jCheckBox_possui_salas == null) {
			jCheckBox_possui_salas = new JCheckBox();
			jCheckBox_possui_salas.setBounds(new Rectangle(30, 47, 190, 18));
			jCheckBox_possui_salas.setText("Próprias");
			jCheckBox_possui_salas.setFont(fmeFrame.letra);
		}
		return jCheckBox_possui_salas;
	}

	/**
	 * In this group the suffixes are none, 1 and 2, while every other group uses none, 2 and 3.
	 */
	public JCheckBox getJCheckBox_possui_salas1() {
		if (jCheckBox_possui_salas1 == null) {
			jCheckBox_possui_salas1 = new JCheckBox();
			jCheckBox_possui_salas1.setBounds(new Rectangle(230, 47, 190, 18));
			jCheckBox_possui_salas1.setText("Arrendadas");
			jCheckBox_possui_salas1.setFont(fmeFrame.letra);
		}
		return jCheckBox_possui_salas1;
	}

	public JCheckBox getJCheckBox_possui_salas2() {
		if (jCheckBox_possui_salas2 == null) {
			jCheckBox_possui_salas2 = new JCheckBox();
			jCheckBox_possui_salas2.setBounds(new Rectangle(430, 47, 190, 18));
			jCheckBox_possui_salas2.setText("Protocoladas");
			jCheckBox_possui_salas2.setFont(fmeFrame.letra);
		}
		return jCheckBox_possui_salas2;
	}

	/**
	 * y 87 is 17 below the group title at 70, the same offset as in every group.
	 */
	public JCheckBox getJCheckBox_nivel() {
		if (jCheckBox_nivel == null) {
			jCheckBox_nivel = new JCheckBox();
			jCheckBox_nivel.setBounds(new Rectangle(30, 87, 190, 18));
			jCheckBox_nivel.setText("Nenhuma");
			jCheckBox_nivel.setFont(fmeFrame.letra);
		}
		return jCheckBox_nivel;
	}

	public JCheckBox getJCheckBox_nivel2() {
		if (jCheckBox_nivel2 == null) {
			jCheckBox_nivel2 = new JCheckBox();
			jCheckBox_nivel2.setBounds(new Rectangle(230, 87, 190, 18));
			jCheckBox_nivel2.setText("Pontual");
			jCheckBox_nivel2.setFont(fmeFrame.letra);
		}
		return jCheckBox_nivel2;
	}

	public JCheckBox getJCheckBox_nivel3() {
		if (jCheckBox_nivel3 == null) {
			jCheckBox_nivel3 = new JCheckBox();
			jCheckBox_nivel3.setBounds(new Rectangle(430, 87, 190, 18));
			jCheckBox_nivel3.setText("Regular");
			jCheckBox_nivel3.setFont(fmeFrame.letra);
		}
		return jCheckBox_nivel3;
	}

	/**
	 * First box of the experience group, at y 127; its text repeats in the first box of
	 * formandores and of profissional.
	 */
	public JCheckBox getJCheckBox_actividade() {
		if (jCheckBox_actividade == null) {
			jCheckBox_actividade = new JCheckBox();
			jCheckBox_actividade.setBounds(new Rectangle(30, 127, 190, 18));
			jCheckBox_actividade.setText("Até 3 anos");
			jCheckBox_actividade.setFont(fmeFrame.letra);
		}
		return jCheckBox_actividade;
	}

	public JCheckBox getJCheckBox_actividade2() {
		if (jCheckBox_actividade2 == null) {
			jCheckBox_actividade2 = new JCheckBox();
			jCheckBox_actividade2.setBounds(new Rectangle(230, 127, 190, 18));
			jCheckBox_actividade2.setText("De 3 a 6 anos");
			jCheckBox_actividade2.setFont(fmeFrame.letra);
		}
		return jCheckBox_actividade2;
	}

	public JCheckBox getJCheckBox_actividade3() {
		if (jCheckBox_actividade3 == null) {
			jCheckBox_actividade3 = new JCheckBox();
			jCheckBox_actividade3.setBounds(new Rectangle(430, 127, 190, 18));
			jCheckBox_actividade3.setText("Mais de 6 anos");
			jCheckBox_actividade3.setFont(fmeFrame.letra);
		}
		return jCheckBox_actividade3;
	}

	/**
	 * The formativa boxes split training by level: 1 and 2, 3, and 4 or higher.
	 */
	public JCheckBox getJCheckBox_formativa() {
		if (jCheckBox_formativa == null) {
			jCheckBox_formativa = new JCheckBox();
			jCheckBox_formativa.setBounds(new Rectangle(30, 167, 190, 18));
			jCheckBox_formativa.setText("Níveis 1 e 2");
			jCheckBox_formativa.setFont(fmeFrame.letra);
		}
		return jCheckBox_formativa;
	}

	public JCheckBox getJCheckBox_formativa2() {
		if (jCheckBox_formativa2 == null) {
			jCheckBox_formativa2 = new JCheckBox();
			jCheckBox_formativa2.setBounds(new Rectangle(230, 167, 190, 18));
			jCheckBox_formativa2.setText("Nível 3");
			jCheckBox_formativa2.setFont(fmeFrame.letra);
		}
		return jCheckBox_formativa2;
	}

	public JCheckBox getJCheckBox_formativa3() {
		if (jCheckBox_formativa3 == null) {
			jCheckBox_formativa3 = new JCheckBox();
			jCheckBox_formativa3.setBounds(new Rectangle(430, 167, 190, 18));
			jCheckBox_formativa3.setText("Nível 4 ou superior");
			jCheckBox_formativa3.setFont(fmeFrame.letra);
		}
		return jCheckBox_formativa3;
	}

	/**
	 * y 207 follows the pattern 47+40k with k 4.
	 */
	public JCheckBox getJCheckBox_vinculo() {
		if (jCheckBox_vinculo == null) {
			jCheckBox_vinculo = new JCheckBox();
			jCheckBox_vinculo.setBounds(new Rectangle(30, 207, 190, 18));
			jCheckBox_vinculo.setText("Prestação de serviços");
			jCheckBox_vinculo.setFont(fmeFrame.letra);
		}
		return jCheckBox_vinculo;
	}

	public JCheckBox getJCheckBox_vinculo2() {
		if (jCheckBox_vinculo2 == null) {
			jCheckBox_vinculo2 = new JCheckBox();
			jCheckBox_vinculo2.setBounds(new Rectangle(230, 207, 190, 18));
			jCheckBox_vinculo2.setText("Misto");
			jCheckBox_vinculo2.setFont(fmeFrame.letra);
		}
		return jCheckBox_vinculo2;
	}

	public JCheckBox getJCheckBox_vinculo3() {
		if (jCheckBox_vinculo3 == null) {
			jCheckBox_vinculo3 = new JCheckBox();
			jCheckBox_vinculo3.setBounds(new Rectangle(430, 207, 190, 18));
			jCheckBox_vinculo3.setText("Quadro próprio");
			jCheckBox_vinculo3.setFont(fmeFrame.letra);
		}
		return jCheckBox_vinculo3;
	}

	/**
	 * The formadores boxes count training areas: one, two, three or more.
	 */
	public JCheckBox getJCheckBox_formadores() {
		if (jCheckBox_formadores == null) {
			jCheckBox_formadores = new JCheckBox();
			jCheckBox_formadores.setBounds(new Rectangle(30, 247, 190, 18));
			jCheckBox_formadores.setText("Uma área");
			jCheckBox_formadores.setFont(fmeFrame.letra);
		}
		return jCheckBox_formadores;
	}

	public JCheckBox getJCheckBox_formadores2() {
		if (jCheckBox_formadores2 == null) {
			jCheckBox_formadores2 = new JCheckBox();
			jCheckBox_formadores2.setBounds(new Rectangle(230, 247, 190, 18));
			jCheckBox_formadores2.setText("Duas áreas");
			jCheckBox_formadores2.setFont(fmeFrame.letra);
		}
		return jCheckBox_formadores2;
	}

	public JCheckBox getJCheckBox_formadores3() {
		if (jCheckBox_formadores3 == null) {
			jCheckBox_formadores3 = new JCheckBox();
			jCheckBox_formadores3.setBounds(new Rectangle(430, 247, 190, 18));
			jCheckBox_formadores3.setText("Três ou mais áreas");
			jCheckBox_formadores3.setFont(fmeFrame.letra);
		}
		return jCheckBox_formadores3;
	}

	/**
	 * The qualificacao boxes offer secondary school, bachelor's degree, and licentiate or higher.
	 */
	public JCheckBox getJCheckBox_qualificacao() {
		if (jCheckBox_qualificacao == null) {
			jCheckBox_qualificacao = new JCheckBox();
			jCheckBox_qualificacao.setBounds(new Rectangle(30, 287, 190, 18));
			jCheckBox_qualificacao.setText("Ensino secundário");
			jCheckBox_qualificacao.setFont(fmeFrame.letra);
		}
		return jCheckBox_qualificacao;
	}

	public JCheckBox getJCheckBox_qualificacao2() {
		if (jCheckBox_qualificacao2 == null) {
			jCheckBox_qualificacao2 = new JCheckBox();
			jCheckBox_qualificacao2.setBounds(new Rectangle(230, 287, 190, 18));
			jCheckBox_qualificacao2.setText("Bacharelato");
			jCheckBox_qualificacao2.setFont(fmeFrame.letra);
		}
		return jCheckBox_qualificacao2;
	}

	public JCheckBox getJCheckBox_qualificacao3() {
		if (jCheckBox_qualificacao3 == null) {
			jCheckBox_qualificacao3 = new JCheckBox();
			jCheckBox_qualificacao3.setBounds(new Rectangle(430, 287, 190, 18));
			jCheckBox_qualificacao3.setText("Licenciatura ou superior");
			jCheckBox_qualificacao3.setFont(fmeFrame.letra);
		}
		return jCheckBox_qualificacao3;
	}

	/**
	 * The texts match actividade's boxes; only the group title and y 327 tell the two groups
	 * apart.
	 */
	public JCheckBox getJCheckBox_formandores() {
		if (jCheckBox_formandores == null) {
			jCheckBox_formandores = new JCheckBox();
			jCheckBox_formandores.setBounds(new Rectangle(30, 327, 190, 18));
			jCheckBox_formandores.setText("Até 3 anos");
			jCheckBox_formandores.setFont(fmeFrame.letra);
		}
		return jCheckBox_formandores;
	}

	public JCheckBox getJCheckBox_formandores2() {
		if (jCheckBox_formandores2 == null) {
			jCheckBox_formandores2 = new JCheckBox();
			jCheckBox_formandores2.setBounds(new Rectangle(230, 327, 190, 18));
			jCheckBox_formandores2.setText("De 3 a 6 anos");
			jCheckBox_formandores2.setFont(fmeFrame.letra);
		}
		return jCheckBox_formandores2;
	}

	public JCheckBox getJCheckBox_formandores3() {
		if (jCheckBox_formandores3 == null) {
			jCheckBox_formandores3 = new JCheckBox();
			jCheckBox_formandores3.setBounds(new Rectangle(430, 327, 190, 18));
			jCheckBox_formandores3.setText("Mais de 6 anos");
			jCheckBox_formandores3.setFont(fmeFrame.letra);
		}
		return jCheckBox_formandores3;
	}

	/**
	 * Last group, k 8; its boxes end at y 385, 11 pixels above the panel's bottom edge at 396.
	 */
	public JCheckBox getJCheckBox_profissional() {
		if (jCheckBox_profissional == null) {
			jCheckBox_profissional = new JCheckBox();
			jCheckBox_profissional.setBounds(new Rectangle(30, 367, 190, 18));
			jCheckBox_profissional.setText("Até 3 anos");
			jCheckBox_profissional.setFont(fmeFrame.letra);
		}
		return jCheckBox_profissional;
	}

	public JCheckBox getJCheckBox_profissional2() {
		if (jCheckBox_profissional2 == null) {
			jCheckBox_profissional2 = new JCheckBox();
			jCheckBox_profissional2.setBounds(new Rectangle(230, 367, 190, 18));
			jCheckBox_profissional2.setText("De 3 a 6 anos");
			jCheckBox_profissional2.setFont(fmeFrame.letra);
		}
		return jCheckBox_profissional2;
	}

	public JCheckBox getJCheckBox_profissional3() {
		if (jCheckBox_profissional3 == null) {
			jCheckBox_profissional3 = new JCheckBox();
			jCheckBox_profissional3.setBounds(new Rectangle(430, 367, 190, 18));
			jCheckBox_profissional3.setText("Mais de 6 anos");
			jCheckBox_profissional3.setFont(fmeFrame.letra);
		}
		return jCheckBox_profissional3;
	}

	/**
	 * The second panel begins 10 pixels under the first, which ends at 446, and is 220 high, so it
	 * ends at 676 inside the 720-high frame.
	 */
	private JPanel getJPanel_PessoalFormacao() {
		if (jPanel_PessoalFormacao == null) {
			jLabel_PessoalFormacao = new JLabel();
			jLabel_PessoalFormacao.setBounds(new Rectangle(12, 6, 600, 18));
			jLabel_PessoalFormacao.setText("PESSOAL AO SERVIÇO POR NÍVEIS DE FORMAÇÃO");
			jLabel_PessoalFormacao.setFont(fmeFrame.letra_titulo);
			jPanel_PessoalFormacao = new JPanel();
			jPanel_PessoalFormacao.setLayout(null);
			jPanel_PessoalFormacao.setBounds(new Rectangle(15, 456, 640, 220));
			jPanel_PessoalFormacao.setBorder(fmeFrame.bordo_gravado);
			jPanel_PessoalFormacao.add(jLabel_PessoalFormacao, null);
			jPanel_PessoalFormacao.add(getJScrollPane_PessoalFormacao(), null);
		}
		return jPanel_PessoalFormacao;
	}

	/**
	 * Both scroll bars are disabled, so content beyond the 610×176 area has no scroll bar to reach
	 * it; the border is the same engraved one as the panels.
	 */
	public JScrollPane getJScrollPane_PessoalFormacao() {
		if (jScrollPane_PessoalFormacao == null) {
			jScrollPane_PessoalFormacao = new JScrollPane();
			jScrollPane_PessoalFormacao.setBounds(new Rectangle(14, 30, 610, 176));
			jScrollPane_PessoalFormacao.setBorder(fmeFrame.bordo_gravado);
			jScrollPane_PessoalFormacao.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_PessoalFormacao.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
			// As the viewport view, the JTable places its header in the scroll pane's column
			// header, above the rows.
			jScrollPane_PessoalFormacao.setViewportView(getJTable_PessoalFormacao());
		}
		return jScrollPane_PessoalFormacao;
	}

	/**
	 * Created once with 20-pixel rows; a CBTabela binding to this page reaches it through this
	 * public getter, as CBTabela_Locais does with its page's table.
	 */
	public JTable_Tip getJTable_PessoalFormacao() {
		if (jTable_PessoalFormacao == null) {
			jTable_PessoalFormacao = new JTable_Tip(40);
			jTable_PessoalFormacao.setRowHeight(20);
		}
		return jTable_PessoalFormacao;
	}

	/**
	 * Both CBData_ fields must be set, or this fails with a NullPointerException; what clear
	 * resets is up to each object.
	 */
	public void clear_page() {
		CBData_OutrosDados.clear();
		CBData_DadosPessoalFormacao.clear();
	}

	/**
	 * Maps 672 pixels (1.05 × the 640-wide resources panel) onto the paper width, so an imageable
	 * width of 504 points gives a scale of 504/672 = 0.75. margem_y 50 moves the content down and
	 * shortens each sheet's body. With an imageable height of 720 the body is (720-40)/0.75-50 ≈
	 * 857 content pixels, more than the page holds, so it prints on one sheet.
	 */
	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption();
		print_handler = new CHPrint(this);
		print_handler.start();
		print_handler.scaleToWidth((int) (1.05 * jPanel_Estrutura.getWidth()));
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		// Read when printing starts, so the footer shows the holder name currently in the Titular
		// record.
		print_handler.footer_promotor = CBData.Titular.getByName("denominacãoSocial").v;
		print_handler.print_page();
	}

	/**
	 * The print job calls this for sheets 0, 1 and so on until CHPrint returns NO_SUCH_PAGE;
	 * print_handler is set by print_page, so this must not run first.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g, pf, pageIndex);
	}

	/**
	 * Groups this page's messages under the caption registered for the record's pag; the record's
	 * validar gets null and the resources panel heading. add_grp skips a null result, and a group
	 * with no messages writes no text.
	 */
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(CBData_OutrosDados.pag));
		grp.add_grp(CBData_OutrosDados.validar(null, jLabel_Estrutura.getText()));
		return grp;
	}
}
