/*
 * Builds the opening page as a fixed 670×300 internal frame with null layout, holding a title
 * label and a framed, centred description label. print_page sets up a CHPrint with the page
 * caption and the holder name, and the print callback delegates to it, so print_page must run
 * first. clear_page does nothing and validar_pg returns null.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.print.PageFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/** Página de abertura do formulário: só o título. */
public class Frame_A0_Params extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;

	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_Formulario = null;
	/**
	 * Public slot for a record; nothing in this page reads it.
	 */
	public CBRegisto_Params CBData_Params = null;

	public Frame_A0_Params() {
		super();
		initialize();
	}

	private void initialize() {
		this.setSize(670, 300);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// Null layout, so both labels are placed only by setBounds.
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(15, 10, 640, 30);
			jLabel_Titulo.setText("FORMULÁRIO DE CANDIDATURA");
			jLabel_Titulo.setBorder(fmeFrame.bordo_indentado);
			jLabel_Titulo.setFont(fmeFrame.letra_pagina);
			jLabel_Formulario = new JLabel();
			jLabel_Formulario.setBounds(15, 80, 640, 120);
			// The HTML lets the text break into two centred lines within the label's 640×120
			// bounds.
			jLabel_Formulario.setText("<html><center>Pedido de apoio à formação profissional<br>dos activos dos sectores agrícola, florestal e agro-alimentar</center></html>");
			jLabel_Formulario.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_Formulario.setBorder(fmeFrame.bordo_gravado);
			jLabel_Formulario.setFont(fmeFrame.letra_grande);
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(fmeFrame.bordo_vazio);
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_Formulario, null);
		}
		return jContentPane;
	}

	/**
	 * No widget here takes input, so there is nothing to clear.
	 */
	public void clear_page() {
	}

	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption();
		print_handler = new CHPrint(this);
		print_handler.start();
		// Maps 672 pixels (1.05 × the 640-wide label) onto the paper width and shifts the content
		// 10 right and 50 down.
		print_handler.scaleToWidth((int) (1.05 * jLabel_Formulario.getWidth()));
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		// The holder name is read from the Titular record at print time.
		print_handler.footer_promotor = CBData.Titular.getByName("denominacãoSocial").v;
		print_handler.print_page();
	}

	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g, pf, pageIndex);
	}

	/**
	 * Null means no messages; CHValid_Grp.add_grp ignores a null group.
	 */
	public CHValid_Grp validar_pg() {
		return null;
	}
}
