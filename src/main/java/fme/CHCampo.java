package fme;

/** Um campo de um registo: o valor guardado e o componente que o mostra. */
abstract class CHCampo {

	String tag;
	String v = "";
	/** Quem é avisado das alterações; null não avisa ninguém. */
	CBRegisto cb;

	CHCampo(String tag, CBRegisto cb) {
		this.tag = tag;
		this.cb = cb;
	}

	boolean isEmpty() {
		return v.length() == 0;
	}

	/** Mostra o valor no componente e guarda-o, sem chamar on_update. */
	void setStringValue(String s) {
		v = s;
		mostrar();
	}

	/** Lê o componente; quando o valor mudou guarda-o e avisa o registo. */
	void vldOnline() {
		String s = ler();
		if (s.equals(v))
			return;
		v = s;
		if (cb != null)
			cb.on_update(tag);
		CBData.setDirty();
	}

	abstract String ler();

	abstract void mostrar();
}
