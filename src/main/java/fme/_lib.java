package fme;

/** Funções auxiliares de conversão e de leitura das legendas das páginas */
class _lib {

	static String to_string(int n) {
		return Integer.toString(n);
	}

	/** Sem ".0" final: 5.0 dá "5" e 2.5 dá "2.5". */
	static String to_string(double d) {
		if (d == Math.rint(d) && Math.abs(d) < 1e15)
			return Long.toString((long) d);
		return Double.toString(d);
	}

	/** 0 para "" ou para texto que não é número; o ponto é a casa decimal. */
	static double to_double(String s) {
		try {
			return Double.parseDouble(s.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	/** "A1 - Caracterização do Promotor" dá "Caracterização do Promotor". */
	static String get_titulo(String caption) {
		int i = caption.indexOf(" - ");
		return i < 0 ? caption : caption.substring(i + 3);
	}

	/** "A1 - Caracterização do Promotor" dá "A1". */
	static String get_pagina(String caption) {
		int i = caption.indexOf(" - ");
		return i < 0 ? caption : caption.substring(0, i);
	}
}
