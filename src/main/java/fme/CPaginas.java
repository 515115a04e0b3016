package fme;

import java.util.HashMap;
import java.util.Vector;

/** Registo das páginas: cada página pelo seu nome, as legendas e a lista de páginas mostrada. */
class CPaginas {

	HashMap<String, Object> paginas = new HashMap<String, Object>();
	HashMap<String, String> legendas = new HashMap<String, String>();
	/** Os nomes das páginas da lista, pela ordem da configuração. */
	Vector<String> lista = new Vector<String>();
	String actual = null;

	Object getPage(String name) {
		return paginas.get(name);
	}

	void add(String name, Object page) {
		paginas.put(name, page);
	}

	/** A legenda da página mostrada. */
	String getCaption() {
		return getCaption(actual);
	}

	String getCaption(String name) {
		return legendas.get(name);
	}
}
