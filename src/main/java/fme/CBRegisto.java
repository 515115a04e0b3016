package fme;

import java.util.Vector;

import org.w3c.dom.Element;

/** Registo de campos de uma página. */
abstract class CBRegisto extends CBBase {

	Vector<CHCampo> Campos = new Vector<CHCampo>();

	CHCampo getByName(String tag) {
		for (CHCampo c : Campos)
			if (c.tag.equals(tag))
				return c;
		return null;
	}

	void on_update(String tag) {
	}

	/** XML a juntar depois do campo. */
	String on_xml(String tag) {
		return "";
	}

	/** O elemento <tag_d> com a descrição do código do campo na tabela t. */
	String on_xml_d(String tag, CTabela t) {
		return "<" + tag + "_d>" + CBData.xml(t.lookup(t.cCol, getByName(tag).v, t.dCol)) + "</" + tag + "_d>";
	}

	void clear() {
		for (CHCampo c : Campos)
			c.setStringValue("");
		CBData.setDirty();
	}

	void xml_write(StringBuilder sb) {
		for (CHCampo c : Campos)
			sb.append("<" + c.tag + ">" + CBData.xml(c.v) + "</" + c.tag + ">" + on_xml(c.tag) + "\n");
	}

	void xml_read(Element e) {
		for (Element f : CBData.filhos(e)) {
			CHCampo c = getByName(f.getTagName());
			if (c == null)
				continue;
			String old = c.v;
			c.setStringValue(f.getTextContent());
			if (!c.v.equals(old) && c.cb != null)
				c.cb.on_update(c.tag);
		}
	}
}
