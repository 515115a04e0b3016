/*
 * Builds the Swing page for the non-teaching staff list: a title and a bordered panel whose scroll
 * pane wraps a JTable_Tip with both scroll bars always shown. Components are created lazily, and
 * initialize starts the chain through the content pane. Validation runs the data table's own check
 * under the panel's title text. Printing configures print_handler for the later print calls.
 */
package fme;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Componente gráfico da página "Anexo III: Lista do Pessoal (3.0)"
 */
public class Frame_Anexo3 extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JPanel jPanel_Anexo3 = null;
	private JScrollPane jScrollPane_Anexo3 = null;
	private JTable_Tip jTable_Anexo3 = null;
	/**
	 * Starts null and must be assigned from outside before clear_page or validar_pg.
	 */
	public CBTabela_Anexo3 CBData_Anexo3 = null;
	private JLabel jLabel_TituloTab = null;

	public Frame_Anexo3() {
		super();
		initialize();
	}

	private void initialize() {
		// The frame is 400 high even though the staff panel reaches y 447, and the content pane is
		// set to 655x505.
		this.setSize(670, 400);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(15, 10, 640, 30);
			jLabel_Titulo.setText("CARACTERIZA\u00c7\u00c3O DA OPERA\u00c7\u00c3O");
			jLabel_Titulo.setBorder(fmeFrame.bordo_indentado);
			jLabel_Titulo.setFont(fmeFrame.letra_pagina);
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(fmeFrame.bordo_vazio);
			jContentPane.setSize(new java.awt.Dimension(655,505));
			jContentPane.add(jLabel_Titulo);
			jContentPane.add(getJPanel_Anexo3(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Anexo3() {
		if (jPanel_Anexo3 == null) {
			jLabel_TituloTab = new JLabel();
			jLabel_TituloTab.setBounds(new Rectangle(13, 8, 299, 17));
			jLabel_TituloTab.setText("Lista de pessoal não docente");
			jLabel_TituloTab.setFont(fmeFrame.letra_titulo);
			// Assigned before the scroll pane is requested, because getJTable_Anexo3 passes
			// jPanel_Anexo3 to the table constructor.
			jPanel_Anexo3 = new JPanel();
			jPanel_Anexo3.setLayout(null);
			jPanel_Anexo3.setBounds(new java.awt.Rectangle(15, 50, 640, 397));
			jPanel_Anexo3.setBorder(fmeFrame.bordo_gravado);
			jPanel_Anexo3.add(getJScrollPane_Anexo3(), null);
			jPanel_Anexo3.add(jLabel_TituloTab, null);
		}
		return jPanel_Anexo3;
	}

	public JScrollPane getJScrollPane_Anexo3() {
		if (jScrollPane_Anexo3 == null) {
			jScrollPane_Anexo3 = new JScrollPane();
			jScrollPane_Anexo3.setBounds(new java.awt.Rectangle(14, 35, 610, 352));
			jScrollPane_Anexo3.setBorder(fmeFrame.bordo_gravado);
			jScrollPane_Anexo3.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_Anexo3.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Anexo3.setViewportView(getJTable_Anexo3());
		}
		return jScrollPane_Anexo3;
	}

	public JTable_Tip getJTable_Anexo3() {
		if (jTable_Anexo3 == null) {
			jTable_Anexo3 = new JTable_Tip(70,31,jPanel_Anexo3);
			jTable_Anexo3.setRowHeight(20);
		}
		return jTable_Anexo3;
	}

	@Override
	public void clear_page() {
		CBData_Anexo3.clear();
	}

	@Override
	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption();
		
		print_handler = new CHPrint(this);	
		print_handler.start();
		// Example: a table no wider than the 610 scroll pane gives 0, so w = 640 and the scale
		// width is (int)(1.05*640) = 672. A 900-wide table gives 290 and (int)(1.05*930) = 976.
		print_handler.dx_expand = Math.max(0, jTable_Anexo3.getWidth() - jScrollPane_Anexo3.getWidth());
		int w = jPanel_Anexo3.getWidth()+print_handler.dx_expand;
		print_handler.scaleToWidth((int) (1.05*w));
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Titular.getByName("denominacãoSocial").v;
		print_handler.print_page();		
	}

	public CHValid_Grp validar_pg() {
		// The group is named after the page caption found from the data object's pag.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(CBData_Anexo3.pag));
		// The table's title label text is passed to validar as its second argument, with null as
		// the first.
		grp.add_grp(CBData_Anexo3.validar(null, jLabel_TituloTab.getText()));
		return grp;
	}
	
	@Override
	public int print(Graphics g, PageFormat pageFormat, int pageIndex) throws PrinterException {
		// Depends on print_page having created print_handler.
		return print_handler.print(g, pageFormat, pageIndex);
	}

}
