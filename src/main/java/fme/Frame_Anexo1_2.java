/*
 * Builds the Swing page for the thematic content of the action programme and connects it to the
 * shared print and validation flow. On screen only the title and a bordered notice asking for the
 * external file are shown. The table panel, its scroll pane and its JTable_Tip are created lazily
 * and only get built when the page is printed. print_page creates print_handler and sets its
 * scale, margins, header and footer, and print then passes each page request to that same handler,
 * so print_page must run first.
 */
package fme;

import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Componente gráfico da página "Anexo I: Programa de Acção - Conteudo Tematico(1.2)"
 */
public class Frame_Anexo1_2 extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JPanel jPanel_Conteudo = null;
	private JLabel jLabel_Conteudo = null;
	private JScrollPane jScrollPane_Conteudo = null;
	private JTable_Tip jTable_Conteudo = null;
	/**
	 * Data object for the table; it starts null and must be assigned from outside before
	 * clear_page or validar_pg is called.
	 */
	public CBTabela_Anexo1_2 CBData_Anexo1_2 = null;
	
	public Frame_Anexo1_2() {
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
		this.setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(15, 10, 640, 30);
			jLabel_Titulo.setText("CARACTERIZA\u00c7\u00c3O DA OPERA\u00c7\u00c3O - Programa das Acções");
			jLabel_Titulo.setBorder(fmeFrame.bordo_indentado);
			jLabel_Titulo.setFont(fmeFrame.letra_pagina);
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(fmeFrame.bordo_vazio);
			jContentPane.setSize(new java.awt.Dimension(655,505));
			jContentPane.add(jLabel_Titulo);

			// Notice panel placed under the title at y 55, in the spot a table panel would take;
			// this method never adds the table panel.
			JPanel aviso = new JPanel();
			aviso.setLayout(null);
			aviso.setBorder(fmeFrame.bordo_gravado);
			JLabel la = new JLabel();
			la.setFont(fmeFrame.letra_grande);
			la.setText("<html><center>A entidade deve proceder ao preenchimento do ficheiro<br/>"+
					"“Programa de Acção – Anexo I” disponível em www.proder.pt "+
					"e remeter em conjunto com os restantes documentos constantes da “lista de controlo documental“</center></html>");
			aviso.add(la);
			la.setBounds(10,10, 620, 280);
			aviso.setBounds(15,55,640,300);
			jContentPane.add(aviso);

		}
		return jContentPane;
	}

	private JPanel getjPanel_Conteudo() {
		if (jPanel_Conteudo == null) {
			jLabel_Conteudo = new JLabel();
			jLabel_Conteudo.setBounds(new java.awt.Rectangle(14, 6, 420, 18));
			jLabel_Conteudo.setText("CONTE\u00daDO TEM\u00c1TICO");
			jLabel_Conteudo.setFont(fmeFrame.letra_titulo);
			// The panel is assigned before the scroll pane is requested because getjTable_Conteudo
			// passes jPanel_Conteudo to the table constructor.
			jPanel_Conteudo = new JPanel();
			jPanel_Conteudo.setLayout(null);
			jPanel_Conteudo.setBounds(new java.awt.Rectangle(15, 50, 640, 391));
			jPanel_Conteudo.setBorder(fmeFrame.bordo_gravado);
			jPanel_Conteudo.add(jLabel_Conteudo, null);
			jPanel_Conteudo.add(getjScrollPane_Conteudo(), null);
		}
		return jPanel_Conteudo;
	}

	public JScrollPane getjScrollPane_Conteudo() {
		if (jScrollPane_Conteudo == null) {
			jScrollPane_Conteudo = new JScrollPane();
			jScrollPane_Conteudo.setBounds(new java.awt.Rectangle(14, 30, 604, 346));
			jScrollPane_Conteudo.setBorder(fmeFrame.bordo_gravado);
			jScrollPane_Conteudo.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_Conteudo.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Conteudo.setViewportView(getjTable_Conteudo());
		}
		return jScrollPane_Conteudo;
	}

	public JTable_Tip getjTable_Conteudo() {
		if (jTable_Conteudo == null) {
			// Receives jPanel_Conteudo as it stands at this moment; when reached through
			// getjPanel_Conteudo it is already set.
			jTable_Conteudo = new JTable_Tip(60,31,jPanel_Conteudo);
			jTable_Conteudo.setRowHeight(20);
		}
		return jTable_Conteudo;
	}

	@Override
	public void clear_page() {		
		CBData_Anexo1_2.myClear();		
	}
	
	@Override
	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption();
		
		print_handler = new CHPrint(this);	
		print_handler.start();
		// Builds the panel, scroll pane and table if needed, so the width reads below do not hit
		// null fields.
		getjPanel_Conteudo();
		// Extra width the table needs beyond the visible scroll pane, clamped at zero. Example: a
		// table 900 wide in the 604 scroll pane gives 296, so w = 640 + 296 = 936 and the page is
		// scaled to (int)(1.05*936) = 982. A narrower table, or one never laid out with width 0,
		// gives 0 and a scale width of 672.
		print_handler.dx_expand = Math.max(0, jTable_Conteudo.getWidth() - jScrollPane_Conteudo.getWidth());
		int w = jPanel_Conteudo.getWidth()+print_handler.dx_expand;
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
		// The group carries only the caption found from the data object's pag; no checks are added
		// to it here.
		return new CHValid_Grp(fmeFrame.Paginas.getCaption(CBData_Anexo1_2.pag));
	}
	
	@Override
	public int print(Graphics g, PageFormat pageFormat, int pageIndex) throws PrinterException {
		// Depends on print_page having created print_handler.
		return print_handler.print(g, pageFormat, pageIndex);
	}

}
