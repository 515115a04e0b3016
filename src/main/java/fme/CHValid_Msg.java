/*
 * Holds one validation message; the constructors default the type to error and expand %o into the
 * mandatory-filling phrase.
 */
package fme;

/** Uma mensagem de validação: 'E' erro, 'W' aviso. */
class CHValid_Msg {

	String tag;
	char type;
	String text;

	CHValid_Msg(String tag, String text) {
		this(tag, 'E', text);
	}

	CHValid_Msg(String tag, char type, String text) {
		this.tag = tag;
		this.type = type;
		this.text = text.replace("%o", "preenchimento obrigatório");
	}

	/**
	 * Row 0 becomes "Linha 1", with HTML tags in the column name turned into spaces. Type 'R'
	 * gives the mandatory text; any other type gives the must-be-blank text.
	 */
	CHValid_Msg(TabError e) {
		this(e.col_tag, "Linha " + (e.row + 1) + ": " + (e.col_name == null ? e.col_tag : e.col_name).replaceAll("<[^>]*>", " ")
				+ (e.type == 'R' ? " - %o" : " - deve ficar em branco"));
	}
}
