/*
 * Builds the Swing page for the planned cost structure: a title and one tall bordered panel whose
 * scroll pane shows a JTable_Tip with 14-pixel rows and no scroll bars. Components are made lazily
 * by their getters, and initialize starts the chain by setting the content pane. A combo box for
 * the action number is also built lazily by a public getter; on each action event it runs online
 * validation of the "nAccao" field. clear_page resets both the cost table and the per-action
 * record, and print_page prepares print_handler for the later print calls.
 */
package fme;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Componente gráfico da página "Anexo II: Estrutura de Custos Previstos (2.0)"
 */
public class Frame_Anexo2 extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JPanel jPanel_Anexo2 = null;
	private JScrollPane jScrollPane_Anexo2 = null;
	private JTable_Tip jTable_Anexo2 = null;
	public CBTabela_Anexo2 CBData_Anexo2 = null;
	/**
	 * Per-action record; like CBData_Anexo2 it starts null and must be assigned before clear_page.
	 */
	public CBRegisto_Anexo2 CBData_Anexo2Accao = null;
	private JLabel jLabel_Anexo2 = null;
	private SteppedComboBox jComboBox_NumAccao = null;
	
	public Frame_Anexo2() {
		super();
		initialize();
	}

	private void initialize() {
		// The frame is 1130 high while the content pane is sized 655x1236, and the cost panel ends
		// at y 850.
		this.setSize(670, 1130);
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
			jContentPane.setSize(new java.awt.Dimension(655,1236));
			jContentPane.add(jLabel_Titulo);
			jContentPane.add(getJPanel_Anexo2(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Anexo2() {
		if (jPanel_Anexo2 == null) {
			jLabel_Anexo2 = new JLabel();
			jLabel_Anexo2.setBounds(new java.awt.Rectangle(15, 6, 307, 16));
			jLabel_Anexo2.setText("ESTRUTURA\u00a0DE\u00a0CUSTOS\u00a0PREVISTOS");
			jLabel_Anexo2.setFont(fmeFrame.letra_titulo);
			jPanel_Anexo2 = new JPanel();
			jPanel_Anexo2.setLayout(null);
			jPanel_Anexo2.setBounds(new java.awt.Rectangle(15, 50, 640, 800));
			jPanel_Anexo2.setBorder(fmeFrame.bordo_gravado);
			jPanel_Anexo2.add(getJScrollPane_Anexo2(), null);
			jPanel_Anexo2.add(jLabel_Anexo2, null);
		}
		return jPanel_Anexo2;
	}

	public JScrollPane getJScrollPane_Anexo2() {
		if (jScrollPane_Anexo2 == null) {
			jScrollPane_Anexo2 = new JScrollPane();
			jScrollPane_Anexo2.setBounds(new java.awt.Rectangle(14, 34, 609, 750));
			jScrollPane_Anexo2.setBorder(fmeFrame.bordo_gravado);
			// Both bars are off, so rows or columns beyond the 609x750 viewport cannot be reached
			// by scrolling on screen.
			jScrollPane_Anexo2.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_Anexo2.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_NEVER);
			jScrollPane_Anexo2.setViewportView(getJTable_Anexo2());
		}
		return jScrollPane_Anexo2;
	}

	public JTable_Tip getJTable_Anexo2() {
		if (jTable_Anexo2 == null) {
			jTable_Anexo2 = new JTable_Tip(20);
			jTable_Anexo2.setRowHeight(14);
		}
		return jTable_Anexo2;
	}

	@Override
	public void clear_page() {
		// The table is reset with myClear4 and the record with clear, in that order.
		CBData_Anexo2.myClear4();
		CBData_Anexo2Accao.clear();
	}
	
	@Override
	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption();
		
		print_handler = new CHPrint(this);	
		print_handler.start();
		// With no horizontal bar, any excess table width is added to the print width. Example: a
		// 700-wide table in the 609 scroll pane gives 91, so w = 731 and the scale width is
		// (int)(1.05*731) = 767.
		print_handler.dx_expand = Math.max(0, jTable_Anexo2.getWidth() - jScrollPane_Anexo2.getWidth());
		int w = jPanel_Anexo2.getWidth()+print_handler.dx_expand;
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
		return null;
	}
	
	@Override
	public int print(Graphics g, PageFormat pageFormat, int pageIndex) throws PrinterException {
		return print_handler.print(g, pageFormat, pageIndex);
	}

	public SteppedComboBox getjComboBox_NumAccao() {
		if (jComboBox_NumAccao == null) {
			jComboBox_NumAccao = new SteppedComboBox();
			// Bounds are set here, but this class never adds the combo box to a panel; the caller
			// of the getter places it.
			jComboBox_NumAccao.setBounds(new Rectangle(71, 44, 50, 18));
			jComboBox_NumAccao.setFont(fmeFrame.letra);
			jComboBox_NumAccao.setBorder(fmeFrame.bordo_simples);
			jComboBox_NumAccao.setBackground(Color.white);
			jComboBox_NumAccao.addActionListener(new java.awt.event.ActionListener(){
				public void actionPerformed(java.awt.event.ActionEvent e){
					// Any exception from the lookup or from vldOnline is caught and dropped, so
					// the selection still goes through.
					try {CBData._Anexo2.getByName("nAccao").vldOnline();} catch (Exception e1) {}					
				}});
		}
		return jComboBox_NumAccao;
	}

}
