/*
 * Builds the Swing page that lists trainers and coordinators, each in its own bordered panel
 * holding a title label and a scroll pane around a JTable_Tip. Each component is created lazily by
 * its getter on first call, and getJContentPane pulls in both panels when initialize sets the
 * content pane. Clearing resets both data tables and then refreshes the shared CBData entries.
 * Printing configures print_handler, which print later serves page by page, so print_page must run
 * before print.
 */
package fme;

import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Componente gráfico da página "Anexo I: Programa de Acção - Formadores e Coordenadores"
 */
public class Frame_Anexo1_3 extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JPanel jPanel_Formadores = null;
	private JLabel jLabel_Formadores = null;
	private JScrollPane jScrollPane_Formadores = null;
	private JTable_Tip jTable_Formadores = null;
	private JPanel jPanel_Coordenadores = null;
	private JLabel jLabel_Coordenadores = null;
	private JScrollPane jScrollPane_Coordenadores = null;
	private JTable_Tip jTable_Coordenadores = null;
	/**
	 * Data objects for the two tables; both start null and must be assigned from outside before
	 * clear_page runs.
	 */
	public CBTabela_Formadores CBData_Formadores = null;
	public CBTabela_Coordenadores CBData_Coordenadores = null;
	
	public Frame_Anexo1_3() {
		super();
		initialize();
	}

	private void initialize() {
		// The frame is 700 high so both panels fit: Formadores spans y 50 to 349 and Coordenadores
		// spans y 365 to 642.
		this.setSize(670, 700);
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
			jContentPane.setSize(new java.awt.Dimension(655,854));
			jContentPane.add(jLabel_Titulo);
			jContentPane.add(getjPanel_Formadores());
			jContentPane.add(getJPanel_Coordenadores(), null);
		}
		return jContentPane;
	}

	private JPanel getjPanel_Formadores() {
		if (jPanel_Formadores == null) {
			jLabel_Formadores = new JLabel();
			jLabel_Formadores.setBounds(new java.awt.Rectangle(14, 6, 420, 18));
			jLabel_Formadores.setText("FORMADORES");
			jLabel_Formadores.setFont(fmeFrame.letra_titulo);
			jPanel_Formadores = new JPanel();
			jPanel_Formadores.setLayout(null);
			// The inner scroll pane is 255 high starting at y 30, so it ends at 285 inside the
			// 299-high panel.
			jPanel_Formadores.setBounds(new java.awt.Rectangle(15, 50, 640, 299));
			jPanel_Formadores.setBorder(fmeFrame.bordo_gravado);
			jPanel_Formadores.add(jLabel_Formadores, null);
			jPanel_Formadores.add(getjScrollPane_Formadores(), null);
		}
		return jPanel_Formadores;
	}

	public JScrollPane getjScrollPane_Formadores() {
		if (jScrollPane_Formadores == null) {
			jScrollPane_Formadores = new JScrollPane();
			jScrollPane_Formadores.setBounds(new java.awt.Rectangle(14, 30, 604, 255));
			jScrollPane_Formadores.setBorder(fmeFrame.bordo_gravado);
			jScrollPane_Formadores.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_Formadores.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Formadores.setViewportView(getjTable_Formadores());
		}
		return jScrollPane_Formadores;
	}

	public JTable_Tip getjTable_Formadores() {
		if (jTable_Formadores == null) {
			// Built with a single argument, unlike the coordinators table, so it gets no reference
			// to its panel.
			jTable_Formadores = new JTable_Tip(30);
			jTable_Formadores.setRowHeight(20);
		}
		return jTable_Formadores;
	}

	private JPanel getJPanel_Coordenadores() {
		if (jPanel_Coordenadores == null) {
			jLabel_Coordenadores = new JLabel();
			jLabel_Coordenadores.setBounds(new java.awt.Rectangle(14, 6, 420, 18));
			jLabel_Coordenadores.setText("COORDENADORES");
			jLabel_Coordenadores.setFont(fmeFrame.letra_titulo);
			// Assigned before getJScrollPane_Coordenadores runs, since getJTable_Coordenadores
			// passes jPanel_Coordenadores to the table constructor.
			jPanel_Coordenadores = new JPanel();
			jPanel_Coordenadores.setLayout(null);
			jPanel_Coordenadores.setBounds(new java.awt.Rectangle(15, 365, 639, 277));
			jPanel_Coordenadores.setBorder(fmeFrame.bordo_gravado);
			jPanel_Coordenadores.add(jLabel_Coordenadores, null);
			jPanel_Coordenadores.add(getJScrollPane_Coordenadores(), null);
		}
		return jPanel_Coordenadores;
	}

	public JScrollPane getJScrollPane_Coordenadores() {
		if (jScrollPane_Coordenadores == null) {
			jScrollPane_Coordenadores = new JScrollPane();
			jScrollPane_Coordenadores.setBounds(new java.awt.Rectangle(14, 30, 604, 231));
			jScrollPane_Coordenadores.setBorder(fmeFrame.bordo_gravado);
			jScrollPane_Coordenadores.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_Coordenadores.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Coordenadores.setViewportView(getJTable_Coordenadores());
		}
		return jScrollPane_Coordenadores;
	}

	public JTable_Tip getJTable_Coordenadores() {
		if (jTable_Coordenadores == null) {
			jTable_Coordenadores = new JTable_Tip(30,31,jPanel_Coordenadores);
			jTable_Coordenadores.setRowHeight(20);
		}
		return jTable_Coordenadores;
	}

	@Override
	public void clear_page() {
		// Trainers are reset with myClear and coordinators with clear; actualizaChecks on both
		// CBData entries runs only after both tables are emptied.
		CBData_Formadores.myClear();
		CBData_Coordenadores.clear();		
		CBData.Formadores.actualizaChecks();
		CBData.Coordenadores.actualizaChecks();
	}
	
	@Override
	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption();
		
		print_handler = new CHPrint(this);	
		print_handler.start();
		// The scale comes from the trainers table alone; the coordinators table's width is not
		// considered. Example: a trainers table 604 wide or less gives dx_expand 0, w = 640 and a
		// scale width of (int)(1.05*640) = 672. A 700-wide table gives 96 and (int)(1.05*736) =
		// 772.
		print_handler.dx_expand = Math.max(0, jTable_Formadores.getWidth() - jScrollPane_Formadores.getWidth());
		int w = jPanel_Formadores.getWidth()+print_handler.dx_expand;
		print_handler.scaleToWidth((int) (1.05*w));
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		// The footer takes the value of the holder's "denominacãoSocial" field.
		print_handler.footer_promotor = CBData.Titular.getByName("denominacãoSocial").v;
		print_handler.print_page();		
	}

	public CHValid_Grp validar_pg() {		
		// Returns no validation group, so callers receive null for this page.
		return null;
	}
	
	@Override
	public int print(Graphics g, PageFormat pageFormat, int pageIndex) throws PrinterException {
		// Delegates to the handler built in print_page, which must therefore be called first.
		return print_handler.print(g, pageFormat, pageIndex);
	}

}
