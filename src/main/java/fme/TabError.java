package fme;

/** Uma célula em falta ('R') ou que devia ficar em branco ('N'). */
class TabError {

	int row;
	int col;
	char type;
	String col_tag;
	String col_name;

	TabError(int row, int col, char type, String col_tag, String col_name) {
		this.row = row;
		this.col = col;
		this.type = type;
		this.col_tag = col_tag;
		this.col_name = col_name;
	}
}
