/*
 * Builds a fixed-size Swing page with two bordered panels: the support request fields on top and
 * three justification text boxes below. Every component is created on the first call to its
 * getter, and the constructor makes those calls through initialize, so all of them exist once the
 * page is built. The public getters return the same instances every time. CBData_PedidoApoio must
 * be assigned from outside before clear_page or validar_pg is called. print_page must run before
 * print, because print only hands work to the handler that print_page creates.
 */
package fme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/** Página do pedido de apoio: DRAP, duração, abrangência, tipologia, acção, entidade e justificações. */
public class Frame_B1_PedidoApoio extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;

	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JPanel jPanel_Pedido = null;
	private JLabel jLabel_Pedido = null;
	private JTextField jTextField_Drap = null;
	private JTextField jTextField_Drap_d = null;
	private JTextField jTextField_DurCandidatura = null;
	private SteppedComboBox jComboBox_Abrangencia = null;
	private SteppedComboBox jComboBox_Tipologia = null;
	private SteppedComboBox jComboBox_Accao = null;
	private SteppedComboBox jComboBox_TipoEntidade = null;
	private JLabel jLabel_NumProcessAcred = null;
	private JTextField jTextField_NumProcessAcred = null;
	private JPanel jPanel_Criterios = null;
	private JTextArea jTextArea_Criterios = null;
	private JTextArea jTextArea_Criterios1 = null;
	private JTextArea jTextArea_Criterios11 = null;
	/**
	 * The record behind the page. It starts null and is used without a null check by clear_page
	 * and validar_pg, so it must be assigned before either runs.
	 */
	public CBRegisto_PedidoApoio CBData_PedidoApoio = null;

	public Frame_B1_PedidoApoio() {
		super();
		initialize();
	}

	/**
	 * Fixes the page at 670 by 700 pixels and turns off layout, so every child keeps the exact
	 * bounds it was given when built.
	 */
	private void initialize() {
		this.setSize(670, 700);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}

	/**
	 * The first call creates the title and both panels, and later calls return the same pane. With
	 * a null layout the title sits at 15,10 and the panels at 15,50 and 15,245, each 640 wide,
	 * which leaves 15 pixels at each side of the 670 page.
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(15, 10, 640, 30);
			jLabel_Titulo.setText("CARACTERIZAÇÃO DA OPERAÇÃO");
			jLabel_Titulo.setBorder(fmeFrame.bordo_indentado);
			jLabel_Titulo.setFont(fmeFrame.letra_pagina);
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(fmeFrame.bordo_vazio);
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(getJPanel_Pedido(), null);
			jContentPane.add(getJPanel_Criterios(), null);
		}
		return jContentPane;
	}

	/**
	 * Every label from this helper is 18 pixels high in the plain shared font, the same height as
	 * the fields from campo and combo, so each label lines up with its control on the same y.
	 */
	private JLabel etiqueta(String texto, int x, int y, int w) {
		JLabel l = new JLabel();
		l.setBounds(new Rectangle(x, y, w, 18));
		l.setText(texto);
		l.setFont(fmeFrame.letra);
		return l;
	}

	/**
	 * Rows are 25 pixels apart, from y 30 to 155, inside a 185-high panel. The accreditation label
	 * and field on the last row are created hidden and appear only after showProce.
	 */
	private JPanel getJPanel_Pedido() {
		if (jPanel_Pedido == null) {
			jLabel_Pedido = new JLabel();
			jLabel_Pedido.setBounds(new Rectangle(12, 6, 600, 18));
			jLabel_Pedido.setText("PEDIDO DE APOIO");
			jLabel_Pedido.setFont(fmeFrame.letra_titulo);
			jLabel_NumProcessAcred = etiqueta("Nº do processo de acreditação", 14, 155, 180);
			jLabel_NumProcessAcred.setVisible(false);
			jPanel_Pedido = new JPanel();
			jPanel_Pedido.setLayout(null);
			jPanel_Pedido.setBounds(new Rectangle(15, 50, 640, 185));
			jPanel_Pedido.setBorder(fmeFrame.bordo_gravado);
			jPanel_Pedido.add(jLabel_Pedido, null);
			jPanel_Pedido.add(etiqueta("DRAP", 14, 30, 40), null);
			jPanel_Pedido.add(getJTextField_Drap(), null);
			jPanel_Pedido.add(getJTextField_Drap_d(), null);
			jPanel_Pedido.add(etiqueta("Duração", 440, 30, 50), null);
			jPanel_Pedido.add(getJTextField_DurCandidatura(), null);
			jPanel_Pedido.add(etiqueta("Abrangência", 14, 55, 100), null);
			jPanel_Pedido.add(getJComboBox_Abrangencia(), null);
			jPanel_Pedido.add(etiqueta("Tipologia", 14, 80, 100), null);
			jPanel_Pedido.add(getJComboBox_Tipologia(), null);
			jPanel_Pedido.add(etiqueta("Acção", 14, 105, 100), null);
			jPanel_Pedido.add(getJComboBox_Accao(), null);
			jPanel_Pedido.add(etiqueta("Tipo de Entidade", 14, 130, 100), null);
			jPanel_Pedido.add(getJComboBox_TipoEntidade(), null);
			jPanel_Pedido.add(jLabel_NumProcessAcred, null);
			jPanel_Pedido.add(getJTextField_NumProcessAcred(), null);
		}
		return jPanel_Pedido;
	}

	/**
	 * Used for every text field on the page: 18 high, simple border and plain font, placed at the
	 * given position and width.
	 */
	private JTextField campo(int x, int y, int w) {
		JTextField f = new JTextField();
		f.setBounds(new Rectangle(x, y, w, 18));
		f.setBorder(fmeFrame.bordo_simples);
		f.setFont(fmeFrame.letra);
		return f;
	}

	/**
	 * All combos share x 120, so they line up after the 100-wide labels at x 14; only the row and
	 * the width vary.
	 */
	private SteppedComboBox combo(int y, int w) {
		SteppedComboBox c = new SteppedComboBox();
		c.setBounds(new Rectangle(120, y, w, 18));
		c.setBorder(fmeFrame.bordo_simples);
		c.setFont(fmeFrame.letra);
		c.setBackground(Color.WHITE);
		return c;
	}

	public JTextField getJTextField_Drap() {
		if (jTextField_Drap == null)
			jTextField_Drap = campo(60, 30, 50);
		return jTextField_Drap;
	}

	public JTextField getJTextField_Drap_d() {
		if (jTextField_Drap_d == null)
			jTextField_Drap_d = campo(115, 30, 310);
		return jTextField_Drap_d;
	}

	/** Mostrada, não escrita: B2 põe "Anual" ou "Pluri-Anual". */
	public JTextField getJTextField_DurCandidatura() {
		// Not editable and removed from the focus cycle, so tabbing skips it and the user cannot
		// type into it.
		if (jTextField_DurCandidatura == null) {
			jTextField_DurCandidatura = campo(495, 30, 125);
			jTextField_DurCandidatura.setEditable(false);
			jTextField_DurCandidatura.setFocusable(false);
		}
		return jTextField_DurCandidatura;
	}

	public SteppedComboBox getJComboBox_Abrangencia() {
		if (jComboBox_Abrangencia == null)
			jComboBox_Abrangencia = combo(55, 200);
		return jComboBox_Abrangencia;
	}

	public SteppedComboBox getJComboBox_Tipologia() {
		if (jComboBox_Tipologia == null)
			jComboBox_Tipologia = combo(80, 500);
		return jComboBox_Tipologia;
	}

	public SteppedComboBox getJComboBox_Accao() {
		if (jComboBox_Accao == null)
			jComboBox_Accao = combo(105, 500);
		return jComboBox_Accao;
	}

	public SteppedComboBox getJComboBox_TipoEntidade() {
		if (jComboBox_TipoEntidade == null)
			jComboBox_TipoEntidade = combo(130, 500);
		return jComboBox_TipoEntidade;
	}

	public JTextField getJTextField_NumProcessAcred() {
		if (jTextField_NumProcessAcred == null) {
			// Created invisible to match its label, and both stay hidden until showProce.
			jTextField_NumProcessAcred = campo(200, 155, 150);
			jTextField_NumProcessAcred.setVisible(false);
		}
		return jTextField_NumProcessAcred;
	}

	private JPanel getJPanel_Criterios() {
		// The three blocks start at y 30, 160 and 290, 130 apart. Each block takes 122 pixels: a
		// 30-high title, then a 90-high box 32 below it. The last block ends at 290 + 32 + 90 =
		// 412, inside the 425-high panel.
		if (jPanel_Criterios == null) {
			JLabel l = new JLabel();
			l.setBounds(new Rectangle(12, 6, 600, 18));
			l.setText("JUSTIFICAÇÃO");
			l.setFont(fmeFrame.letra_titulo);
			jPanel_Criterios = new JPanel();
			jPanel_Criterios.setLayout(null);
			jPanel_Criterios.setBounds(new Rectangle(15, 245, 640, 425));
			jPanel_Criterios.setBorder(fmeFrame.bordo_gravado);
			jPanel_Criterios.add(l, null);
			texto(30, "Adequação das Acções Formativas demonstrando a relevância da contribuição para os Activos dos Sectores envolvidos no Projecto", getJTextArea_Criterios());
			texto(160, "Demonstrar a qualidade do projecto nas vertentes de coerência entre o perfil dos candidatos, conteúdos e metodologia", getJTextArea_Criterios1());
			texto(290, "Demonstração da Relevância Estratégica e efeito multiplicador caso a formação seja realizada no estrangeiro", getJTextArea_Criterios11());
		}
		return jPanel_Criterios;
	}

	/** Uma justificação: o título e o texto, com barra quando não cabe. */
	private void texto(int y, String titulo, JTextArea a) {
		JLabel l = new JLabel();
		l.setBounds(new Rectangle(14, y, 610, 30));
		// The html wrapper lets the long title break over the 30-pixel label height instead of
		// being cut off on one line. The character limit is only shown in the text; nothing here
		// enforces it.
		l.setText("<html>" + titulo + " (máximo 10000 caracteres)</html>");
		l.setFont(fmeFrame.letra_bold);
		JScrollPane s = new JScrollPane(a);
		s.setBounds(new Rectangle(14, y + 32, 610, 90));
		s.setBorder(fmeFrame.bordo_simples);
		// With no horizontal bar, and with area wrapping at word boundaries, long lines break
		// inside the 610-wide box, so only vertical scrolling is ever needed.
		s.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		jPanel_Criterios.add(l, null);
		jPanel_Criterios.add(s, null);
	}

	/**
	 * Shared setup for the three text areas: lines wrap at word boundaries and use the plain font.
	 */
	private JTextArea area() {
		JTextArea a = new JTextArea();
		a.setLineWrap(true);
		a.setWrapStyleWord(true);
		a.setFont(fmeFrame.letra);
		return a;
	}

	public JTextArea getJTextArea_Criterios() {
		if (jTextArea_Criterios == null)
			jTextArea_Criterios = area();
		return jTextArea_Criterios;
	}

	public JTextArea getJTextArea_Criterios1() {
		if (jTextArea_Criterios1 == null)
			jTextArea_Criterios1 = area();
		return jTextArea_Criterios1;
	}

	public JTextArea getJTextArea_Criterios11() {
		if (jTextArea_Criterios11 == null)
			jTextArea_Criterios11 = area();
		return jTextArea_Criterios11;
	}

	/** O número do processo de acreditação e a sua etiqueta. */
	public void showProce() {
		// Both components are created during construction by getJPanel_Pedido, so these calls
		// never meet null.
		jLabel_NumProcessAcred.setVisible(true);
		jTextField_NumProcessAcred.setVisible(true);
	}

	public void hideProce() {
		jLabel_NumProcessAcred.setVisible(false);
		jTextField_NumProcessAcred.setVisible(false);
	}

	/** Bloqueia ou liberta o texto da adequação das acções. */
	public void disableJust() {
		// Only the first justification area changes; the other two stay editable. The locked look
		// uses the colour CHTabModel.BLOQUEADA.
		jTextArea_Criterios.setEditable(false);
		jTextArea_Criterios.setBackground(CHTabModel.BLOQUEADA);
	}

	public void enableJust() {
		jTextArea_Criterios.setEditable(true);
		jTextArea_Criterios.setBackground(Color.WHITE);
	}

	/**
	 * Empties the record first, then puts back the visible state the page had when built: the
	 * accreditation number is hidden and the first justification is editable on white.
	 */
	public void clear_page() {
		CBData_PedidoApoio.clear();
		hideProce();
		enableJust();
	}

	/**
	 * Scaling to 1.05 times the 640-wide request panel, which is 672, fits the page with a small
	 * margin. The header and page footer come from the current page caption, and the promoter
	 * footer comes from the holder's denominacãoSocial value.
	 */
	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption();
		print_handler = new CHPrint(this);
		print_handler.start();
		print_handler.scaleToWidth((int) (1.05 * jPanel_Pedido.getWidth()));
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Titular.getByName("denominacãoSocial").v;
		print_handler.print_page();
	}

	/**
	 * Relies on print_page having created print_handler first, and passes every page request
	 * straight to it.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g, pf, pageIndex);
	}

	/**
	 * Groups the record's own checks under the caption of its page. It passes null and the text of
	 * the PEDIDO DE APOIO heading to validar.
	 */
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(CBData_PedidoApoio.pag));
		grp.add_grp(CBData_PedidoApoio.validar(null, jLabel_Pedido.getText()));
		return grp;
	}
}
