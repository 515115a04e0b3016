/*
 * The main window: page names in a list on the left, the selected page in a desktop pane on the
 * right, and the Ficheiro, Página and Validar menus. The constructor builds the interface and ends
 * with novo, which reloads the page list from DEFAULT, creates the data with CBData.criar and
 * selects page 0. Selecting a list entry calls mostrar, which stores the name in Paginas.actual;
 * pagina and the page menu then act on that page. Every menu action first runs acabar_edicao so
 * that pending typing reaches the data. Novo, Abrir and Sair ask through confirma when
 * CBData.dirty is set.
 */
package fme;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JDesktopPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.border.Border;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/** Janela principal: a lista das páginas à esquerda, a página escolhida à direita e os menus. */
public class fmeFrame extends JFrame {

	private static final long serialVersionUID = 1L;

	/**
	 * This is static so other classes reach the page registry; novo replaces it with a fresh
	 * instance each time.
	 */
	static CPaginas Paginas = new CPaginas();

	/**
	 * Shared fonts and borders, also used by GroupableTableHeaderUI and JTable_Tip.
	 */
	static final Font letra = new Font("Dialog", Font.PLAIN, 10);
	static final Font letra_bold = new Font("Dialog", Font.BOLD, 10);
	static final Font letra_titulo = new Font("Dialog", Font.BOLD, 11);
	static final Font letra_pagina = new Font("Dialog", Font.BOLD, 13);
	static final Font letra_pequena = new Font("Dialog", Font.PLAIN, 9);
	static final Font letra_grande = new Font("Dialog", Font.BOLD, 14);
	static final Border bordo_simples = BorderFactory.createLineBorder(Color.GRAY);
	static final Border bordo_gravado = BorderFactory.createEtchedBorder();
	static final Border bordo_indentado = BorderFactory.createLoweredBevelBorder();
	static final Border bordo_vazio = BorderFactory.createEmptyBorder();

	/**
	 * These resource names go to reconfig: index 0 is the lookup tables, index 1 is the page list.
	 */
	static final String[] DEFAULT = { "cfg-florestas.xml", "fme-default.xml" };

	DefaultListModel<String> modelo = new DefaultListModel<String>();
	JList<String> lista = new JList<String>(modelo);
	JDesktopPane vista = new JDesktopPane();
	JScrollPane scroll = new JScrollPane(vista);
	/**
	 * The file last opened or saved. It is null for a new form, which makes Gravar ask for a
	 * location.
	 */
	File ficheiro = null;

	fmeFrame() {
		super("Formulário de Candidatura");
		lista.setFont(letra);
		// The model holds page names, while the renderer shows each name's caption from Paginas.
		lista.setCellRenderer(new DefaultListCellRenderer() {
			private static final long serialVersionUID = 1L;

			public Component getListCellRendererComponent(JList<?> l, Object v, int i, boolean s, boolean f) {
				return super.getListCellRendererComponent(l, Paginas.getCaption((String) v), i, s, f);
			}
		});
		// An index of -1 comes from clearing or rebuilding the model; nothing is shown then.
		lista.addListSelectionListener(e -> {
			if (lista.getSelectedIndex() >= 0)
				mostrar(lista.getSelectedValue());
		});
		vista.setBackground(getBackground());
		JScrollPane js = new JScrollPane(lista);
		js.setPreferredSize(new Dimension(280, 0));
		getContentPane().add(js, BorderLayout.WEST);
		getContentPane().add(scroll, BorderLayout.CENTER);

		JMenuBar mb = new JMenuBar();
		JMenu m = new JMenu("Ficheiro");
		item(m, "Novo", e -> {
			if (confirma())
				novo();
		});
		item(m, "Abrir...", e -> abrir());
		item(m, "Gravar", e -> gravar(ficheiro));
		item(m, "Gravar como...", e -> gravar(null));
		item(m, "Sair", e -> sair());
		mb.add(m);
		m = new JMenu("Página");
		item(m, "Imprimir página", e -> pagina().print_page());
		item(m, "Limpar página", e -> {
			if (JOptionPane.showConfirmDialog(this, "Limpar os dados desta página?", "Limpar página",
					JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
				pagina().clear_page();
		});
		mb.add(m);
		m = new JMenu("Validar");
		item(m, "Validar formulário", e -> {
			JTextArea t = new JTextArea(validar(), 25, 70);
			t.setEditable(false);
			JOptionPane.showMessageDialog(this, new JScrollPane(t), "Validação", JOptionPane.INFORMATION_MESSAGE);
		});
		mb.add(m);
		setJMenuBar(mb);

		// Closing the window goes through sair, so unsaved changes can still cancel the exit.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				sair();
			}
		});
		setSize(1000, 750);
		// novo runs last because selecting page 0 needs lista, vista and scroll already built.
		novo();
	}

	/**
	 * Each item first commits the field or cell being edited, so saving, validating or clearing
	 * sees the value just typed.
	 */
	private void item(JMenu m, String nome, ActionListener a) {
		JMenuItem i = new JMenuItem(nome);
		i.addActionListener(e -> {
			acabar_edicao();
			a.actionPerformed(e);
		});
		m.add(i);
	}

	/** Guarda o que se está a escrever: o menu não tira o foco ao campo nem à célula. */
	void acabar_edicao() {
		// Each CBData object is handled either as a CBRegisto, whose fields are revalidated with
		// vldOnline, or as a CBTabela, whose open cell editor is stopped. A table with no handler,
		// or one not editing, is skipped.
		for (CBBase o : CBData.objectos)
			if (o instanceof CBRegisto)
				for (CHCampo c : ((CBRegisto) o).Campos)
					c.vldOnline();
			else if (((CBTabela) o).handler != null && ((CBTabela) o).handler.j.isEditing())
				((CBTabela) o).handler.j.getCellEditor().stopCellEditing();
	}

	/** Um formulário novo: as páginas e os dados são criados de novo. */
	void novo() {
		// A fresh CPaginas has no pages, so reconfig builds every page again. The data are created
		// after the pages, and page 0 is selected last.
		Paginas = new CPaginas();
		reconfig(DEFAULT);
		CBData.criar();
		select_page(0);
		ficheiro = null;
	}

	/**
	 * config[0] é o ficheiro das tabelas de consulta, config[1] o da lista das páginas. Cria as
	 * páginas que ainda não existem; as que já existem, e os seus dados, ficam.
	 */
	void reconfig(String[] config) {
		try {
			CTabelas.load(config[0]);
			Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(getClass().getResourceAsStream("/" + config[1])).getDocumentElement();
			// The name list is rebuilt in file order. Each caption is the element's text, keyed by
			// its nome attribute.
			Paginas.lista.clear();
			for (Element p : CBData.filhos(root)) {
				String nome = p.getAttribute("nome");
				Paginas.lista.add(nome);
				Paginas.legendas.put(nome, p.getTextContent());
				if (Paginas.getPage(nome) == null)
					criar_pagina(nome);
			}
		} catch (Exception e) {
			// Any failure loading the tables or parsing the page list is rethrown unchecked to the
			// caller.
			throw new RuntimeException(e);
		}
		// The current page is remembered before the model is rebuilt, so the selection can be
		// restored by name. A name no longer listed gives index -1.
		String actual = Paginas.actual;
		modelo.clear();
		for (String n : Paginas.lista)
			modelo.addElement(n);
		lista.setSelectedIndex(Paginas.lista.indexOf(actual));
	}

	/** A página X é um Frame_X; as que não têm classe são registadas por quem as faz. */
	private void criar_pagina(String nome) throws Exception {
		// A missing class is not an error here; the name stays in the list with no page behind it.
		Class<?> c;
		try {
			c = Class.forName("fme.Frame_" + nome);
		} catch (ClassNotFoundException e) {
			return;
		}
		// The class needs a no-argument constructor and must be a JInternalFrame. Removing the
		// north pane drops the title bar, so the page sits flat inside vista.
		JInternalFrame pg = (JInternalFrame) c.newInstance();
		((BasicInternalFrameUI) pg.getUI()).setNorthPane(null);
		pg.setVisible(true);
		Paginas.add(nome, pg);
	}

	void select_page(int n) {
		lista.setSelectedIndex(n);
	}

	/** Mostra a página inteira: o seu tamanho cobre todos os componentes do conteúdo. */
	void mostrar(String nome) {
		// A name with no page leaves the view and Paginas.actual unchanged.
		JInternalFrame pg = (JInternalFrame) Paginas.getPage(nome);
		if (pg == null)
			return;
		Paginas.actual = nome;
		Dimension d = new Dimension();
		for (Component c : pg.getContentPane().getComponents()) {
			// This adds a 15-pixel margin beyond the furthest right and bottom edges. A component
			// at x 15 with width 600 gives a width of 630.
			d.width = Math.max(d.width, c.getX() + c.getWidth() + 15);
			d.height = Math.max(d.height, c.getY() + c.getHeight() + 15);
		}
		pg.setSize(d);
		// Only one page sits in vista at a time. vista's preferred size drives the scroll bars,
		// and the view returns to the top-left corner.
		vista.removeAll();
		vista.add(pg);
		pg.setLocation(0, 0);
		vista.setPreferredSize(d);
		vista.revalidate();
		vista.repaint();
		scroll.getViewport().setViewPosition(new Point(0, 0));
	}

	Pagina_Base pagina() {
		// The cast requires every page in Paginas to implement Pagina_Base, which the page menu
		// relies on.
		return (Pagina_Base) Paginas.getPage(Paginas.actual);
	}

	/** As mensagens de validar_pg de cada página da lista, agrupadas pela legenda da página. */
	String validar() {
		// A page with no object passes null to add_grp. A group whose title differs from the page
		// caption is wrapped in a group titled with that caption.
		CHValid_Grp todos = new CHValid_Grp("");
		for (String n : Paginas.lista) {
			Object p = Paginas.getPage(n);
			CHValid_Grp g = p == null ? null : ((Pagina_Base) p).validar_pg();
			if (g != null && !Paginas.getCaption(n).equals(g.title)) {
				CHValid_Grp pg = new CHValid_Grp(Paginas.getCaption(n));
				pg.add_grp(g);
				g = pg;
			}
			todos.add_grp(g);
		}
		// 'E' counts errors and 'W' counts warnings across all groups. The report then writes each
		// top-level group with an empty indent.
		int erros = todos.conta('E'), avisos = todos.conta('W');
		if (erros + avisos == 0)
			return "O formulário não tem erros nem avisos.";
		StringBuilder sb = new StringBuilder("Erros: " + erros + "   Avisos: " + avisos + "\n\n");
		for (CHValid_Grp g : todos.grps)
			g.texto(sb, "");
		return sb.toString();
	}

	/** Pergunta antes de perder alterações não gravadas. */
	boolean confirma() {
		// This short-circuits: with no unsaved changes, no dialog is shown.
		return !CBData.dirty || JOptionPane.showConfirmDialog(this, "Há alterações que não foram gravadas. Continuar?",
				"Alterações", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
	}

	private JFileChooser escolha() {
		// The chooser opens where the current file is; with no file it opens the chooser's default
		// directory.
		JFileChooser fc = new JFileChooser(ficheiro);
		fc.setFileFilter(new FileNameExtensionFilter("Formulários (*.xml)", "xml"));
		return fc;
	}

	void abrir() {
		if (!confirma())
			return;
		JFileChooser fc = escolha();
		if (fc.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)
			abrir(fc.getSelectedFile());
	}

	/** Lê um ficheiro num formulário novo; um ficheiro que não se lê dá uma mensagem. */
	void abrir(File f) {
		try {
			// The file is parsed and its root checked before novo, so a file that is not a form
			// leaves the current form untouched. A failure inside CBData.ler comes after novo has
			// already reset the form.
			Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f);
			if (!d.getDocumentElement().getTagName().equals("fme"))
				throw new Exception("não é um formulário");
			novo();
			CBData.ler(d);
			ficheiro = f;
		} catch (Exception e) {
			JOptionPane.showMessageDialog(this, "Não foi possível ler " + f.getName() + ": " + e.getMessage(), "Abrir",
					JOptionPane.ERROR_MESSAGE);
		}
	}

	/** Grava no ficheiro f; sem ficheiro pergunta onde. */
	void gravar(File f) {
		if (f == null) {
			JFileChooser fc = escolha();
			if (fc.showSaveDialog(this) != JFileChooser.APPROVE_OPTION)
				return;
			f = fc.getSelectedFile();
			// The check ignores case: dados.XML is kept, while dados becomes dados.xml.
			if (!f.getName().toLowerCase().endsWith(".xml"))
				f = new File(f.getPath() + ".xml");
		}
		try {
			// ficheiro changes only after a successful write, so a failed "Gravar como" keeps the
			// previous target.
			CBData.gravar(f);
			ficheiro = f;
		} catch (Exception e) {
			JOptionPane.showMessageDialog(this, "Não foi possível gravar: " + e.getMessage(), "Gravar",
					JOptionPane.ERROR_MESSAGE);
		}
	}

	void sair() {
		if (confirma())
			System.exit(0);
	}
}
