/*
 * Builds a fixed-size Swing internal frame that shows an hourly cost-per-trainee table and a
 * distribution table, each inside its own bordered panel under a page title. The constructor calls
 * initialize, which pulls in the whole component tree through lazy getters; each getter builds its
 * widget on the first call and returns the same instance afterwards. The public CBData_* models
 * start as null, so other code has to assign them before clear_page runs. Printing takes two steps
 * in order: print_page creates and configures a CHPrint handler, and the print callback then
 * delegates to that handler.
 */
package fme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.plaf.basic.BasicInternalFrameUI;

public class Frame_B5_CustosReceitas extends JInternalFrame implements Pagina_Base {

	/**
	 * Created anew on each print_page call and read by print, so print only works after print_page
	 * has run at least once.
	 */
	CHPrint print_handler;

	private static final long serialVersionUID = 1L;

	private JPanel jContentPane = null;

	private JLabel jLabel_Titulo = null;

	private JPanel jPanel_CustosReceitas = null;

	private JTable_Tip jTable_Custos = null;
	/**
	 * These data models are public and start as null; clear_page calls myClear on
	 * CBData_CustosHora, so that field has to be set from outside before the page is cleared.
	 */
	public CBRegisto_CustosReceitas CBData_CustosReceitas = null;
	public CBTabela_Distribuicao CBData_Distribuicao = null;
	public CBTabela_CustosElegiveis CBData_CustosElegiveis = null;
	public CBTabela_CustosHora CBData_CustosHora = null;
	private JScrollPane jScrollPane_CustosHora = null;
	private JTable_Tip jTable_CustosHora = null;
	private JLabel jLabel_CustosHora = null;
	private JTable_Tip jTable_Distribuicao = null;
	private JPanel jPanel_Distribuicao1 = null;
	private JScrollPane jScrollPane_Distribuicao1 = null;
	public JLabel jLabel_Regiao1 = null;
	private SteppedComboBox jComboBox_Drap = null;

	private JLabel lblMensagem = null;

	private JLabel lblMsg1 = null;

	private JLabel lblMsg2 = null;

	private JLabel lblMsg3 = null;

	/**
	 * This is the default constructor
	 */
	public Frame_B5_CustosReceitas() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// The frame is 670x500, but the content pane below is sized 655x1311, so with absolute
		// positioning only the top part is visible unless a container scrolls the frame.
		this.setSize(670, 500);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// A null layout means every child keeps exactly the bounds it is given here; nothing is
		// re-laid out when sizes change.
		getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE,
				Integer.MAX_VALUE));
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// Lazy construction: the first call builds the labels and panels, and later calls return
		// the cached pane unchanged.
		if (jContentPane == null) {
			lblMsg3 = new JLabel();
			lblMsg3.setBounds(new Rectangle(207, 585, 253, 19));
			lblMsg3.setText("NO\u00a0SITE\u00a0DO\u00a0PRODER\u00a0EM\u00a0WWW.PRODER.PT.");
			lblMsg2 = new JLabel();
			lblMsg2.setBounds(new Rectangle(97, 563, 467, 21));
			lblMsg2.setText("CONSULTE\u00a0A\u00a0LISTA\u00a0DE\u00a0DOCUMENTOS\u00a0OBRIGAT\u00d3RIOS,\u00a0NO\u00a0MENU\u00a0CANDIDATURAS,");
			lblMsg1 = new JLabel();
			lblMsg1.setBounds(new Rectangle(64, 514, 535, 23));
			lblMsg1.setText("DOCUMENTOS\u00a0DE\u00a0SUPORTE\u00a0DA\u00a0SUA\u00a0CANDIDATURA\u00a0ATRAV\u00c9S\u00a0DO\u00a0BALC\u00c3O\u00a0DO\u00a0BENEFICI\u00c1RIO.");
			lblMensagem = new JLabel();
			lblMensagem.setBounds(new Rectangle(46, 494, 571, 23));
			 lblMensagem.setText("TEM\u00a010\u00a0DIAS\u00a0\u00daTEIS\u00a0AP\u00d3S\u00a0O\u00a0ENCERRAMENTO\u00a0DO\u00a0PER\u00cdODO\u00a0DE\u00a0CANDIDATURAS\u00a0PARA\u00a0ENTREGAR\u00a0OS\u00a0");
			
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(15, 10, 640, 30);
			jLabel_Titulo.setText("CARACTERIZAÇÃO DA OPERAÇÃO");
			jLabel_Titulo.setBorder(fmeFrame.bordo_indentado);
			jLabel_Titulo.setFont(fmeFrame.letra_pagina);

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(fmeFrame.bordo_vazio);
			// Content is placed in absolute pixels: the cost panel covers y 50 to 160 and the
			// distribution panel starts at y 180, leaving a 20-pixel gap between them.
			jContentPane.setSize(new Dimension(655, 1311));
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(getJPanel_CustosReceitas(), null);
			jContentPane.add(getJPanel_Distribuicao1(), null);

			

		}
		return jContentPane;
	}

	/**
	 * This method initializes jPanel_CustosReceitas
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_CustosReceitas() {
		if (jPanel_CustosReceitas == null) {
			jLabel_CustosHora = new JLabel();
			jLabel_CustosHora.setBounds(new Rectangle(27, 11, 138, 18));
			jLabel_CustosHora.setText("Custo Hora Formando");

			jLabel_CustosHora.setFont(fmeFrame.letra);
			jPanel_CustosReceitas = new JPanel();
			jPanel_CustosReceitas.setLayout(null);
			// The panel is 110 pixels high, and its scroll pane at y 34 with height 63 ends at 97,
			// leaving a small bottom margin inside the gravado border.
			jPanel_CustosReceitas.setBounds(new Rectangle(15, 50, 639, 110));
			jPanel_CustosReceitas.setBorder(fmeFrame.bordo_gravado);
			jPanel_CustosReceitas.add(getJScrollPane_CustosHora(), null);
			jPanel_CustosReceitas.add(jLabel_CustosHora, null);
			jPanel_CustosReceitas.setName("custos_receitas_JPanel");
		}
		return jPanel_CustosReceitas;
	}

	/**
	 * This method initializes jTable_Custos
	 * 
	 * @return JTable_Tip
	 */
	public JTable_Tip getJTable_Custos() {
		if (jTable_Custos == null) {
			jTable_Custos = new JTable_Tip(40);
			
			jTable_Custos.setRowHeight(20);
			
		    jTable_Custos.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

			
		}
		return jTable_Custos;
	}


	/**
	 * This method initializes jScrollPane_CustosHora
	 * 
	 * @return javax.swing.JScrollPane
	 */
	public JScrollPane getJScrollPane_CustosHora() {
		if (jScrollPane_CustosHora == null) {
			jScrollPane_CustosHora = new JScrollPane();
			jScrollPane_CustosHora.setBounds(new Rectangle(11, 34, 518, 63));
			jScrollPane_CustosHora.setBorder(fmeFrame.bordo_gravado);
			// With both scrollbars disabled, rows or columns that do not fit the 518x63 viewport
			// are cut off instead of scrolled, so the table has to stay within that area.
			jScrollPane_CustosHora.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_CustosHora.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
			jScrollPane_CustosHora.setViewportView(getJTable_CustosHora());
			jScrollPane_CustosHora.setName("custos_receitas_ScrollPane");
		}
		return jScrollPane_CustosHora;
	}

	/**
	 * This method initializes jTable_CustosHora
	 * 
	 * @return JTable_Tip
	 */
	public JTable_Tip getJTable_CustosHora() {
		if (jTable_CustosHora == null) {
			jTable_CustosHora = new JTable_Tip(40);

			jTable_CustosHora.setRowHeight(20);
			
			// Auto-resize is off, so the columns keep whatever widths are set on them; because
			// horizontal scrolling is disabled, their total has to fit within 518 pixels.
			jTable_CustosHora.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			
			jTable_CustosHora.setName("custos_hora__Tabela");

		}
		return jTable_CustosHora;
	}




	/**
	 * This method initializes jPanel_Distribuicao1
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_Distribuicao1() {
		if (jPanel_Distribuicao1 == null) {
			jLabel_Regiao1 = new JLabel();
			jLabel_Regiao1.setBounds(new Rectangle(30, 10, 528, 18));
			jLabel_Regiao1
					.setText("DISTRIBUI\u00c7\u00c3O\u00a0DO\u00a0N\u00daMERO\u00a0DE\u00a0FORMANDOS\u00a0E\u00a0MONTANTES");
			
			jLabel_Regiao1.setFont(fmeFrame.letra_titulo);
			jPanel_Distribuicao1 = new JPanel();
			jPanel_Distribuicao1.setLayout(null);
			jPanel_Distribuicao1.setBounds(new Rectangle(15, 180, 606, 276));
			jPanel_Distribuicao1.setBorder(fmeFrame.bordo_gravado);
			jPanel_Distribuicao1.add(getJScrollPane_Distribuicao1(), null);
			jPanel_Distribuicao1.add(jLabel_Regiao1, null);


		}
		return jPanel_Distribuicao1;
	}

	/**
	 * This method initializes jScrollPane_Distribuicao1
	 * 
	 * @return javax.swing.JScrollPane
	 * 
	 */

	public JScrollPane getJScrollPane_Distribuicao1() {
		if (jScrollPane_Distribuicao1 == null) {
			jScrollPane_Distribuicao1 = new JScrollPane();
			// It sits at x 15 to 590 and y 37 to 265 inside the 606x276 panel, below the heading
			// label at y 10.
			jScrollPane_Distribuicao1.setBounds(new Rectangle(15, 37, 575, 228));
			jScrollPane_Distribuicao1.setBorder(fmeFrame.bordo_gravado);
			jScrollPane_Distribuicao1.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_Distribuicao1.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
			jScrollPane_Distribuicao1.setViewportView(getJTable_Distribuicao());
		}
		return jScrollPane_Distribuicao1;
	}

	/**
	 * This method initializes jTable_Distribuicao
	 * 
	 * @return JTable_Tip
	 */
	public JTable_Tip getJTable_Distribuicao() {
		if (jTable_Distribuicao == null) {
			// Uses shorter rows (18 pixels) than the hourly table, so more distribution rows fit
			// in the 228-pixel-high pane, which has no vertical scrollbar.
			jTable_Distribuicao = new JTable_Tip(35);
			jTable_Distribuicao.setRowHeight(18);

			jTable_Distribuicao.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			
		}
	
		

		return jTable_Distribuicao;
	}
	
	

	public SteppedComboBox getJComboBox_Drap() {
		if (jComboBox_Drap == null) {
			jComboBox_Drap = new SteppedComboBox();
			jComboBox_Drap.setBounds(new Rectangle(70, 40, 100, 18));
			jComboBox_Drap.setFont(fmeFrame.letra);
			jComboBox_Drap.setBorder(fmeFrame.bordo_simples);	
			jComboBox_Drap.setBackground(Color.WHITE);

		}
		return jComboBox_Drap;
	}


	/**
	 * Builds a standalone distribution page. Neither tag nor index is read, so every call produces
	 * an identically configured frame.
	 */
	public Frame_B5_Distribuicao nova_pagina(String tag, int index) {
		//Criar uma nova página de distribuicao/custos.
		
		Frame_B5_Distribuicao pg;
			pg = new Frame_B5_Distribuicao();
		// The preferred size is taken from the frame's size before setBounds changes it, so it
		// reflects the size the Frame_B5_Distribuicao constructor chose, not 680x1400.
		pg.setPreferredSize(pg.getSize());
		pg.setBounds(new Rectangle(0, 0, 680, 1400)); 
		
		// remove the internal frame title bar
		((javax.swing.plaf.basic.BasicInternalFrameUI)pg.getUI()).setNorthPane(null);
		
		pg.setVisible(true);
		JPanel jp = new JPanel();
		jp.setLayout(null);
		jp.setBounds(new Rectangle(15, 0, 670, 400));
		jp.add(pg, null);
		
		jp.setBorder(BorderFactory.createEmptyBorder());
		return pg;
	}

	/**
	 * Walks the shared Lista_Curricula list, casting each element to CBTabela_Distribuicao; an
	 * element of another type throws ClassCastException. Only non-empty tables get myClear2, and
	 * after the loop the hourly-cost model is always cleared.
	 */
	public void clear_page() {
		for(int i=0;i<CBData.CustosReceitas.Lista_Curricula.size();i++){
		  if(!((CBTabela_Distribuicao)CBData.CustosReceitas.Lista_Curricula.elementAt(i)).isEmpty())
		    ((CBTabela_Distribuicao)CBData.CustosReceitas.Lista_Curricula.elementAt(i)).myClear2();
		}
		CBData_CustosHora.myClear();
		
	}

	/**
	 * The header and footer texts come from the caption of the page currently selected in
	 * fmeFrame.Paginas, so they follow whichever page is active when printing starts.
	 */
	public void print_page() {
		String caption =  fmeFrame.Paginas.getCaption();
		print_handler = new CHPrint(this);
		print_handler.start();
		// The output is scaled to 5% wider than the distribution panel; for example, a width of
		// 606 gives (int)(636.3) = 636 pixels.
		print_handler.scaleToWidth((int) (1.05*this.getJPanel_Distribuicao1().getWidth()));
		
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);  
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		// The footer shows the value of the holder record's field found by that name.
		print_handler.footer_promotor = CBData.Titular.getByName("denominacãoSocial").v;

		// The fields above are set after start and before this call, so the handler has its
		// margins, header and footers in place when it renders.
		print_handler.print_page();
		

	}

	/**
	 * Returns null: this page adds no validation group of its own.
	 */
	public CHValid_Grp validar_pg() {
		return null;
	}


	/**
	 * Delegates each page request to the handler made by print_page; if print_page has not run,
	 * print_handler is null here.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {

		return print_handler.print(g,pf, pageIndex);
	}
	
	/**
	 * Both set_params overloads ignore their arguments and change nothing on this page.
	 */
	public void set_params(String tag,HashMap params){
		return;
	}

	public void set_params(HashMap params) {
		//not used for this form.		
	}
	
}
