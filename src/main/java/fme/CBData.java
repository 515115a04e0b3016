/*
 * Holds one static reference to each form data object, with the list objectos that gives the order
 * in which they are created, written and matched on reading. criar must run first, because
 * objectos is null until then. gravar wraps each object's xml_write output in an element named by
 * its tag, all inside <fme>. ler walks the root's child elements and sends the n-th element with a
 * given tag to the n-th object carrying that tag. dirty is raised through setDirty and lowered
 * after criar, gravar and a completed ler.
 */
package fme;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Os dados do formulário: cada registo e tabela, criados por esta ordem, que é também a do
 * ficheiro XML (<fme>, um elemento por objecto com a sua tag).
 */
class CBData {

	static CBRegisto_Params Params;
	static CBRegisto_Titular Titular;
	static CBRegisto_RegimeIva RegimeIva;
	static CBTabela_EntCFinsLucrativos EntCFinsLucrativos;
	static CBTabela_EntSFinsLucrativos EntSFinsLucrativos;
	static CBTabela_Outros Outros;
	static CBRegisto_EstruturaFisica OutrosDados;
	static CBTabela_DadosPessoalFormacao DadosPessoalFormacao;
	static CBRegisto_PedidoApoio PedidoApoio;
	static CBTabela_Locais Locais;
	static CBTabela_EntidadesFormador EntidadesFormador;
	static CBTabela_Id Id;
	static CBTabela_Organizacao Organizacao;
	static CBTabela_OrganizacaoCont OrganizacaoCont;
	static CBTabela_Anexo1_2 Anexo1_2;
	static CBTabela_Formadores Formadores;
	static CBTabela_Coordenadores Coordenadores;
	static CBRegisto_CustosReceitas CustosReceitas;
	static CBTabela_Distribuicao Distribuicao;
	static CBTabela_CustosHora CustosHora;
	static CBTabela_CustosElegiveis CustosElegiveis;
	static CBRegisto_Declaracoes Declaracoes;
	static CBRegisto_Dominio dominio;
	static CBTabela_Anexo2 Anexo2;
	static CBRegisto_Anexo2 _Anexo2;
	static CBTabela_Anexo3 Anexo3;

	/**
	 * True only while ler runs, and reset even if a read throws, so other code can tell a file
	 * load from user edits.
	 */
	static boolean reading_xml = false;
	static boolean dirty = false;
	/**
	 * Same order as the creation steps in criar; gravar writes in this order and ler's per-tag
	 * count relies on it.
	 */
	static Vector<CBBase> objectos;

	static void setDirty() {
		dirty = true;
	}

	/**
	 * Registers the object and hands it back, so each field assignment in criar is also an append
	 * to objectos.
	 */
	private static <T extends CBBase> T junta(T o) {
		objectos.add(o);
		return o;
	}

	/** Cria todos os objectos de dados; cada um encontra a sua página e regista-se nela. */
	static void criar() {
		objectos = new Vector<CBBase>();
		Params = junta(new CBRegisto_Params());
		Titular = junta(new CBRegisto_Titular());
		RegimeIva = junta(new CBRegisto_RegimeIva());
		EntCFinsLucrativos = junta(new CBTabela_EntCFinsLucrativos());
		EntSFinsLucrativos = junta(new CBTabela_EntSFinsLucrativos());
		Outros = junta(new CBTabela_Outros());
		OutrosDados = junta(new CBRegisto_EstruturaFisica());
		DadosPessoalFormacao = junta(new CBTabela_DadosPessoalFormacao());
		PedidoApoio = junta(new CBRegisto_PedidoApoio());
		Locais = junta(new CBTabela_Locais());
		EntidadesFormador = junta(new CBTabela_EntidadesFormador());
		Id = junta(new CBTabela_Id());
		Organizacao = junta(new CBTabela_Organizacao());
		OrganizacaoCont = junta(new CBTabela_OrganizacaoCont());
		Anexo1_2 = junta(new CBTabela_Anexo1_2());
		Formadores = junta(new CBTabela_Formadores());
		Coordenadores = junta(new CBTabela_Coordenadores());
		CustosReceitas = junta(new CBRegisto_CustosReceitas());
		// The distribution tables are built inside the CustosReceitas constructor, so they are
		// added here by hand, right after it, and are written to the file in that place.
		for (Object t : CustosReceitas.Lista_Curricula)
			objectos.add((CBBase) t);
		// The last element is the table built on the B5 page itself, after the five per-region
		// tables.
		Distribuicao = (CBTabela_Distribuicao) CustosReceitas.Lista_Curricula.lastElement();
		CustosHora = junta(new CBTabela_CustosHora());
		CustosElegiveis = junta(new CBTabela_CustosElegiveis());
		Declaracoes = junta(new CBRegisto_Declaracoes());
		dominio = junta(new CBRegisto_Dominio());
		Anexo2 = junta(new CBTabela_Anexo2());
		_Anexo2 = junta(new CBRegisto_Anexo2());
		Anexo3 = junta(new CBTabela_Anexo3());
		// as colunas dos anos das acções só abrem com datas nesse ano
		Id.enableAno2();
		dirty = false;
	}

	static void gravar(File f) throws Exception {
		StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<fme>\n");
		for (CBBase o : objectos) {
			sb.append("<" + o.tag + ">\n");
			o.xml_write(sb);
			sb.append("</" + o.tag + ">\n");
		}
		sb.append("</fme>\n");
		// The bytes are encoded as UTF-8 to match the encoding named in the XML declaration.
		Writer w = new OutputStreamWriter(new FileOutputStream(f), "UTF-8");
		w.write(sb.toString());
		w.close();
		dirty = false;
	}

	/** Lê um ficheiro para o formulário novo; as tags repetidas vão para os objectos pela ordem. */
	static void ler(Document d) {
		reading_xml = true;
		try {
			HashMap<String, Integer> vistos = new HashMap<String, Integer>();
			for (Element e : filhos(d.getDocumentElement())) {
				// n counts earlier elements with this tag; for example, a second <X> gives n = 1,
				// the first object tagged X takes n from 1 to 0 and is skipped, and the second
				// sees 0 and reads. Elements beyond the number of objects with that tag reach no
				// object.
				int n = vistos.containsKey(e.getTagName()) ? vistos.get(e.getTagName()) : 0;
				vistos.put(e.getTagName(), n + 1);
				for (CBBase o : objectos)
					if (o.tag.equals(e.getTagName()) && n-- == 0)
						o.xml_read(e);
			}
			// Runs once, after every element has been applied.
			Params.mount_config();
		} finally {
			reading_xml = false;
		}
		// Left unchanged if reading threw, since this line comes after the finally block.
		dirty = false;
	}

	static Vector<Element> filhos(Element e) {
		Vector<Element> v = new Vector<Element>();
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element)
				v.add((Element) n);
		return v;
	}

	/**
	 * & is replaced first, so the & of the entities added next is not escaped again; "a<b" becomes
	 * "a&lt;b", not "a&amp;lt;b".
	 */
	static String xml(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
