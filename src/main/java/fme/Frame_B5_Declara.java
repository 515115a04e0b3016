/*
 * Builds a fixed-layout declarations page, extending DefaultFrame, with three parts under a title:
 * a heading, a framed "O promotor declara:" box with a narrow column box attached below its right
 * edge and a notes label under that, and a criteria panel holding a word-wrapping text area in a
 * scroll pane. The constructor builds the tree through lazy getters, and setComponentSize lets
 * outside code grow the column and notes; it moves the notes, stretches the panel and updates
 * my_height. Printing runs print_page to configure a CHPrint handler and then print to delegate to
 * it. Validation is passed to the shared CBData.dominio model.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class Frame_B5_Declara extends DefaultFrame implements Pagina_Base {

	
	private static final long serialVersionUID = 1L;

	private JPanel jContentPane = null;

	private JLabel jLabel_Titulo = null;

	public CBRegisto_Dominio CBData_Dominio = null;

	private JScrollPane jScrollPane_criterios = null; 
	
	private JPanel jPanel_Declara = null;
	private JLabel jLabel_Declara = null;
	private JLabel jLabel_Design = null;
	private JLabel jLabel_DesignFrame = null;
	public JLabel jLabel_ColunaFrame = null;
	public JLabel jLabel_Notas = null;
	
	public JPanel jPanel_criterios = null;
	
	/**
	 * Shared layout constants in pixels: the box starts at x 14 and is 610 wide, and the answer
	 * column is 43 wide. all_width equals one_width, so the design label leaves room for exactly
	 * one column.
	 */
	public final static int box_left = 14;
	public final static int box_width = 610;
	public final static int one_width = 43;
	public final static int all_width = one_width;
	
	private String design = null;
	
	/**
	 * my_height starts at 800 and is recomputed by setComponentSize. my_width (670) sets the width
	 * of both the preferred size and the declarations panel.
	 */
	private int my_height = 800;
	private int my_width = 670;
	
	/**
	 * Needs getJPanel_Declara to have run, as the constructor ensures. Example: col_height 43 and
	 * notes 2 put the column at y 67 to 110 and the notes at y 116 with height 26. The panel
	 * becomes 640 wide and 116+26+9 = 151 high, and my_height becomes 50+151+30 = 231.
	 */
	public void setComponentSize(int col_height,int notes){
		
		jLabel_ColunaFrame.setSize(one_width,col_height);
		
		jLabel_Notas.setLocation(box_left,jLabel_ColunaFrame.getY() + jLabel_ColunaFrame.getHeight() + 6 );
		jLabel_Notas.setSize(box_width, 13*notes);
		
		jPanel_Declara.setSize(my_width - 30,jLabel_Notas.getY() + jLabel_Notas.getHeight() + 9);
		
		my_height = jPanel_Declara.getY() + jPanel_Declara.getHeight() + 30;
		
		 revalidate();
	}
	
	
	public CBRegisto_Declaracoes CBData_Declaracoes = null;
	
	private JTextArea jTextArea_Criterios = null;
	private JLabel jLabel_criterios = null;

	/**
	 * The height is fixed at 750 whatever my_height holds, so setComponentSize does not change the
	 * preferred size reported here.
	 */
	@Override
	public Dimension getPreferredSize(){
		return new Dimension(my_width, 750);
	}
	
	/**
	 * This is the default constructor
	 */
	public Frame_B5_Declara() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		this.setSize(670, 670); 
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE,
				Integer.MAX_VALUE));
		
		// This has to run after getJContentPane has built jLabel_Design; before that the label is
		// null and getText would throw.
		design = jLabel_Design.getText();
		
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(15, 10, 640, 30);
			jLabel_Titulo.setText("CARACTERIZAÇÃO DO PROMOTOR");
			jLabel_Titulo.setBorder(fmeFrame.bordo_indentado);
			jLabel_Titulo.setFont(fmeFrame.letra_pagina);
			
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(fmeFrame.bordo_vazio);
			jContentPane.setSize(new Dimension(655, 664));
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(getJPanel_Declara(), null);
			jContentPane.add(getJPanelCriterios());

		}
		return jContentPane;
	}
	
	/**
	 * Only the panel is created just once; the heading label is built and added again on every
	 * call, and the bounds, border and scroll pane are applied again each time.
	 */
	public JPanel getJPanelCriterios() {
		if (jPanel_criterios == null) {
			jPanel_criterios = new JPanel();
		}
		jLabel_criterios = new JLabel();
		jLabel_criterios.setBounds(new Rectangle(17, 10, 628, 33));
		jLabel_criterios.setText("<html>Identifique os dominios em que os servi\u00E7os a contratar se inserem, conforme previsto no n\u00BA5 do quadro anterior.");
		jLabel_criterios.setFont(fmeFrame.letra_titulo);
		jPanel_criterios.add(jLabel_criterios, null);
		
	    jPanel_criterios.setBorder(fmeFrame.bordo_gravado);
		jPanel_criterios.setLayout(null);
		// Placed at y 400 to 650, just inside the 664-high content pane and the 670-high frame.
		jPanel_criterios.setBounds(17, 400, 640, 250);
		jPanel_criterios.add(getJScrollPane_criterios(), null);

		jPanel_criterios.setName("criterios_texto");
		return jPanel_criterios;
	}	
	

	/**
	 * This method initializes jPanel_Declara	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	public JPanel getJPanel_Declara() {
		if (jPanel_Declara == null) {
			jLabel_Declara = new JLabel();
			jLabel_Declara.setBounds(12, 6, 360, 18);
			jLabel_Declara.setText("<html>Condi\u00E7\u00F5es de elegibilidade dos candidatos</html>");
			jLabel_Declara.setFont(fmeFrame.letra_titulo);
		
			
			jLabel_DesignFrame = new JLabel();
			jLabel_DesignFrame.setBounds(box_left,34, box_width, 34);
			jLabel_DesignFrame.setBorder(fmeFrame.bordo_simples);
			
			jLabel_Design = new JLabel();
			// Inset 8 pixels inside the frame box and narrowed by the column width: x 22, y 42,
			// width 610-43-16 = 551, height 34-16 = 18.
			jLabel_Design.setBounds( jLabel_DesignFrame.getX() + 8,jLabel_DesignFrame.getY() + 8,jLabel_DesignFrame.getWidth() - all_width - 16, jLabel_DesignFrame.getHeight() - 16);
			jLabel_Design.setText("O promotor declara:");
			jLabel_Design.setFont(fmeFrame.letra_bold);
			
			jLabel_ColunaFrame = new JLabel();
			// Starts at x 14+610-43 = 581 and y 34+34-1 = 67, so its top border overlaps the frame
			// box's bottom border by one pixel.
			jLabel_ColunaFrame.setBounds(jLabel_DesignFrame.getX() + jLabel_DesignFrame.getWidth() - all_width ,jLabel_DesignFrame.getY() + jLabel_DesignFrame.getHeight() - 1,one_width,43);
			jLabel_ColunaFrame.setBorder(fmeFrame.bordo_simples);
			
			jLabel_Notas = new JLabel();
			// Placed at y 67+43+6 = 116; setComponentSize later sets its height to 13 pixels per
			// note line.
			jLabel_Notas.setBounds(box_left,jLabel_ColunaFrame.getY() + jLabel_ColunaFrame.getHeight() + 6,box_width,13);//for at least one line.
			jLabel_Notas.setFont(fmeFrame.letra_pequena);
			
			
			jPanel_Declara = new JPanel();
			jPanel_Declara.setLayout(null);
			// The height of 349 is only the starting value; setComponentSize replaces it with one
			// computed from the notes label's bottom edge.
			jPanel_Declara.setBounds(15, 50, 640, 349);
			
			jPanel_Declara.setBorder(fmeFrame.bordo_gravado);

			jPanel_Declara.add(jLabel_Declara, null);
			jPanel_Declara.add(jLabel_DesignFrame,null);
			jPanel_Declara.add(jLabel_Design,null);
			jPanel_Declara.add(jLabel_ColunaFrame,null);
			jPanel_Declara.add(jLabel_Notas,null);
	
		}
		return jPanel_Declara;
	}

	public void print_page() {
		String caption =  fmeFrame.Paginas.getCaption();
		print_handler = new CHPrint(this);
		print_handler.start();
		
		// With dx_expand at 0 the scaling width is just the panel width: 640 gives (int)(1.05*640)
		// = 672.
		print_handler.dx_expand = 0;
		int w = this.jPanel_Declara.getWidth() + print_handler.dx_expand;
		
		print_handler.scaleToWidth( (int) (1.05*w) );
		
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption); 
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Titular.getByName("denominacãoSocial").v;
		
		
		print_handler.print_page();	
		
	}

	public int print(Graphics g, PageFormat pf, int pageIndex) {
	
		return print_handler.print(g,pf, pageIndex);
		

	}
	
	

	/**
	 * CBData_Declaracoes starts as null here, so it has to be assigned before this page is
	 * cleared.
	 */
	public void clear_page() {
		CBData_Declaracoes.clear();
	}

	public CHValid_Grp validar_pg() {
		
		// Validates the shared domain model, passing null as the first argument and the page label
		// used in validation results.
		return CBData.dominio.validar(null, "Declarações Promotor");
	}
	
	public JScrollPane getJScrollPane_criterios() {
		if (jScrollPane_criterios == null) {
			jScrollPane_criterios = new JScrollPane();
			jScrollPane_criterios.setBounds(17, 45, 590, 191);
			// The parent panel has a null layout, so the bounds above decide placement and size;
			// the 250x250 preferred size does not move or resize the pane there.
			jScrollPane_criterios.setPreferredSize(new Dimension(250, 250));
			jScrollPane_criterios.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_criterios.setViewportView(getJTextArea_Criterios());
			jScrollPane_criterios.setBorder(fmeFrame.bordo_simples);
		}
		return jScrollPane_criterios;
	}

	public JTextArea getJTextArea_Criterios() {
		if (jTextArea_Criterios == null) {
			jTextArea_Criterios = new JTextArea();
			// Word-wrapped lines keep the text within the viewport width, so only the vertical
			// scrollbar, shown as needed, is required.
			jTextArea_Criterios.setLineWrap(true);
			jTextArea_Criterios.setWrapStyleWord(true);
			jTextArea_Criterios.setFont(fmeFrame.letra);
		
		}
		return jTextArea_Criterios;
	}


	
	
}
