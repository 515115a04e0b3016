package fme;

import java.util.Arrays;
import java.util.Vector;

import org.w3c.dom.Element;

/**
 * Tabela de uma página: as colunas, as linhas (dados) e o handler que a mostra. keyCol -1 é uma
 * lista; os quadros fixos encontram as linhas pelo código da coluna keyCol. As células em branco
 * guardam o literal "".
 */
abstract class CBTabela extends CBBase {

	CHTabColModel[] cols;
	int keyCol = -1;
	int ordCol;
	Vector<String[]> dados = new Vector<String[]>();
	GroupableTableHeaderUI ui;
	CHTabModel handler;
	int df_nlines;
	boolean force_xml;
	int idx_xml = -1;
	boolean alreadyLoaded;

	String[] linha_vazia() {
		String[] r = new String[cols.length];
		Arrays.fill(r, "");
		return r;
	}

	void init_dados(int n) {
		dados = new Vector<String[]>();
		for (int i = 0; i < n; i++)
			dados.add(linha_vazia());
		df_nlines = n;
	}

	void init_handler(JTable_Tip j) {
		init_handler(new CHTabModel(), j);
	}

	void init_handler(CHTabModel h, JTable_Tip j) {
		handler = h;
		h.tab = this;
		h.j = j;
		j.setModel(h);
		j.setDefaultRenderer(Object.class, h.new Render("L"));
	}

	int getColIndex(String tag) {
		for (int j = 0; j < cols.length; j++)
			if (cols[j].col_tag.equals(tag))
				return j;
		return -1;
	}

	String getColValue(String tag, int row) {
		int j = getColIndex(tag);
		return j < 0 ? "" : dados.elementAt(row)[j];
	}

	void setColValue(String tag, int row, String v) {
		int j = getColIndex(tag);
		if (j < 0)
			return;
		String old = dados.elementAt(row)[j];
		if (v.equals(old))
			return;
		dados.elementAt(row)[j] = v.length() == 0 ? "" : v;
		if (handler != null)
			handler.fireTableRowsUpdated(row, row);
		on_update(tag, row, v, old);
	}

	void on_update(String colname, int nRow, String value, String old) {
	}

	/** Enche a combo de uma célula de coluna set_col_comboF. */
	void populate_combo(int col, CTabela t, SteppedComboBox cbo, int row) {
		t._populateComboBox(cbo, dados.elementAt(row)[col]);
	}

	/** Nas linhas com fórmula ("1+2+3": códigos das linhas a somar) soma cada coluna numérica. */
	void autocalc() {
		if (!(handler instanceof CHTabQuadro))
			return;
		String[] f = ((CHTabQuadro) handler).row_autocalc;
		for (int i = 0; i < f.length; i++) {
			if (f[i] == null)
				continue;
			for (int j = 0; j < cols.length; j++) {
				if (j == keyCol || cols[j].vld == null)
					continue;
				double soma = 0;
				boolean tem = false;
				for (String codigo : f[i].split("\\+"))
					for (String[] r : dados)
						if (r[keyCol].equals(codigo.trim()) && r[j].length() > 0) {
							soma += _lib.to_double(r[j]);
							tem = true;
						}
				dados.elementAt(i)[j] = tem ? _lib.to_string(Math.round(soma * 100) / 100.0) : "";
			}
		}
		handler.j.repaint();
	}

	void add_row() {
		dados.add(linha_vazia());
		if (handler != null)
			handler.fireTableRowsInserted(dados.size() - 1, dados.size() - 1);
	}

	void removeRow(int i) {
		dados.remove(i);
		if (handler != null)
			handler.fireTableDataChanged();
	}

	/**
	 * Writes 1..n straight into the row arrays instead of going through setColValue.
	 */
	void meuNumerar(int nCol){
		int n = 1;
		
		 for (int i = 0; i < dados.size(); ++i){
		    	dados.elementAt(i)[nCol] = Integer.toString(n++);
		 }
	}

	/** Uma linha tem dados quando uma célula escrita no XML, fora da coluna chave, está preenchida. */
	boolean tem_dados(int row) {
		for (int j = 0; j < cols.length; j++)
			if (j != keyCol && (cols[j].xml_enabled & 2) != 0 && dados.elementAt(row)[j].length() > 0)
				return true;
		return false;
	}

	boolean isEmpty() {
		for (int i = 0; i < dados.size(); i++)
			if (tem_dados(i))
				return false;
		return true;
	}

	boolean isColEmpty(String tag) {
		for (int i = 0; i < dados.size(); i++)
			if (getColValue(tag, i).length() > 0)
				return false;
		return true;
	}

	/**
	 * Esvazia o que o utilizador escreveu: uma lista volta às suas df_nlines linhas em branco; as
	 * tabelas que mantêm as linhas (quadros e force_xml) limpam as colunas a partir da primeira que
	 * se escreve ou valida, e guardam as primeiras (códigos e textos).
	 */
	void clear() {
		if (cols == null)
			return;
		if (keyCol < 0 && !force_xml && !(handler instanceof CHTabQuadro)) {
			dados.clear();
			for (int i = 0; i < df_nlines; i++)
				dados.add(linha_vazia());
		} else {
			int primeira = 0;
			while (primeira < cols.length && !cols[primeira].editable && cols[primeira].vld == null)
				primeira++;
			for (String[] r : dados)
				for (int j = primeira; j < cols.length; j++)
					if (j != keyCol)
						r[j] = "";
		}
		if (handler != null)
			handler.fireTableDataChanged();
		CBData.setDirty();
	}

	void myClear() {
		clear();
	}

	void myClear2() {
		clear();
	}

	/** Apaga a linha escolhida. */
	boolean on_del_row() {
		int r = handler.j.getSelectedRow();
		if (r < 0)
			return false;
		if (handler.j.isEditing())
			handler.j.getCellEditor().cancelCellEditing();
		dados.remove(r);
		handler.fireTableDataChanged();
		CBData.setDirty();
		return true;
	}

	/** Numera 1..n as linhas que têm dados. */
	void numerar(int col) {
		int n = 1;
		for (int i = 0; i < dados.size(); i++)
			if (tem_dados(i))
				dados.elementAt(i)[col] = _lib.to_string(n++);
		if (handler != null)
			handler.fireTableDataChanged();
	}

	/** Um valor lido do XML para a linha idx_xml; nos quadros fixos o código escolhe a linha. */
	public void xmlValue(String path, String tag, String v) {
		int j = getColIndex(tag);
		if (j < 0)
			return;
		if (j == keyCol) {
			idx_xml = -1;
			for (int k = 0; k < dados.size(); k++)
				if (v.equals(dados.elementAt(k)[keyCol]))
					idx_xml = k;
			return;
		}
		if (idx_xml < 0 || (cols[j].xml_enabled & 1) == 0)
			return;
		CFType vld = handler == null ? cols[j].vld : handler.vld(idx_xml, j);
		if (vld != null) {
			vld.setString(v);
			v = vld.getString();
		}
		String x = dados.elementAt(idx_xml)[j];
		if (!v.equals(x)) {
			dados.elementAt(idx_xml)[j] = v.length() == 0 ? "" : v;
			on_update(tag, idx_xml, v, x);
		}
	}

	/** Numa linha com dados, 'R' na máscara exige a coluna e 'N' exige-a em branco. */
	TabError[] isIncompletAll(int row, String mask) {
		Vector<TabError> e = new Vector<TabError>();
		if (tem_dados(row))
			for (int j = 0; j < Math.min(cols.length, mask.length()); j++) {
				String s = dados.elementAt(row)[j];
				if (s.length() == 0 && mask.charAt(j) == 'R' || s.length() > 0 && mask.charAt(j) == 'N')
					e.add(new TabError(row, j, mask.charAt(j), cols[j].col_tag, cols[j].col_name));
			}
		return e.toArray(new TabError[0]);
	}

	/** Põe na coluna col_d sem "_d" o código do texto na tabela t. */
	void setFromDesign(String col_d, int row, String text, CTabela t) {
		setColValue(col_d.substring(0, col_d.length() - 2), row, t.lookup(t.dCol, text, t.cCol));
	}

	void xml_write(StringBuilder sb) {
		if (cols == null)
			return;
		for (int i = 0; i < dados.size(); i++) {
			if (keyCol < 0 && !force_xml && !tem_dados(i))
				continue;
			sb.append("<Linha>");
			for (int j = 0; j < cols.length; j++)
				if ((cols[j].xml_enabled & 2) != 0)
					sb.append("<" + cols[j].col_tag + ">" + CBData.xml(dados.elementAt(i)[j]) + "</" + cols[j].col_tag + ">");
			sb.append("</Linha>\n");
		}
	}

	void xml_read(Element e) {
		int n = 0;
		for (Element linha : CBData.filhos(e)) {
			if (keyCol < 0) {
				idx_xml = n++;
				while (dados.size() <= idx_xml)
					add_row();
			}
			for (Element c : CBData.filhos(linha))
				xmlValue(tag + "/Linha", c.getTagName(), c.getTextContent());
		}
		if (handler != null)
			handler.fireTableDataChanged();
	}
}
