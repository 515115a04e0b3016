/*
 * Holds the static lookup tables and fills them from an XML resource on the classpath. load looks
 * up each <tabela>'s nome attribute as a static field of this class by reflection, optionally sets
 * its dCol, and appends each <l> split on '|'. Some fields are aliases of one instance, and
 * DesignacaoF1 shares DesignacaoAccao's row vector, so rows loaded under any of those names land
 * in one table.
 */
package fme;

import java.io.InputStream;
import java.util.HashSet;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Tabelas de consulta lidas de um ficheiro de configuração (cfg-florestas.xml): cada
 * <tabela nome="X"> enche o campo X; cada <l> é uma linha com as colunas separadas por "|".
 */
class CTabelas {

	static CTabela Abrangencia = new CTabela();
	static CTabela Tipologia = new CTabela();
	/**
	 * The same object as Tipologia; QualificacaoActivos below is likewise Qualificacao.
	 */
	static CTabela TipologiaActivos = Tipologia;
	static CTabela Accao3 = new CTabela();
	static CTabela TipoEntidade = new CTabela();
	static CTabela DesignacaoAccao = new CTabela();
	static CTabela DesignacaoF1 = new CTabela();
	static CTabela Qualificacao = new CTabela();
	static CTabela QualificacaoActivos = Qualificacao;
	static CTabela DadosPessoalFormacao = new CTabela();
	static CTabela DistribuicaoActivos = new CTabela();
	static CTabela CustosElegiveis = new CTabela();
	static CTabela EntidadesFormador = new CTabela();
	static CTabela Locais = new CTabela();
	static CTabela Draps = new CTabela();
	static CTabela Concelhos = new CTabela();
	static CTabela Distritos = new CTabela();
	static CTabela NaturezaJuridica = new CTabela();
	static CTabela CAE = new CTabela();
	static CTabela SimNao = new CTabela();
	static CTabela Anexo2 = new CTabela();
	static CTabela Declaracoes = new CTabela();

	static {
		// a vista filtrada das designações partilha as linhas de DesignacaoAccao
		DesignacaoF1.data_table = DesignacaoAccao.data_table;
		// Shows column 1 of the shared rows. A dCol attribute given for DesignacaoF1 in the XML
		// would replace this, since the static block runs before any load.
		DesignacaoF1.dCol = 1;
	}

	private static HashSet<String> lidos = new HashSet<String>();

	/** Lê cada ficheiro uma só vez. */
	static void load(String file) throws Exception {
		// HashSet.add returns false for a name already seen, so a repeated call returns at once.
		// The name is recorded before parsing, so a later call with a file whose parse threw also
		// returns at once.
		if (!lidos.add(file))
			return;
		// Resolved from the classpath root. When the resource is absent, the stream is null and
		// the parse throws.
		InputStream in = CTabelas.class.getResourceAsStream("/" + file);
		Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
		in.close();
		NodeList tabelas = root.getElementsByTagName("tabela");
		for (int i = 0; i < tabelas.getLength(); i++) {
			Element e = (Element) tabelas.item(i);
			// nome must exactly match a static field of this class, or getDeclaredField throws
			// NoSuchFieldException and the load stops there.
			CTabela t = (CTabela) CTabelas.class.getDeclaredField(e.getAttribute("nome")).get(null);
			if (e.hasAttribute("dCol"))
				t.dCol = Integer.parseInt(e.getAttribute("dCol"));
			NodeList linhas = e.getElementsByTagName("l");
			// The -1 limit keeps trailing empty cells, so "a||" gives three cells: "a", "" and "".
			for (int j = 0; j < linhas.getLength(); j++)
				t.data_table.add(linhas.item(j).getTextContent().split("\\|", -1));
		}
	}
}
