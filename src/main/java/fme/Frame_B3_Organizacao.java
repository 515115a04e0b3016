/*
 * Builds a fixed 670 by 760 page with four titled panels, each holding one scrolled table: the
 * main organisation table, training places, training entities, and a continuation table. A shared
 * helper lays out each panel so its table fills the space under its heading, and every table is
 * created lazily by its getter, with the constructor making those calls. Four public records back
 * the tables and must be assigned before clear_page runs. Validation and the print width use only
 * the main organisation table. print_page must run before print, because print only hands work to
 * the handler that print_page creates.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/** Página da organização das acções, com os locais, as entidades formadoras e a continuação. */
public class Frame_B3_Organizacao extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;

	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JPanel jPanel_Organizacao = null;
	private JLabel jLabel_Organizacao = null;
	private JScrollPane jScrollPane_Organizacao = null;
	private JTable_Tip jTable_Organizacao = null;
	private JScrollPane jScrollPane_Locais = null;
	private JTable_Tip jTable_Locais = null;
	private JScrollPane jScrollPane_EntidadesFormador = null;
	private JTable_Tip jTable_EntidadesFormador = null;
	private JScrollPane jScrollPane_OrganizacaoCont = null;
	private JTable_Tip jTable_OrganizacaoCont = null;
	public CBTabela_Organizacao CBData_Organizacao = null;
	public CBTabela_Locais CBData_Locais = null;
	public CBTabela_EntidadesFormador CBData_EntidadesFormador = null;
	public CBTabela_OrganizacaoCont CBData_OrganizacaoCont = null;

	public Frame_B3_Organizacao() {
		super();
		initialize();
	}

	private void initialize() {
		this.setSize(670, 760);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(15, 10, 640, 30);
			jLabel_Titulo.setText("CARACTERIZAÇÃO DA OPERAÇÃO");
			jLabel_Titulo.setBorder(fmeFrame.bordo_indentado);
			jLabel_Titulo.setFont(fmeFrame.letra_pagina);
			jLabel_Organizacao = new JLabel();
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(fmeFrame.bordo_vazio);
			jContentPane.add(jLabel_Titulo, null);
			// The organisation heading label is kept in a field because validar_pg reads its text,
			// and the panel is kept because print_page measures its width. The other three panels
			// use labels that are not kept. Places and entities share the row at y 390, each 312
			// wide, at x 15 and 343 with a 16-pixel gap.
			jPanel_Organizacao = painel(jLabel_Organizacao, "ORGANIZAÇÃO DAS ACÇÕES", new Rectangle(15, 50, 640, 330), getJScrollPane_Organizacao());
			jContentPane.add(jPanel_Organizacao, null);
			jContentPane.add(painel(new JLabel(), "LOCAIS DE FORMAÇÃO", new Rectangle(15, 390, 312, 190), getJScrollPane_Locais()), null);
			jContentPane.add(painel(new JLabel(), "ENTIDADES FORMADORAS", new Rectangle(343, 390, 312, 190), getJScrollPane_EntidadesFormador()), null);
			jContentPane.add(painel(new JLabel(), "ORGANIZAÇÃO DAS ACÇÕES (CONT.)", new Rectangle(15, 590, 640, 160), getJScrollPane_OrganizacaoCont()), null);
		}
		return jContentPane;
	}

	/** Um painel com título e a tabela, que ocupa o resto do painel. */
	private JPanel painel(JLabel l, String titulo, Rectangle r, JScrollPane s) {
		// The label is the panel width less 24. The scroll pane starts at 14,30 and is shorter by
		// 28 in width and 44 in height, which leaves 14 pixels at the sides and the bottom. For a
		// 312 by 190 panel this gives a 288-wide label and a 284 by 146 table area.
		l.setBounds(new Rectangle(12, 6, r.width - 24, 18));
		l.setText(titulo);
		l.setFont(fmeFrame.letra_titulo);
		JPanel p = new JPanel();
		p.setLayout(null);
		p.setBounds(r);
		p.setBorder(fmeFrame.bordo_gravado);
		p.add(l, null);
		s.setBounds(new Rectangle(14, 30, r.width - 28, r.height - 44));
		p.add(s, null);
		return p;
	}

	private JScrollPane scroll(JTable_Tip t) {
		JScrollPane s = new JScrollPane(t);
		s.setBorder(fmeFrame.bordo_gravado);
		return s;
	}

	/**
	 * Every table here gets 20-pixel rows and no auto resize, so columns keep their set widths and
	 * a wide table scrolls sideways.
	 */
	private JTable_Tip tabela(int headerHeight) {
		JTable_Tip t = new JTable_Tip(headerHeight);
		t.setRowHeight(20);
		t.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		return t;
	}

	public JScrollPane getJScrollPane_Organizacao() {
		if (jScrollPane_Organizacao == null) {
			jScrollPane_Organizacao = scroll(getJTable_Organizacao());
			// Only the main table forces a horizontal bar. The other three keep the JScrollPane
			// default and show one only when needed.
			jScrollPane_Organizacao.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		}
		return jScrollPane_Organizacao;
	}

	public JTable_Tip getJTable_Organizacao() {
		// The main table gets a header height of 120, the other three get 30.
		if (jTable_Organizacao == null)
			jTable_Organizacao = tabela(120);
		return jTable_Organizacao;
	}

	public JScrollPane getJScrollPane_Locais() {
		if (jScrollPane_Locais == null)
			jScrollPane_Locais = scroll(getJTable_Locais());
		return jScrollPane_Locais;
	}

	public JTable_Tip getJTable_Locais() {
		if (jTable_Locais == null)
			jTable_Locais = tabela(30);
		return jTable_Locais;
	}

	public JScrollPane getJScrollPane_EntidadesFormador() {
		if (jScrollPane_EntidadesFormador == null)
			jScrollPane_EntidadesFormador = scroll(getJTable_EntidadesFormador());
		return jScrollPane_EntidadesFormador;
	}

	public JTable_Tip getJTable_EntidadesFormador() {
		if (jTable_EntidadesFormador == null)
			jTable_EntidadesFormador = tabela(30);
		return jTable_EntidadesFormador;
	}

	public JScrollPane getJScrollPane_OrganizacaoCont() {
		if (jScrollPane_OrganizacaoCont == null)
			jScrollPane_OrganizacaoCont = scroll(getJTable_OrganizacaoCont());
		return jScrollPane_OrganizacaoCont;
	}

	public JTable_Tip getJTable_OrganizacaoCont() {
		if (jTable_OrganizacaoCont == null)
			jTable_OrganizacaoCont = tabela(30);
		return jTable_OrganizacaoCont;
	}

	public void clear_page() {
		// Clears each of the four records in turn, so all four must have been assigned.
		CBData_Organizacao.clear();
		CBData_Locais.clear();
		CBData_EntidadesFormador.clear();
		CBData_OrganizacaoCont.clear();
	}

	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption();
		print_handler = new CHPrint(this);
		print_handler.start();
		// The print width grows by how far the main table overflows its 612-wide view. For
		// example, a 1000-wide table adds 388, giving 640 + 388 = 1028 and a scale target of 1079.
		// The other three tables are not measured.
		print_handler.dx_expand = Math.max(0, jTable_Organizacao.getWidth() - jScrollPane_Organizacao.getWidth());
		int w = jPanel_Organizacao.getWidth() + print_handler.dx_expand;
		print_handler.scaleToWidth((int) (1.05 * w));
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Titular.getByName("denominacãoSocial").v;
		print_handler.print_page();
	}

	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g, pf, pageIndex);
	}

	public CHValid_Grp validar_pg() {
		// Only the main organisation record is checked here; the places, entities and continuation
		// records are not passed to validar by this page.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(CBData_Organizacao.pag));
		grp.add_grp(CBData_Organizacao.validar(null, jLabel_Organizacao.getText()));
		return grp;
	}
}
