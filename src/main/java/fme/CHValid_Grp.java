package fme;

import java.util.Vector;

/** Um grupo de mensagens de validação, com subgrupos. */
class CHValid_Grp {

	String title;
	Vector<CHValid_Msg> msgs = new Vector<CHValid_Msg>();
	Vector<CHValid_Grp> grps = new Vector<CHValid_Grp>();

	CHValid_Grp(String title) {
		this.title = title;
	}

	CHValid_Grp(CBBase cb, String title) {
		this(title);
	}

	void add_msg(CHValid_Msg m) {
		msgs.add(m);
	}

	void add_grp(CHValid_Grp g) {
		if (g != null)
			grps.add(g);
	}

	/** Quantas mensagens do tipo ('E' ou 'W') há no grupo e nos subgrupos. */
	int conta(char type) {
		int n = 0;
		for (CHValid_Msg m : msgs)
			if (m.type == type)
				n++;
		for (CHValid_Grp g : grps)
			n += g.conta(type);
		return n;
	}

	/** O texto do grupo, com as mensagens indentadas; nada se não houver mensagens. */
	void texto(StringBuilder sb, String indent) {
		if (conta('E') + conta('W') == 0)
			return;
		sb.append(indent + title + "\n");
		for (CHValid_Msg m : msgs)
			sb.append(indent + "   " + (m.type == 'E' ? "Erro: " : "Aviso: ") + m.text + "\n");
		for (CHValid_Grp g : grps)
			g.texto(sb, indent + "   ");
	}
}
