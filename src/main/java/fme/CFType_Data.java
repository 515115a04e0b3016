package fme;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Datas no formato aaaa-mm-dd. */
class CFType_Data extends CFType {

	CFType_Data() {
		super(0, 0);
	}

	void setString(String s) {
		Date d = parse_date(s.trim());
		valor = d == null ? "" : new SimpleDateFormat("yyyy-MM-dd").format(d);
	}

	/** Também lê datas sem zeros ("2012-3-5"); null para "" ou texto errado. */
	static Date parse_date(String s) {
		SimpleDateFormat f = new SimpleDateFormat("yyyy-M-d");
		f.setLenient(false);
		ParsePosition p = new ParsePosition(0);
		Date d = f.parse(s, p);
		return (d == null || p.getIndex() != s.length()) ? null : d;
	}
}
