/*
 * Builds a fixed 670 by 400 page holding one bordered panel with a scrolled table of training
 * actions. Each component is created lazily by its getter, and the constructor makes those calls
 * through initialize. The table's data lives in CBData_Id, which must be assigned before
 * clear_page or validar_pg runs. Besides this page's own data, clear_page also empties two shared
 * organisation tables in CBData. print_page must run before print, because print only hands work
 * to the handler that print_page creates.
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

/** Página da identificação das acções de formação. */
public class Frame_B2_IdCursos extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;

	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JPanel jPanel_IdCursos = null;
	private JLabel jLabel_IdCursos = null;
	private JScrollPane jScrollPane_IdCursos = null;
	private JTable_Tip jTable_IdCursos = null;
	public CBTabela_Id CBData_Id = null;

	public Frame_B2_IdCursos() {
		super();
		initialize();
	}

	private void initialize() {
		this.setSize(670, 400);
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
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(fmeFrame.bordo_vazio);
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(getJPanel_IdCursos(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_IdCursos() {
		if (jPanel_IdCursos == null) {
			jLabel_IdCursos = new JLabel();
			jLabel_IdCursos.setBounds(new Rectangle(12, 6, 600, 18));
			jLabel_IdCursos.setText("IDENTIFICAÇÃO DAS ACÇÕES");
			jLabel_IdCursos.setFont(fmeFrame.letra_titulo);
			jPanel_IdCursos = new JPanel();
			jPanel_IdCursos.setLayout(null);
			jPanel_IdCursos.setBounds(new Rectangle(15, 50, 640, 340));
			jPanel_IdCursos.setBorder(fmeFrame.bordo_gravado);
			jPanel_IdCursos.add(jLabel_IdCursos, null);
			jPanel_IdCursos.add(getJScrollPane_IdCursos(), null);
		}
		return jPanel_IdCursos;
	}

	public JScrollPane getJScrollPane_IdCursos() {
		if (jScrollPane_IdCursos == null) {
			jScrollPane_IdCursos = new JScrollPane();
			jScrollPane_IdCursos.setBounds(new Rectangle(14, 30, 610, 296));
			jScrollPane_IdCursos.setBorder(fmeFrame.bordo_gravado);
			// The bar is always shown because the table has auto resize off and can be wider than
			// the 610-pixel view.
			jScrollPane_IdCursos.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_IdCursos.setViewportView(getJTable_IdCursos());
		}
		return jScrollPane_IdCursos;
	}

	public JTable_Tip getJTable_IdCursos() {
		if (jTable_IdCursos == null) {
			jTable_IdCursos = new JTable_Tip(90);
			jTable_IdCursos.setRowHeight(20);
			// With auto resize off, columns keep their own widths instead of being squeezed into
			// the view, which is what lets the table overflow and scroll sideways.
			jTable_IdCursos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		}
		return jTable_IdCursos;
	}

	/** Sem acções deixa de haver as suas linhas de organização. */
	public void clear_page() {
		CBData_Id.clear();
		CBData_Id.enableAno2();
		// These lists are emptied directly, so ordCol is reset on both and each handler fires
		// fireTableDataChanged. Without that, any table showing these rows would not learn that
		// they are gone.
		CBData.Organizacao.dados.clear();
		CBData.OrganizacaoCont.dados.clear();
		CBData.Organizacao.ordCol = CBData.OrganizacaoCont.ordCol = 0;
		CBData.Organizacao.handler.fireTableDataChanged();
		CBData.OrganizacaoCont.handler.fireTableDataChanged();
	}

	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption();
		print_handler = new CHPrint(this);
		print_handler.start();
		// The print width grows by however much the table overflows its scroll view. For example,
		// a 900-wide table in the 610 view gives dx_expand 290, a width of 640 + 290 = 930 and a
		// scale target of 976. A table that fits gives 0 and a target of 672.
		print_handler.dx_expand = Math.max(0, jTable_IdCursos.getWidth() - jScrollPane_IdCursos.getWidth());
		int w = jPanel_IdCursos.getWidth() + print_handler.dx_expand;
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
		// The check group takes its name from the caption of the record's page, and the section
		// heading text is passed to validar.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(CBData_Id.pag));
		grp.add_grp(CBData_Id.validar(null, jLabel_IdCursos.getText()));
		return grp;
	}
}
