/*
 * Builds one page of a form: a title strip above five absolutely positioned panels. The panels
 * hold the entity's identification fields, an application-year box, a consent checkbox with its
 * notices, the IVA regime choice, and the responsible person's contacts. The constructor builds
 * the whole component tree at once through getJContentPane, whose panel builders call the lazily
 * creating getters. Three combo boxes run vldOnline on same-named entries of CBData.Titular when
 * their selection changes, and the pro-rata checkbox shows or hides a rate field. Clearing and
 * validation work through the public CBData_* objects, which outside code assigns. Printing goes
 * through a CHPrint handler that print_page creates and print then uses.
 */
package fme;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.print.PageFormat;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Besides the page operations print_page, print, clear_page and validar_pg, every component getter
 * here follows one pattern: it builds and configures its component on the first call, then returns
 * that same instance. This is why the panel builders and outside callers share one component per
 * field.
 */
public class Frame_A1_Titular extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;

	/**
	 * Root panel returned by getJContentPane; created once and installed as the content pane in
	 * initialize.
	 */
	private JPanel jContentPane = null;

	private JLabel jLabel_PAG = null;
	private JPanel jPanel_Titular = null;
	private JLabel jLabel_Titular = null;
	private JLabel jLabel_DenominacaoS = null;
	private JTextField jTextField_DenominacaoS = null;
	private JLabel jLabel_NIPC = null;
	private JTextField jTextField_NIPC = null;
	private JLabel jLabel_Morada = null;
	private JTextField jTextField_Morada = null;
	private JLabel jLabel_CPostal = null;
	private JLabel jLabel_Telef = null;
	private JTextField jTextField_CodPostal = null;
	private JLabel jLabel_Fax = null;
	private JLabel jLabel_Concelho = null;
	private JLabel jLabel_NatJuridica = null;
	private JLabel jLabel_CapitalSocial = null;
	private JLabel jLabel_Matricula = null;
	private JTextField jTextField_DataConstituicao = null;
	private JLabel jLabel_EMail = null;
	private JTextField jTextField_EMail = null;
	private JLabel jLabel_InicioActividade = null;
	private JLabel jLabel_CodAct = null;
	private JLabel jLabel_DtConst = null;
	private SteppedComboBox jComboBox_Concelho = null;
	private SteppedComboBox jComboBox_NaturezaJuridica = null;
	private SteppedComboBox jComboBox_CodAct = null;
	private SteppedComboBox jComboBox_CodActSec = null;
	private JTextField jTextField_Fax = null;
	private JTextField jTextField_Loc = null;
	private JTextField jTextField_CapitalSocial = null;
	private JTextField jTextField_Matricula = null;
	private JLabel jLabel_RegistoMatricula = null;
	private JTextField jTextField_RegistoMatricula = null;

	/**
	 * These data objects start null and nothing in this class assigns them. Outside code must set
	 * them before clear_page, which calls clear on all five without a null check, and before
	 * validar_pg, which reads CBData_Titular.
	 */
	public CBRegisto_Titular CBData_Titular = null;
	public CBRegisto_RegimeIva CBData_RegimeIva = null;

	public CBTabela_EntCFinsLucrativos CBData_EntCFinsLucrativos = null;
	public CBTabela_EntSFinsLucrativos CBData_EntSFinsLucrativos = null;
	public CBTabela_Outros CBData_Outros = null;

	private JTextField jTextField_Telefone = null;
	private JTextField jTextField_InicioActividade = null;
	private JLabel jLabel_CodActSec = null;
	private JLabel jLabel_Nib = null;
	private JTextField jTextField_Nib = null;
	private JPanel jPanel_Representante = null;
	private JLabel jLabel_Pessoa = null;
	private JTextField jTextField_Pessoa = null;
	private JLabel jLabel_Cargo = null;
	private JTextField jTextField_Cargo = null;
	private JLabel jLabel_TelfRepresentante = null;
	private JTextField jTextField_EmailRepresentante = null;
	private JLabel jLabel_EmailRepresentante = null;
	private JTextField jTextField_TelflRepresentante = null;
	private JPanel jPanel_AnoCand = null;
	private JLabel jLabel_AnoCand = null;
	private JTextField jTextField_AnoCand = null;
	private JPanel jPanel_Aut = null;
	private JLabel jLabel_Aut = null;
	private JCheckBox jCheckBox_AutSim = null;
	public JCheckBox jCheckBox_AutSimClear = new JCheckBox();

	private JLabel jLabel_Aut2 = null;
	private JTable_Tip jTable_EntCFinsLucrativos = null;
	private JTable_Tip jTable_EntSFinsLucrativos = null;
	private JTable_Tip jTable_Outros = null;
	private JLabel jLabel_Responsável = null;
	private JLabel jLabel_Distrito = null;
	private SteppedComboBox jComboBox_Distrito = null;
	private JLabel jLabel_NutsII = null;
	private JTextField jTextField_NutsIID = null;
	private JLabel jLabel_NutsIII = null;
	private JTextField jTextField_NutsIIID = null;
	private JTextField jTextField_NutsII = null;
	private JTextField jTextField_NutsIII = null;
	private JPanel jPanel_EnquadramentoIva = null;
	private JLabel jLabel_EnquadramentoIva = null;
	private JLabel jLabel_Iva1 = null;
	private JLabel jLabel_Iva2 = null;
	private JCheckBox jCheckBox_RN = null;
	private JCheckBox jCheckBox_AR = null;
	private JCheckBox jCheckBox_PR = null;
	private JCheckBox jCheckBox_art9 = null;
	private JCheckBox jCheckBox_art2 = null;
	public JLabel jLabel_taxa = null;
	private JTextField jTextField_Taxa = null;
	/**
	 * Member of the IVA button group that is created here and never added to a panel. The group
	 * allows one selection at a time, so selecting this box from code leaves every visible IVA box
	 * unselected.
	 */
	public JCheckBox jCheckBox_IvaClear = new JCheckBox();
	/**
	 * Makes the six visible IVA checkboxes plus jCheckBox_IvaClear mutually exclusive; built by
	 * getJButtonGroup_Iva.
	 */
	private ButtonGroup jButtonGroup_Iva = null;
	private SteppedComboBox jComboBox_NCertificado = null;
	private JLabel jLabel_Acron = null;
	private JTextField jTextField_Acron = null;
	private JLabel jLabel_Local = null;
	private JTextField jTextField_Local = null;
	private JLabel jLabel_Url = null;
	private JTextField jTextField_Url = null;
	private JLabel jLabel_simbo = null;
	private JLabel jLabel_InicioContabilidade = null;
	private JTextField jTextField_InicioContabilidade = null;
	/**
	 * Flag returned by getVisible; set to false by hideSfinsLuc and hideCfinsLuc and back to true
	 * by hidepane.
	 */
	private boolean init=true;
	private JCheckBox jCheckBox_art53 = null;
	private JLabel jLabel_NIFAP = null;
	private JTextField jTextField_NIFAP = null;

	/**
	 * This method initializes
	 * 
	 */
	public Frame_A1_Titular() {
		super();
		// Builds the full tree now, so every field reached through the panel builders is non-null
		// once the constructor returns. The methods that read fields directly, such as
		// offFieldsOnNatureza and print_page, rely on this.
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		// The 1200 height is provisional: the last line of this method resizes to
		// getPreferredSize, which this class overrides to 670 by 820.
		this.setSize(670, 1200);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// The content pane uses absolute positioning, so every child must carry its own bounds, as
		// set by the builders below.
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
		this.setSize(this.getPreferredSize());
	}

	/**
	 * Vertical stack on the page: title at y 10, the year and consent panels side by side at y 50,
	 * identification at 150 to 594, IVA at 601 to 705, and responsável at 715 to 811. The lowest
	 * panel therefore ends inside the 820-pixel preferred height.
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {

			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("CARACTERIZAÇÃO DO PROMOTOR");
			jLabel_PAG.setFont(fmeFrame.letra_pagina);
			jLabel_PAG.setBorder(fmeFrame.bordo_indentado);
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(fmeFrame.bordo_vazio);

			jContentPane.setSize(new Dimension(667, 839));
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(getjPanel_Titular(), null);
			jContentPane.add(getJPanel_Representante(), null);
			jContentPane.add(getJPanel_AnoCand(), null);
			jContentPane.add(getJPanel_Aut(), null);
			jContentPane.add(getJPanel_EnquadramentoIva(), null);
		}
		return jContentPane;
	}

	/**
	 * Builds the identification panel once: captions are created with bounds and font, then
	 * captions and getter-built inputs are added. Bounds are relative to the panel, which spans x
	 * 15 to 655 and y 150 to 594 of the page. For example, the matricula row at y 266 to 267 holds
	 * the number field at x 118 and the registry field at x 435.
	 */
	private JPanel getjPanel_Titular() {
		if (jPanel_Titular == null) {

			jLabel_NIFAP = new JLabel();
			jLabel_NIFAP.setBounds(new Rectangle(26, 426, 42, 14));
			jLabel_NIFAP.setText("NIFAP");
			jLabel_NIFAP.setFont(fmeFrame.letra);

			jLabel_InicioContabilidade = new JLabel();
			jLabel_InicioContabilidade.setBounds(new Rectangle(26, 332, 151, 18));
			jLabel_InicioContabilidade.setHorizontalAlignment(SwingConstants.LEFT);
			jLabel_InicioContabilidade.setText("Data de início da contabilidade");
			jLabel_InicioContabilidade.setFont(fmeFrame.letra);
			jLabel_simbo = new JLabel();
			jLabel_simbo.setBounds(new Rectangle(547, 289, 23, 19));
			jLabel_simbo.setHorizontalAlignment(SwingConstants.LEFT);
			jLabel_simbo.setText("€");
			jLabel_simbo.setFont(fmeFrame.letra);
			jLabel_Url = new JLabel();
			jLabel_Url.setBounds(new Rectangle(323, 223, 54, 18));
			jLabel_Url.setHorizontalAlignment(SwingConstants.LEFT);
			jLabel_Url.setText("Url");
			jLabel_Url.setFont(fmeFrame.letra);
			jLabel_Local = new JLabel();
			jLabel_Local.setBounds(new Rectangle(26, 128, 64, 19));
			jLabel_Local.setText("Localidade");
			jLabel_Local.setFont(fmeFrame.letra);
			jLabel_Acron = new JLabel();
			jLabel_Acron.setBounds(new Rectangle(26, 50, 58, 20));
			jLabel_Acron.setText("Acrónimo");
			jLabel_Acron.setFont(fmeFrame.letra);
			jLabel_NutsIII = new JLabel();
			jLabel_NutsIII.setBounds(new Rectangle(323, 176, 47, 18));
			jLabel_NutsIII.setHorizontalAlignment(SwingConstants.LEFT);
			jLabel_NutsIII.setText("NUTS III");
			jLabel_NutsIII.setFont(fmeFrame.letra);
			jLabel_NutsII = new JLabel();
			jLabel_NutsII.setBounds(new Rectangle(26, 176, 56, 18));
			jLabel_NutsII.setText("NUTS II");
			jLabel_NutsII.setFont(fmeFrame.letra);
			jLabel_Distrito = new JLabel(); 
			jLabel_Distrito.setBounds(new Rectangle(323, 152, 39, 18));
			jLabel_Distrito.setHorizontalAlignment(SwingConstants.LEFT);
			jLabel_Distrito.setText("Distrito");
			jLabel_Distrito.setFont(fmeFrame.letra);
			jLabel_Nib = new JLabel();
			jLabel_Nib.setBounds(new Rectangle(26, 401, 302, 20));
			jLabel_Nib.setText("NIB (Nº de Identificação Bancária) Exclusico para o FEADER");
			jLabel_Nib.setFont(fmeFrame.letra);
			jLabel_CodActSec = new JLabel();
			jLabel_CodActSec.setBounds(new Rectangle(27, 376, 143, 18));
			jLabel_CodActSec.setText("Actividade secundária (CAE)");
			jLabel_CodActSec.setFont(fmeFrame.letra);		
			jLabel_RegistoMatricula = new JLabel();
			jLabel_RegistoMatricula.setBounds(new Rectangle(262, 267, 167, 18));
			jLabel_RegistoMatricula.setHorizontalAlignment(SwingConstants.LEFT);
			jLabel_RegistoMatricula.setText("na Cons. do Registo comercial de:");
			jLabel_RegistoMatricula.setFont(fmeFrame.letra);
			jLabel_Titular = new JLabel();
			jLabel_Titular.setBounds(12, 6, 620, 18);
			// The words of this heading are joined by non-breaking spaces; validar_pg passes this
			// exact text to validar_1.
			jLabel_Titular.setText("IDENTIFICA\u00c7\u00c3O\u00a0DA\u00a0ENTIDADE\u00a0TITULAR\u00a0DO\u00a0PEDIDO");
			jLabel_Titular.setFont(fmeFrame.letra_titulo);
			jLabel_DenominacaoS = new JLabel();
			jLabel_DenominacaoS.setBounds(26, 77, 105, 18);
			jLabel_DenominacaoS.setText("Denominação Social");
			jLabel_DenominacaoS.setFont(fmeFrame.letra);
			jLabel_NIPC = new JLabel();
			jLabel_NIPC.setBounds(470, 50, 34, 18);
			jLabel_NIPC.setText("NIPC ");
			jLabel_NIPC.setFont(fmeFrame.letra);
			jLabel_Morada = new JLabel();
			jLabel_Morada.setBounds(26, 102, 107, 18);
			jLabel_Morada.setText("Morada (Sede Social)");
			jLabel_Morada.setFont(fmeFrame.letra);
			jLabel_CPostal = new JLabel();
			jLabel_CPostal.setBounds(323, 129, 54, 18);
			jLabel_CPostal.setText("C. Postal");
			jLabel_CPostal.setFont(fmeFrame.letra);
			jLabel_Telef = new JLabel();
			jLabel_Telef.setBounds(26, 200, 63, 18);
			jLabel_Telef.setText("Telefone(s)");
			jLabel_Telef.setFont(fmeFrame.letra);
			jLabel_Telef.setHorizontalAlignment(SwingConstants.LEFT);
			jLabel_Concelho = new JLabel();
			jLabel_Concelho.setBounds(24, 152, 59, 18);
			jLabel_Concelho.setText("Concelho");
			jLabel_Concelho.setFont(fmeFrame.letra);
			jLabel_Fax = new JLabel();
			jLabel_Fax.setBounds(26, 223, 63, 18);
			jLabel_Fax.setText("Telefax");
			jLabel_Fax.setFont(fmeFrame.letra);
			jLabel_Fax.setHorizontalAlignment(SwingConstants.LEFT);
			jLabel_NatJuridica = new JLabel();
			jLabel_NatJuridica.setBounds(26, 245, 86, 18);
			jLabel_NatJuridica.setText("Natureza");
			jLabel_NatJuridica.setFont(fmeFrame.letra);
			jLabel_CapitalSocial = new JLabel();
			jLabel_CapitalSocial.setBounds(280, 289, 75, 18);
			jLabel_CapitalSocial.setText("Capital Social");
			jLabel_CapitalSocial.setFont(fmeFrame.letra);
			jLabel_CapitalSocial.setHorizontalAlignment(SwingConstants.LEFT);
			jLabel_Matricula = new JLabel();
			jLabel_Matricula.setBounds(26, 267, 83, 18);
			jLabel_Matricula.setText("Matricula nº");
			jLabel_Matricula.setFont(fmeFrame.letra);
			jLabel_EMail = new JLabel();
			jLabel_EMail.setBounds(323, 200, 54, 18);
			jLabel_EMail.setText("E-mail");
			jLabel_EMail.setFont(fmeFrame.letra);
			jLabel_EMail.setHorizontalAlignment(SwingConstants.LEFT);
			jLabel_InicioActividade = new JLabel();
			jLabel_InicioActividade.setBounds(26, 309, 133, 18);
			jLabel_InicioActividade.setText("Data de início de actividade");
			jLabel_InicioActividade.setFont(fmeFrame.letra);
			jLabel_InicioActividade.setHorizontalAlignment(SwingConstants.LEFT);
			jLabel_CodAct = new JLabel();
			jLabel_CodAct.setBounds(26, 353, 128, 18);
			jLabel_CodAct.setText("Actividade Principal (CAE)");
			jLabel_CodAct.setFont(fmeFrame.letra);
			jLabel_DtConst = new JLabel();
			jLabel_DtConst.setBounds(26, 288, 108, 18);
			jLabel_DtConst.setText("Data de Constituição");
			jLabel_DtConst.setFont(fmeFrame.letra);
			// This 640-pixel width is the base that print_page scales the printout to.
			jPanel_Titular = new JPanel();
			jPanel_Titular.setLayout(null);
			jPanel_Titular.setBounds(15, 150, 640, 444);
			jPanel_Titular.setBorder(fmeFrame.bordo_gravado);
			jPanel_Titular.add(jLabel_Titular, null);
			jPanel_Titular.add(jLabel_DenominacaoS, null);
			jPanel_Titular.add(getjTextField_DenominacaoS(), null);
			jPanel_Titular.add(jLabel_NIPC, null);
			jPanel_Titular.add(getjTextField_NIPC(), null);
			jPanel_Titular.add(jLabel_Morada, null);
			jPanel_Titular.add(getJTextField_Morada(), null);
			jPanel_Titular.add(jLabel_CPostal, null);
			jPanel_Titular.add(jLabel_Telef, null);
			jPanel_Titular.add(getJTextField_CodPostal(), null);
			jPanel_Titular.add(jLabel_Fax, null);
			jPanel_Titular.add(jLabel_Concelho, null);
			jPanel_Titular.add(jLabel_NatJuridica, null);
			jPanel_Titular.add(jLabel_CapitalSocial, null);
			jPanel_Titular.add(jLabel_Matricula, null);
			jPanel_Titular.add(getJTextField_Matricula(), null);
			jPanel_Titular.add(getjTextField_DataConstituicao(), null);
			jPanel_Titular.add(jLabel_EMail, null);
			jPanel_Titular.add(getJTextField_EMail(), null);
			jPanel_Titular.add(jLabel_InicioActividade, null);
			jPanel_Titular.add(jLabel_CodAct, null);
			jPanel_Titular.add(jLabel_DtConst, null);
			jPanel_Titular.add(getjTextField_Fax(), null);
			jPanel_Titular.add(getJTextField_Loc(), null);
			jPanel_Titular.add(getJTextField_CapitalSocial(), null);
			// The matricula field is added a second time. The getter returns the same instance, so
			// Swing removes it from this panel before re-adding it. The panel still holds one
			// copy, now at a later child index.
			jPanel_Titular.add(getJTextField_Matricula(), null);
			jPanel_Titular.add(jLabel_RegistoMatricula, null);
			jPanel_Titular.add(getJTextField_RegistoMatricula(), null);
			jPanel_Titular.add(getJTextField_Telefone(), null);
			jPanel_Titular.add(getJTextField_InicioActividade(), null);
			jPanel_Titular.add(jLabel_CodActSec, null);
			jPanel_Titular.add(jLabel_Nib, null);
			jPanel_Titular.add(getJTextField_Nib(), null);
			jPanel_Titular.add(jLabel_Distrito, null);
			jPanel_Titular.add(jLabel_NutsII, null);
			jPanel_Titular.add(getJTextField_NutsIID(), null);
			jPanel_Titular.add(jLabel_NutsIII, null);
			jPanel_Titular.add(getJTextField_NutsIIID(), null);
			jPanel_Titular.add(getJComboBox_Concelho(), null);
			jPanel_Titular.add(getJComboBox_NaturezaJuridica(), null);
			jPanel_Titular.add(getJComboBox_CodAct(), null);
			jPanel_Titular.add(getJComboBox_CodActSec(), null);
			jPanel_Titular.add(getJComboBox_Distrito(), null);
			jPanel_Titular.add(jLabel_Acron, null);
			jPanel_Titular.add(getJTextField_Acron(), null);
			jPanel_Titular.add(jLabel_Local, null);
			jPanel_Titular.add(getJTextField_Local(), null);
			jPanel_Titular.add(jLabel_Url, null);
			jPanel_Titular.add(getJTextField_Url(), null);
			jPanel_Titular.add(jLabel_simbo, null);
			jPanel_Titular.add(jLabel_InicioContabilidade, null);
			jPanel_Titular.add(getJTextField_InicioContabilidade(), null);
			jPanel_Titular.add(jLabel_NIFAP, null);
			jPanel_Titular.add(getJTextField_NIFAP(), null);
			
		}
		return jPanel_Titular;
	}

	/**
	 * Public so code outside the page can read and fill the social-name field; configured only on
	 * the first call, like every getter here.
	 */
	public JTextField getjTextField_DenominacaoS() {
		if (jTextField_DenominacaoS == null) {
			jTextField_DenominacaoS = new JTextField();
			jTextField_DenominacaoS.setBounds(136, 77, 481, 18);
			jTextField_DenominacaoS.setBorder(fmeFrame.bordo_simples);
			jTextField_DenominacaoS.setFont(fmeFrame.letra);
		}
		return jTextField_DenominacaoS;
	}

	public JTextField getjTextField_NIPC() {
		if (jTextField_NIPC == null) {
			jTextField_NIPC = new JTextField();
			jTextField_NIPC.setBounds(509, 50, 107, 18);
			jTextField_NIPC.setBorder(fmeFrame.bordo_simples);
			jTextField_NIPC.setFont(fmeFrame.letra);
		}
		return jTextField_NIPC;
	}

	public JTextField getJTextField_Morada() {
		if (jTextField_Morada == null) {
			jTextField_Morada = new JTextField();
			jTextField_Morada.setBounds(137, 102, 479, 18);
			jTextField_Morada.setBorder(fmeFrame.bordo_simples);
			jTextField_Morada.setFont(fmeFrame.letra);
		}
		return jTextField_Morada;
	}

	/**
	 * The postal-code field shares row y 129 with the locality field at its right and the
	 * Localidade field at the panel's left.
	 */
	public JTextField getJTextField_CodPostal() {
		if (jTextField_CodPostal == null) {
			jTextField_CodPostal = new JTextField();
			jTextField_CodPostal.setBounds(382, 129, 78, 18);
			jTextField_CodPostal.setBorder(fmeFrame.bordo_simples);
			jTextField_CodPostal.setFont(fmeFrame.letra);
		}
		return jTextField_CodPostal;
	}

	public JComboBox getJComboBox_Concelho() {
		if (jComboBox_Concelho == null) {
			jComboBox_Concelho = new SteppedComboBox();
			jComboBox_Concelho.setBorder(fmeFrame.bordo_simples);
			jComboBox_Concelho.setBounds(92, 153, 150, 18);
			jComboBox_Concelho.setFont(fmeFrame.letra);
			jComboBox_Concelho.setBackground(Color.WHITE);
			jComboBox_Concelho.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					try {
						// Fires on each selection change, whether made by the user or by code. It
						// asks the concelho entry of CBData.Titular to run vldOnline. Any
						// exception, including one from a failed lookup, is swallowed, so the
						// combo keeps working without a message.
						CBData.Titular.getByName("concelho").vldOnline();
					}
					catch (Exception ex) { }
				}
			});
		}
		return jComboBox_Concelho;
	}

	public JComboBox getJComboBox_NaturezaJuridica() {
		if (jComboBox_NaturezaJuridica == null) {
			jComboBox_NaturezaJuridica = new SteppedComboBox();
			jComboBox_NaturezaJuridica.setBorder(fmeFrame.bordo_simples);
			jComboBox_NaturezaJuridica.setBounds(118, 245, 498, 18);
			jComboBox_NaturezaJuridica.setFont(fmeFrame.letra);
			jComboBox_NaturezaJuridica.setBackground(Color.WHITE);
			jComboBox_NaturezaJuridica.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					try {
						// Same pattern as the concelho combo, checking the naturezaJuridica entry
						// on every selection change and discarding any exception.
						CBData.Titular.getByName("naturezaJuridica").vldOnline();
					}
					catch (Exception ex) { }
				}
			});
		}
		return jComboBox_NaturezaJuridica;
	}

	/**
	 * Returned as SteppedComboBox and given no listener. offFieldsOnNatureza and
	 * onFieldsOnNatureza both select index 0, so this combo must hold at least one item before
	 * either runs.
	 */
	public SteppedComboBox getJComboBox_CodAct() {
		if (jComboBox_CodAct == null) {
			jComboBox_CodAct = new SteppedComboBox();
			jComboBox_CodAct.setBounds(182, 353, 436, 18);
			jComboBox_CodAct.setBorder(fmeFrame.bordo_simples);
			jComboBox_CodAct.setFont(fmeFrame.letra);
			jComboBox_CodAct.setBackground(Color.WHITE);
		}
		return jComboBox_CodAct;
	}

	/**
	 * Sits one row below the main activity combo (y 376 against 353), and the same index-0 rule
	 * from the natureza toggles applies.
	 */
	public SteppedComboBox getJComboBox_CodActSec() {
		if (jComboBox_CodActSec == null) {
			jComboBox_CodActSec = new SteppedComboBox();
			jComboBox_CodActSec.setBounds(183, 376, 436, 18);
			jComboBox_CodActSec.setBorder(fmeFrame.bordo_simples);
			jComboBox_CodActSec.setFont(fmeFrame.letra);
			jComboBox_CodActSec.setBackground(Color.WHITE);
		}
		return jComboBox_CodActSec;
	}

	/**
	 * Cleared and locked by offFieldsOnNatureza; onFieldsOnNatureza unlocks it but does not
	 * restore its text.
	 */
	public JTextField getjTextField_DataConstituicao() {
		if (jTextField_DataConstituicao == null) {
			jTextField_DataConstituicao = new JTextField();
			jTextField_DataConstituicao.setBounds(182, 289, 92, 18);
			jTextField_DataConstituicao.setBorder(fmeFrame.bordo_simples);
			jTextField_DataConstituicao.setFont(fmeFrame.letra);
		}
		return jTextField_DataConstituicao;
	}

	public JTextField getJTextField_EMail() {
		if (jTextField_EMail == null) {
			jTextField_EMail = new JTextField();
			jTextField_EMail.setBounds(382, 200, 234, 18);
			jTextField_EMail.setBorder(fmeFrame.bordo_simples);
			jTextField_EMail.setFont(fmeFrame.letra);
		}
		return jTextField_EMail;
	}

	/**
	 * The fax field lies directly under the telephone field: same x 118, at y 223 against 200.
	 */
	public JTextField getjTextField_Fax() {
		if (jTextField_Fax == null) {
			jTextField_Fax = new JTextField();
			jTextField_Fax.setBounds(new Rectangle(118, 223, 89, 18));
			jTextField_Fax.setBorder(fmeFrame.bordo_simples);
			jTextField_Fax.setFont(fmeFrame.letra);
		}
		return jTextField_Fax;
	}

	/**
	 * Sits right of the postal-code field on row y 129: 382 plus 78 ends at 460, and this field
	 * starts at 465. It is a different field from jTextField_Local, which sits beside the
	 * Localidade caption on the left of the same row.
	 */
	public JTextField getJTextField_Loc() {
		if (jTextField_Loc == null) {
			jTextField_Loc = new JTextField();
			jTextField_Loc.setBounds(new Rectangle(465, 129, 153, 18));
			jTextField_Loc.setBorder(fmeFrame.bordo_simples);
			jTextField_Loc.setFont(fmeFrame.letra);
		}
		return jTextField_Loc;
	}

	/**
	 * Width 184 from x 360 ends at 544, just before the € caption at x 547 that follows the
	 * amount.
	 */
	public JTextField getJTextField_CapitalSocial() {
		if (jTextField_CapitalSocial == null) {
			jTextField_CapitalSocial = new JTextField();
			jTextField_CapitalSocial.setBounds(new Rectangle(360, 289, 184, 18));
			jTextField_CapitalSocial.setBorder(fmeFrame.bordo_simples);
			jTextField_CapitalSocial.setFont(fmeFrame.letra);
		}
		return jTextField_CapitalSocial;
	}

	/**
	 * One of the six text fields that offFieldsOnNatureza empties and locks.
	 */
	public JTextField getJTextField_Matricula() {
		if (jTextField_Matricula == null) {
			jTextField_Matricula = new JTextField();
			jTextField_Matricula.setBounds(new Rectangle(118, 266, 120, 18));
			jTextField_Matricula.setBorder(fmeFrame.bordo_simples);
			jTextField_Matricula.setFont(fmeFrame.letra);
		}
		return jTextField_Matricula;
	}

	public JTextField getJTextField_RegistoMatricula() {
		if (jTextField_RegistoMatricula == null) {
			jTextField_RegistoMatricula = new JTextField();
			jTextField_RegistoMatricula.setBounds(new Rectangle(435, 267, 182, 18));
			jTextField_RegistoMatricula.setBorder(fmeFrame.bordo_simples);
			jTextField_RegistoMatricula.setFont(fmeFrame.letra);
		}
		return jTextField_RegistoMatricula;
	}

	public JTextField getJTextField_Telefone() {
		if (jTextField_Telefone == null) {
			jTextField_Telefone = new JTextField();
			jTextField_Telefone.setBounds(new Rectangle(118, 200, 89, 18));
			jTextField_Telefone.setBorder(fmeFrame.bordo_simples);
			jTextField_Telefone.setFont(fmeFrame.letra);
		}
		return jTextField_Telefone;
	}

	public JTextField getJTextField_InicioActividade() {
		if (jTextField_InicioActividade == null) {
			jTextField_InicioActividade = new JTextField();
			jTextField_InicioActividade.setBounds(new Rectangle(182, 310, 92, 18));
			jTextField_InicioActividade.setBorder(fmeFrame.bordo_simples);
			jTextField_InicioActividade.setFont(fmeFrame.letra);
		}
		return jTextField_InicioActividade;
	}

	/**
	 * x 331 plus width 297 ends at 628, inside the 640-pixel panel width.
	 */
	public JTextField getJTextField_Nib() {
		if (jTextField_Nib == null) {
			jTextField_Nib = new JTextField();
			jTextField_Nib.setBounds(new Rectangle(331, 401, 297, 18));
			jTextField_Nib.setBorder(fmeFrame.bordo_simples);
			jTextField_Nib.setFont(fmeFrame.letra);
		}
		return jTextField_Nib;
	}

	/**
	 * Builds the responsável panel at y 715, below the IVA panel, which ends at 705. Name and
	 * function sit on the left, mobile and e-mail on the right at x 381. Its heading text is what
	 * validar_pg passes to validar_2.
	 */
	private JPanel getJPanel_Representante() {
		if (jPanel_Representante == null) {
			jLabel_Responsável = new JLabel();
			jLabel_Responsável.setBounds(new Rectangle(16, 10, 467, 21));
			jLabel_Responsável.setText("RESPONSÁVEL");
			jLabel_Responsável.setFont(fmeFrame.letra_titulo);
			jLabel_EmailRepresentante = new JLabel();
			jLabel_EmailRepresentante.setBounds(new Rectangle(323, 70, 40, 17));
			jLabel_EmailRepresentante.setText("E-mail");
			jLabel_EmailRepresentante.setFont(fmeFrame.letra);
			jLabel_TelfRepresentante = new JLabel();
			jLabel_TelfRepresentante.setBounds(new Rectangle(321, 39, 56, 17));
			jLabel_TelfRepresentante.setText("Telemóvel");
			jLabel_TelfRepresentante.setFont(fmeFrame.letra);
			jLabel_Cargo = new JLabel();
			jLabel_Cargo.setBounds(new Rectangle(17, 66, 42, 18));
			jLabel_Cargo.setText("Função");
			jLabel_Cargo.setFont(fmeFrame.letra);
			jLabel_Pessoa = new JLabel();
			jLabel_Pessoa.setBounds(new Rectangle(17, 40, 45, 18));
			jLabel_Pessoa.setText("Nome");
			jLabel_Pessoa.setFont(fmeFrame.letra);
			jPanel_Representante = new JPanel();
			jPanel_Representante.setLayout(null);
			
			jPanel_Representante.setBounds(new Rectangle(14, 715, 640, 96));
			jPanel_Representante.setBorder(fmeFrame.bordo_gravado);
			jPanel_Representante.add(jLabel_Pessoa, null);
			jPanel_Representante.add(getJTextField_Pessoa(), null);
			jPanel_Representante.add(jLabel_Cargo, null);
			jPanel_Representante.add(getJTextField_Cargo(), null);
			jPanel_Representante.add(jLabel_TelfRepresentante, null);
			jPanel_Representante.add(getJTextField_EmailRepresentante(), null);
			jPanel_Representante.add(jLabel_EmailRepresentante, null);
			jPanel_Representante.add(getJTextField_TelflRepresentante(), null);
			jPanel_Representante.add(jLabel_Responsável, null);
		}
		return jPanel_Representante;
	}

	public JTextField getJTextField_Pessoa() {
		if (jTextField_Pessoa == null) {
			jTextField_Pessoa = new JTextField();
			jTextField_Pessoa.setBounds(new Rectangle(57, 40, 244, 18));
			jTextField_Pessoa.setBorder(fmeFrame.bordo_simples);
			jTextField_Pessoa.setFont(fmeFrame.letra);
		}
		return jTextField_Pessoa;
	}

	public JTextField getJTextField_Cargo() {
		if (jTextField_Cargo == null) {
			jTextField_Cargo = new JTextField();
			jTextField_Cargo.setBounds(new Rectangle(57, 66, 244, 18));
			jTextField_Cargo.setBorder(fmeFrame.bordo_simples);
			jTextField_Cargo.setFont(fmeFrame.letra);
		}
		return jTextField_Cargo;
	}

	public JTextField getJTextField_EmailRepresentante() {
		if (jTextField_EmailRepresentante == null) {
			jTextField_EmailRepresentante = new JTextField();
			jTextField_EmailRepresentante.setBounds(new Rectangle(381, 70, 178, 17));
			jTextField_EmailRepresentante.setBorder(fmeFrame.bordo_simples);
			jTextField_EmailRepresentante.setFont(fmeFrame.letra);
		}
		return jTextField_EmailRepresentante;
	}

	/**
	 * This is the input beside the Telemóvel caption on row y 39; the e-mail input sits below it
	 * on row 70.
	 */
	public JTextField getJTextField_TelflRepresentante() {
		if (jTextField_TelflRepresentante == null) {
			jTextField_TelflRepresentante = new JTextField();
			jTextField_TelflRepresentante.setBounds(new Rectangle(381, 39, 178, 17));
			jTextField_TelflRepresentante.setBorder(fmeFrame.bordo_simples);
			jTextField_TelflRepresentante.setFont(fmeFrame.letra);
		}
		return jTextField_TelflRepresentante;
	}

	/**
	 * Small boxed panel at the top left, x 15 to 110. The HTML caption breaks over two centred
	 * lines so it fits its 69-pixel width.
	 */
	private JPanel getJPanel_AnoCand() {
		if (jPanel_AnoCand == null) {
			jLabel_AnoCand = new JLabel();
			jLabel_AnoCand.setBounds(new Rectangle(11, 10, 69, 32));
			jLabel_AnoCand.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jLabel_AnoCand.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_AnoCand.setHorizontalTextPosition(SwingConstants.CENTER);
			jLabel_AnoCand.setText("<html><div align='center'>Ano de<br>Candidatura</div></html>");
			jLabel_AnoCand.setFont(fmeFrame.letra);
			jPanel_AnoCand = new JPanel();
			jPanel_AnoCand.setLayout(null);
			jPanel_AnoCand.setBounds(new Rectangle(15, 50, 95, 88));
			jPanel_AnoCand.setBorder(BorderFactory.createEtchedBorder());
			jPanel_AnoCand.add(jLabel_AnoCand, null);
			jPanel_AnoCand.add(getJTextField_AnoCand(), null);
		}
		return jPanel_AnoCand;
	}

	/**
	 * 35 pixels wide, with a plain black line border instead of the shared simple border used
	 * elsewhere on the page.
	 */
	public JTextField getJTextField_AnoCand() {
		if (jTextField_AnoCand == null) {
			jTextField_AnoCand = new JTextField();
			jTextField_AnoCand.setBounds(new Rectangle(28, 50, 35, 18));
			jTextField_AnoCand.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_AnoCand.setFont(fmeFrame.letra);
		}
		return jTextField_AnoCand;
	}

	/**
	 * Consent panel beside the year box: x 119 starts 9 pixels after the year panel ends at 110.
	 * The HTML captions let both notices wrap inside their 521-pixel width, with the larger-font
	 * declaration above the smaller data-use notice.
	 */
	private JPanel getJPanel_Aut() {
		if (jPanel_Aut == null) {
			jLabel_Aut2 = new JLabel();
			jLabel_Aut2.setBounds(new Rectangle(4, 5, 521, 38));
			jLabel_Aut2.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jLabel_Aut2.setText("<html>Declaro que autorizo a transmissão dos dados pessoais constantes desta candidatura para efeitos de outorga do  contrato de financiamento respectivo.</html>");
			jLabel_Aut2.setFont(fmeFrame.letra_bold);
			jLabel_Aut = new JLabel();
			jLabel_Aut.setBounds(new Rectangle(4, 44, 521, 37));
			jLabel_Aut.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jLabel_Aut.setText("<html>Os dados pessoais recolhidos destinam-se exclusivamente à identificação e análise do presente pedido de apoio para efeitos de eventual concessão de financiamento. O promotor tem, nos termos legais, o direito de informação, acesso e oposição ao tratamento dos dados  recolhidos.</html>");
			jLabel_Aut.setFont(fmeFrame.letra_pequena);
			jPanel_Aut = new JPanel();
			jPanel_Aut.setLayout(null);
			jPanel_Aut.setBounds(new Rectangle(119, 50, 536, 87));
			jPanel_Aut.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Aut.add(jLabel_Aut, null);
			jPanel_Aut.add(getJCheckBox_AutSim(), null);
			jPanel_Aut.add(jLabel_Aut2, null);
		}
		return jPanel_Aut;
	}

	/**
	 * Public so outside code can read and set the consent state; the page attaches no listener to
	 * it.
	 */
	public JCheckBox getJCheckBox_AutSim() {
		if (jCheckBox_AutSim == null) {
			jCheckBox_AutSim = new JCheckBox();
			jCheckBox_AutSim.setBounds(new Rectangle(404, 23, 82, 21));
			jCheckBox_AutSim.setText("Autorizo");
			jCheckBox_AutSim.setFont(fmeFrame.letra);
		}
		return jCheckBox_AutSim;
	}

	public void setJTable_EntCFinsLucrativos() {	}

	/**
	 * Each table getter builds a JTable_Tip with argument 20, rows 20 pixels high and auto-resize
	 * off. Columns therefore keep the widths set on them instead of being squeezed to fit the
	 * viewport.
	 */
	public JTable_Tip getJTable_EntCFinsLucrativos() {
		if (jTable_EntCFinsLucrativos == null) {
			jTable_EntCFinsLucrativos = new JTable_Tip(20);
			jTable_EntCFinsLucrativos.setRowHeight(20);
			jTable_EntCFinsLucrativos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		}
		return jTable_EntCFinsLucrativos;
	}

	public JTable_Tip getJTable_Outros() {
		if (jTable_Outros == null) {
			jTable_Outros = new JTable_Tip(20);
			jTable_Outros.setRowHeight(20);
			jTable_Outros.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		}
		return jTable_Outros;
	}

	public JTable_Tip getJTable_EntSFinsLucrativos() {
		if (jTable_EntSFinsLucrativos == null) {
			jTable_EntSFinsLucrativos = new JTable_Tip(20);
			jTable_EntSFinsLucrativos.setRowHeight(20);
			jTable_EntSFinsLucrativos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		}
		return jTable_EntSFinsLucrativos;
	}

	/**
	 * Prints this page through a new CHPrint built on this frame. The handler's own print_page
	 * runs only after scale, margins, header and footer are all set on it.
	 */
	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption();
		print_handler = new CHPrint(this);
		print_handler.start();
		int w = jPanel_Titular.getWidth() + print_handler.dx_expand;
		// Target width is the identification panel's width plus the handler's dx_expand, with 5%
		// spare. With dx_expand 0 this gives 640 * 1.05 = 672, and the int cast drops any
		// fraction.
		print_handler.scaleToWidth((int) (w * 1.05));
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		// Header and page footer both derive from the one caption read from fmeFrame.Paginas at
		// the start.
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		// The footer shows the value v of the social-name entry as read from CBData.Titular at
		// print time.
		print_handler.footer_promotor = CBData.Titular.getByName("denominac\u00e3oSocial").v;
		print_handler.print_page();
	}

	/**
	 * Hands every page request to print_handler and returns its result unchanged, so print_page
	 * must have assigned the handler first.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g, pf, pageIndex);
	}

	/**
	 * Clears the three table models first, then the titular and IVA registers. If any of the five
	 * is still null, the sequence stops at that point with a NullPointerException, leaving the
	 * earlier ones cleared.
	 */
	public void clear_page() {
		CBData_EntCFinsLucrativos.clear();
		CBData_EntSFinsLucrativos.clear();
		CBData_Outros.clear();
		CBData_Titular.clear();
		CBData_RegimeIva.clear();
	}

	/**
	 * Collects four groups under the caption of the titular's page, in screen order: consent,
	 * identification, IVA regime, responsável. Each call receives null and a heading text, so
	 * changing a heading label changes what these validators receive.
	 */
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(CBData_Titular.pag));
		grp.add_grp(CBData_Titular.validar_0(null, "AUTORIZAÇÃO") );
		grp.add_grp(CBData_Titular.validar_1(null, jLabel_Titular.getText()) );
		grp.add_grp(CBData.RegimeIva.validar(null, jLabel_EnquadramentoIva.getText()));

		grp.add_grp(CBData_Titular.validar_2(null, jLabel_Responsável.getText()) );
		return grp;
	}

	public JComboBox getJComboBox_Distrito() {
		if (jComboBox_Distrito == null) {
			jComboBox_Distrito = new SteppedComboBox();
			jComboBox_Distrito.setBounds(382, 152, 234, 18);
			jComboBox_Distrito.setBorder(fmeFrame.bordo_simples);
			jComboBox_Distrito.setFont(fmeFrame.letra);
			jComboBox_Distrito.setBackground(Color.WHITE);
			jComboBox_Distrito.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					try {
						// Same pattern for the distrito entry: validated on each selection change,
						// with any exception discarded.
						CBData.Titular.getByName("distrito").vldOnline();
					}
					catch (Exception ex) { }
				}
			});
		}
		return jComboBox_Distrito;
	}

	/**
	 * Display-only: it accepts no typing and keyboard focus skips it, so its text can only be set
	 * by code.
	 */
	public JTextField getJTextField_NutsIID() {
		if (jTextField_NutsIID == null) {
			jTextField_NutsIID = new JTextField();
			jTextField_NutsIID.setBounds(new Rectangle(92, 176, 210, 18));
			jTextField_NutsIID.setForeground(Color.BLACK);
			jTextField_NutsIID.setBorder(fmeFrame.bordo_simples);
			jTextField_NutsIID.setEditable(false);
			jTextField_NutsIID.setFont(fmeFrame.letra);
			jTextField_NutsIID.setFocusable(false);
		}
		return jTextField_NutsIID;
	}

	public JTextField getJTextField_NutsIIID() {
		if (jTextField_NutsIIID == null) {
			jTextField_NutsIIID = new JTextField();
			jTextField_NutsIIID.setBounds(new Rectangle(382, 176, 233, 18));
			jTextField_NutsIIID.setForeground(Color.BLACK);
			jTextField_NutsIIID.setBorder(fmeFrame.bordo_simples);
			jTextField_NutsIIID.setEditable(false);
			jTextField_NutsIIID.setFocusable(false);
			jTextField_NutsIIID.setFont(fmeFrame.letra);
		}
		return jTextField_NutsIIID;
	}

	/**
	 * Built read-only and unfocusable like the D fields, at bounds 100, 234.
	 */
	public JTextField getJTextField_NutsII() {
		if (jTextField_NutsII == null) {
			jTextField_NutsII = new JTextField();
			jTextField_NutsII.setFont(fmeFrame.letra);
			jTextField_NutsII.setBorder(fmeFrame.bordo_simples);
			jTextField_NutsII.setEditable(false);
			jTextField_NutsII.setBounds(100, 234, 210, 18);
			jTextField_NutsII.setForeground(Color.BLACK);
			jTextField_NutsII.setFocusable(false);
		}
		return jTextField_NutsII;
	}

	/**
	 * Only a size of 213 by 19 is set, so its location stays at 0, 0 until a caller places it.
	 */
	public JTextField getJTextField_NutsIII() {
		if (jTextField_NutsIII == null) {
			jTextField_NutsIII = new JTextField();
			jTextField_NutsIII.setFont(fmeFrame.letra);
			jTextField_NutsIII.setBorder(fmeFrame.bordo_simples);
			jTextField_NutsIII.setEditable(false);
			jTextField_NutsIII.setSize(new Dimension(213, 19));
			jTextField_NutsIII.setForeground(Color.BLACK);
			jTextField_NutsIII.setFocusable(false);
		}
		return jTextField_NutsIII;
	}

	/**
	 * Builds the IVA panel. The passive-subject options (normal regime, real allocation, pro-rata)
	 * form one column after the first caption. The exempt options (articles 9, 2 and 53) sit at x
	 * 476 after the second caption. The rate caption is created hidden here, before the pro-rata
	 * box whose listener toggles it.
	 */
	private JPanel getJPanel_EnquadramentoIva() {
		if (jPanel_EnquadramentoIva == null) {
			jLabel_taxa = new JLabel();
			jLabel_taxa.setBounds(new Rectangle(252, 79, 31, 16));
			jLabel_taxa.setFont(fmeFrame.letra);
			jLabel_taxa.setText("Taxa");
			jLabel_taxa.setVisible(false);
			jLabel_Iva2 = new JLabel();
			jLabel_Iva2.setBounds(new Rectangle(365, 44, 107, 15));
			jLabel_Iva2.setText("Sujeito Isento de IVA");
			jLabel_Iva2.setFont(fmeFrame.letra);
			jLabel_Iva1 = new JLabel();
			jLabel_Iva1.setBounds(new Rectangle(28, 44, 116, 15));
			jLabel_Iva1.setText("Sujeito Passivo de IVA");
			jLabel_Iva1.setFont(fmeFrame.letra);
			jLabel_EnquadramentoIva = new JLabel();
			jLabel_EnquadramentoIva.setBounds(new Rectangle(12, 10, 250, 18));
			jLabel_EnquadramentoIva.setText("Enquadramento do Regime do IVA");
			jLabel_EnquadramentoIva.setFont(fmeFrame.letra_titulo);
			jPanel_EnquadramentoIva = new JPanel();
			jPanel_EnquadramentoIva.setLayout(null);
			jPanel_EnquadramentoIva.setBounds(new Rectangle(15, 601, 640, 104));
			jPanel_EnquadramentoIva.setBorder(BorderFactory.createEtchedBorder());
			jPanel_EnquadramentoIva.add(jLabel_EnquadramentoIva, null);
			jPanel_EnquadramentoIva.add(jLabel_Iva1, null);
			jPanel_EnquadramentoIva.add(jLabel_Iva2, null);
			jPanel_EnquadramentoIva.add(getJCheckBox_RN(), null);
			jPanel_EnquadramentoIva.add(getJCheckBox_AR(), null);
			jPanel_EnquadramentoIva.add(getJCheckBox_PR(), null);
			jPanel_EnquadramentoIva.add(getJCheckBox_art9(), null);
			jPanel_EnquadramentoIva.add(getJCheckBox_art2(), null);
			jPanel_EnquadramentoIva.add(getJCheckBox_art53(), null);
			// The group reads the checkbox fields directly, so it is built after the six getters
			// above. Built earlier, those fields would still be null, and ButtonGroup.add ignores
			// null, so the boxes would stay outside the group.
			jButtonGroup_Iva = this.getJButtonGroup_Iva();
			jPanel_EnquadramentoIva.add(jLabel_taxa, null);
			jPanel_EnquadramentoIva.add(getJTextField_Taxa(), null);
		}
		return jPanel_EnquadramentoIva;
	}

	/**
	 * Once built, later calls return the same group even if boxes are created afterwards, so the
	 * first call fixes its membership.
	 */
	public ButtonGroup getJButtonGroup_Iva() {
		if (jButtonGroup_Iva == null) {
			jButtonGroup_Iva = new ButtonGroup();
			jButtonGroup_Iva.add(jCheckBox_RN);
			jButtonGroup_Iva.add(jCheckBox_AR);
			jButtonGroup_Iva.add(jCheckBox_PR);
			jButtonGroup_Iva.add(jCheckBox_art9);
			jButtonGroup_Iva.add(jCheckBox_art2);
			jButtonGroup_Iva.add(jCheckBox_art53);
			jButtonGroup_Iva.add(jCheckBox_IvaClear);		
		}
		return jButtonGroup_Iva;

	}

	/**
	 * Text position LEFT puts the caption before the box. The three passive-subject boxes end near
	 * x 250 (154+96, 148+102, 186+65), so their boxes line up on the right.
	 */
	public JCheckBox getJCheckBox_RN() {
		if (jCheckBox_RN == null) {
			jCheckBox_RN = new JCheckBox();
			jCheckBox_RN.setBounds(new Rectangle(154, 44, 96, 14));
			jCheckBox_RN.setFont(fmeFrame.letra);
			jCheckBox_RN.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_RN.setText("Regime Normal");
			jCheckBox_RN.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
		}
		return jCheckBox_RN;
	}

	public JCheckBox getJCheckBox_AR() {
		if (jCheckBox_AR == null) {
			jCheckBox_AR = new JCheckBox();
			jCheckBox_AR.setBounds(new Rectangle(148, 58, 102, 22));
			jCheckBox_AR.setFont(fmeFrame.letra);
			jCheckBox_AR.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_AR.setText("Afectação Real");
			// Unlike its neighbours, this box is right-to-left. The default leading alignment then
			// pushes its content to the right edge of the 102-pixel bounds, in line with the other
			// two boxes.
			jCheckBox_AR.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);


		}
		return jCheckBox_AR;
	}

	public JCheckBox getJCheckBox_PR() {
		if (jCheckBox_PR == null) {
			jCheckBox_PR = new JCheckBox();
			jCheckBox_PR.setBounds(new Rectangle(186, 79, 65, 16));
			jCheckBox_PR.setFont(fmeFrame.letra);
			jCheckBox_PR.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_PR.setText("Pro-rata");
			jCheckBox_PR.addItemListener(new ItemListener(){

				// the rate field is only shown while pro-rata is selected
				public void itemStateChanged(ItemEvent e) {
					// ItemEvent fires on deselection as well, including when choosing another box
					// in the IVA group clears this one. The rate field then hides again.
					if (jCheckBox_PR.isSelected()) {
						jTextField_Taxa.setVisible(true);
						jLabel_taxa.setVisible(true);
					}
					else {
						jTextField_Taxa.setVisible(false);
						jLabel_taxa.setVisible(false);
					}
					
				}
				
			});
			jCheckBox_PR.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);

		}
		return jCheckBox_PR;
	}

	public JCheckBox getJCheckBox_art9() {
		if (jCheckBox_art9 == null) {
			jCheckBox_art9 = new JCheckBox();
			// The exempt options share x 476 and stack at y 44, 58 and 79, matching the rows of
			// the passive-subject column.
			jCheckBox_art9.setBounds(new Rectangle(476, 44, 71, 14));
			jCheckBox_art9.setFont(fmeFrame.letra);
			jCheckBox_art9.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_art9.setText("Artº.9º  ");
			jCheckBox_art9.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);

		}
		return jCheckBox_art9;
	}

	public JCheckBox getJCheckBox_art2() {
		if (jCheckBox_art2 == null) {
			jCheckBox_art2 = new JCheckBox();
			jCheckBox_art2.setBounds(new Rectangle(476, 58, 75, 22));
			jCheckBox_art2.setFont(fmeFrame.letra);
			jCheckBox_art2.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_art2.setText("Artº.2º  ");
			jCheckBox_art2.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
		}
		return jCheckBox_art2;
	}

	public JCheckBox getJCheckBox_art53() {
		if (jCheckBox_art53 == null) {
			jCheckBox_art53 = new JCheckBox();
			jCheckBox_art53.setBounds(new Rectangle(476, 79, 67, 22));
			jCheckBox_art53.setFont(fmeFrame.letra);
			jCheckBox_art53.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_art53.setText("Artº.53º");
			jCheckBox_art53.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
		}
		return jCheckBox_art53;
	}

	/**
	 * Starts hidden with text 0 and is shown only through the pro-rata listener. Hiding does not
	 * clear the text, so a rate typed earlier reappears when pro-rata is selected again.
	 */
	public JTextField getJTextField_Taxa() {
		if (jTextField_Taxa == null) {
			jTextField_Taxa = new JTextField();
			jTextField_Taxa.setBounds(new Rectangle(284, 79, 37, 16));
			jTextField_Taxa.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Taxa.setText("0");
			jTextField_Taxa.setVisible(false);
		}
		return jTextField_Taxa;
	}

	/**
	 * The field is already created at its declaration, so this returns that instance, the same one
	 * the IVA button group holds.
	 */
	public JCheckBox getJCheckBox_IvaClear() {
		if (jCheckBox_IvaClear == null) {
			jCheckBox_IvaClear = new JCheckBox();
			jCheckBox_IvaClear.setSize(new Dimension(19, 19));
		}
		return jCheckBox_IvaClear;
	}

	/**
	 * Shares the top row with the NIPC field: 136 plus 323 ends at 459, and NIPC starts at 509
	 * after its caption at 470.
	 */
	public JTextField getJTextField_Acron() {
		if(jTextField_Acron == null) {
			jTextField_Acron = new JTextField();
			jTextField_Acron.setBounds(new Rectangle(136, 49, 323, 20));
			jTextField_Acron.setBorder(fmeFrame.bordo_simples);
			jTextField_Acron.setFont(fmeFrame.letra);
		}
		return jTextField_Acron;
	}

	public JTextField getJTextField_Local() {
		if(jTextField_Local == null) {
			jTextField_Local = new JTextField();
			jTextField_Local.setBounds(new Rectangle(92, 129, 168, 18));
			jTextField_Local.setBorder(fmeFrame.bordo_simples);
			jTextField_Local.setFont(fmeFrame.letra);
		}
		return jTextField_Local;
	}

	/**
	 * This method initializes jTextField_Url	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_Url() {
		// The right-hand partner of the fax field on row y 223, aligned at x 382 with the e-mail
		// and postal-code fields.
		if (jTextField_Url == null) {
			jTextField_Url = new JTextField();
			jTextField_Url.setBounds(new Rectangle(382, 223, 233, 17));
			jTextField_Url.setBorder(fmeFrame.bordo_simples);
			jTextField_Url.setFont(fmeFrame.letra);
		}
		return jTextField_Url;
	}

	/**
	 * This method initializes jTextField_InicioContabilidade	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_InicioContabilidade() {
		// One of the six text fields that the natureza toggles lock and clear, or unlock.
		if (jTextField_InicioContabilidade == null) {
			jTextField_InicioContabilidade = new JTextField();
			jTextField_InicioContabilidade.setBounds(new Rectangle(182, 332, 92, 18));
			jTextField_InicioContabilidade.setBorder(fmeFrame.bordo_simples);
			jTextField_InicioContabilidade.setFont(fmeFrame.letra);
		}
		return jTextField_InicioContabilidade;
	}

	/**
	 * Sets init to false and resizes. The size is the same 670 by 820 as everywhere, since
	 * getPreferredSize ignores init.
	 */
	public void hideSfinsLuc(){
		init=false;
		this.setSize(this.getPreferredSize());


	}

	/**
	 * Identical in effect to hideSfinsLuc: same flag value, same fixed size.
	 */
	public void hideCfinsLuc(){
		init=false;
		this.setSize(this.getPreferredSize());

	}

	/**
	 * Locks the registration, date, capital and activity inputs and wipes their contents, then
	 * moves both activity combos to their first item. setSelectedIndex(0) throws
	 * IllegalArgumentException on an empty combo, so both must already be populated.
	 */
	public void offFieldsOnNatureza(){
		jTextField_Matricula.setEditable(false);
		jTextField_Matricula.setText("");
		jTextField_RegistoMatricula.setEditable(false);
		jTextField_RegistoMatricula.setText("");
		jTextField_DataConstituicao.setEditable(false);
		jTextField_DataConstituicao.setText("");
		jTextField_CapitalSocial.setEditable(false);
		jTextField_CapitalSocial.setText("");
		jTextField_InicioActividade.setEditable(false);
		jTextField_InicioActividade.setText("");
		jTextField_InicioContabilidade.setEditable(false);
		jTextField_InicioContabilidade.setText("");
		jComboBox_CodAct.setEnabled(false);
		jComboBox_CodAct.setSelectedIndex(0);
		jComboBox_CodActSec.setEnabled(false);
		jComboBox_CodActSec.setSelectedIndex(0);
		
	}

	/**
	 * Reverses the lock but not the wipe: text fields keep whatever they hold. Both combos are
	 * moved to index 0 again, so calling this on an already enabled page also drops the selected
	 * activities.
	 */
	public void onFieldsOnNatureza(){

		
		jTextField_Matricula.setEditable(true);
		jTextField_RegistoMatricula.setEditable(true);
		jTextField_DataConstituicao.setEditable(true);
		jTextField_CapitalSocial.setEditable(true);
		jTextField_InicioActividade.setEditable(true);
		jTextField_InicioContabilidade.setEditable(true);
		jComboBox_CodAct.setEnabled(true);
		jComboBox_CodAct.setSelectedIndex(0);
		jComboBox_CodActSec.setEnabled(true);
		jComboBox_CodActSec.setSelectedIndex(0);

	}

	/**
	 * Fixed at 670 by 820 whichever hide method ran; initialize and the hide methods all size the
	 * page from this value.
	 */
	public Dimension getPreferredSize(){ return new Dimension(670, 820);		}

	/**
	 * Returns the init flag, not Swing visibility: true after construction and hidepane, false
	 * after hideSfinsLuc or hideCfinsLuc.
	 */
	public boolean getVisible() {
		return init;
	}

	/**
	 * Restores init to true and reapplies the same fixed preferred size.
	 */
	public void hidepane(){		init=true;		this.setSize(this.getPreferredSize());	}
	/**
	 * This method initializes jTextField_NIFAP	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_NIFAP() {
		if (jTextField_NIFAP == null) {
			jTextField_NIFAP = new JTextField();
			// This is the bottom row of the panel: y 426 plus height 16 ends at 442, just inside
			// the panel's 444-pixel height.
			jTextField_NIFAP.setBounds(new Rectangle(77, 426, 81, 16));
			jTextField_NIFAP.setBorder(fmeFrame.bordo_simples);
			jTextField_NIFAP.setFont(fmeFrame.letra);
		}
		return jTextField_NIFAP;
	}

}
