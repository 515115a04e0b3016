package fme;

/**
 * Validador de um valor escrito: setString normaliza o texto e getString devolve-o, ou "" quando
 * não é válido. casas é o número de casas decimais guardadas (-1 sem limite) e max o maior valor.
 */
class CFType {

	String valor = "";
	int casas;
	double max;

	CFType(int casas, double max) {
		this.casas = casas;
		this.max = max;
	}

	void setString(String s) {
		valor = "";
		s = s.trim().replace(',', '.');
		if (s.length() == 0)
			return;
		double d;
		try {
			d = Double.parseDouble(s);
		} catch (NumberFormatException e) {
			return;
		}
		if (d < 0 || d > max || (casas == 0 && d != Math.rint(d)))
			return;
		if (casas > 0)
			d = Math.round(d * Math.pow(10, casas)) / Math.pow(10, casas);
		valor = _lib.to_string(d);
	}

	String getString() {
		return valor;
	}
}
