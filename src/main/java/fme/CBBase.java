package fme;

import org.w3c.dom.Element;

/** O que os registos de campos e as tabelas têm em comum: a tag XML, a página e a validação. */
abstract class CBBase {

	String tag;
	boolean started;

	public abstract String getPagina();

	CHValid_Grp validar(CHValid_Grp err_list, String err_text) {
		return err_list;
	}

	void clear() {
	}

	/** Escreve o conteúdo do elemento <tag> deste objecto. */
	abstract void xml_write(StringBuilder sb);

	/** Lê o conteúdo do elemento <tag> deste objecto. */
	abstract void xml_read(Element e);
}
