package fme;

/** Uma coluna de uma tabela. xml_enabled: bit 1 lida do XML, bit 2 escrita no XML. */
class CHTabColModel {

	String col_tag;
	String col_name;
	int xml_enabled;
	boolean editable;
	boolean visible;
	CFType vld;
	boolean is_check = false;

	CHTabColModel(String col_tag, String col_name, int xml_enabled, boolean editable, boolean visible, CFType vld) {
		this.col_tag = col_tag;
		this.col_name = col_name;
		this.xml_enabled = xml_enabled;
		this.editable = editable;
		this.visible = visible;
		this.vld = vld;
	}
}
