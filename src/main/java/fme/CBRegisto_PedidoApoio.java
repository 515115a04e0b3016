/*
 * Binds the B1_PedidoApoio page's text, combo and text-area fields under the XML tag PedidoApoio
 * and reacts to their changes. on_update toggles parts of the page through PAG methods, copies
 * numProcessAcred into row 0 of CBData.EntidadesFormador, and for abrangencia changes which
 * per-DRAP tables in CBData.CustosReceitas.Lista_Curricula can be edited. testDraps turns the drap
 * code into the table index that disableTabsCols, enableTabsCols and changeEditable act on. on_xml
 * returns on_xml_d output for three combo fields, and validar requires three combos and caps three
 * text areas at 10000 characters.
 */
package fme;

class CBRegisto_PedidoApoio extends CBRegisto { // Pedido de Apoio

	public String getPagina() { return pag; }
	
	Frame_B1_PedidoApoio 	PAG = null; // Identificador da Janela no frame
	String pag = null;
	
	CBRegisto_PedidoApoio() {
		pag = "B1_PedidoApoio"; // Janela
		tag = "PedidoApoio"; // Tag XML para este Anexo
		PAG = (Frame_B1_PedidoApoio) (fmeFrame.Paginas.getPage(pag));
		if (PAG == null)
			return;
		PAG.CBData_PedidoApoio = this;
		started = true;		
		
		Campos.add(new CHCampo_Text("drap",PAG.getJTextField_Drap(), null));
		Campos.add(new CHCampo_Text("drap_d",PAG.getJTextField_Drap_d(), null));		
		Campos.add(new CHCampo_Text("durTipoCandidatura", PAG.getJTextField_DurCandidatura(), null));	
		Campos.add(new CHCampo_Combo("abrangencia", CTabelas.Abrangencia, PAG.getJComboBox_Abrangencia(), this));
		Campos.add(new CHCampo_Combo("tipologia", CTabelas.TipologiaActivos, PAG.getJComboBox_Tipologia(), this));
		Campos.add(new CHCampo_Combo("accao", CTabelas.Accao3, PAG.getJComboBox_Accao(), this));
		Campos.add(new CHCampo_Combo("tipoEntidade", CTabelas.TipoEntidade, PAG.getJComboBox_TipoEntidade(), this));
		Campos.add(new CHCampo_Text("numProcessAcred", PAG.getJTextField_NumProcessAcred(), null, this));
		Campos.add(new CHCampo_TextArea("adeqaccoes", PAG.getJTextArea_Criterios(), this));
		Campos.add(new CHCampo_TextArea("demonstQua", PAG.getJTextArea_Criterios1(), this));
		Campos.add(new CHCampo_TextArea("demonstRel", PAG.getJTextArea_Criterios11(), this));
	}
	
	String on_xml(String tag) {
		if (tag.equals("tipologia")) return on_xml_d(tag, CTabelas.Tipologia);
		if (tag.equals("accao")) return on_xml_d(tag, CTabelas.Accao3);
		if (tag.equals("tipoEntidade")) return on_xml_d(tag, CTabelas.TipoEntidade);
		// Any tag other than the three combos yields an empty string.
		return "";
	}

	void on_update(String tag) {
		if (tag.equals("durTipoCandidatura")) {
			String durCandidatura = getByName("durTipoCandidatura").v;
			if (durCandidatura.equals("Anual")) {
			}
		}
		if (tag.equals("tipologia")) {
			// Only the value 1 calls disableJust; any other value, empty included, calls
			// enableJust.
			if (getByName("tipologia").v.equals("1"))
				PAG.disableJust();
			else
				PAG.enableJust();
			PAG.repaint();
		}
		if (tag.equals("tipoEntidade")) {
			// Only the code 01 shows the part; any other code hides it.
			if (getByName("tipoEntidade").v.equals("01"))
				PAG.showProce();
			else
				PAG.hideProce();
			// An empty selection also hides it, so the page ends hidden whenever nothing is
			// chosen.
			if (getByName("tipoEntidade").isEmpty())
				PAG.hideProce();
			PAG.repaint();
		}
		if (tag.equals("numProcessAcred")) {
			// Se estiver em branco nao propaga
			if (!getByName("numProcessAcred").v.equals("")) {
				CBData.EntidadesFormador.setColValue("nProcesso", 0, getByName("numProcessAcred").v);
				// on_update is called on that table with empty arguments after the write, so it
				// can react to the new value.
				CBData.EntidadesFormador.on_update("", 0, "", "");
			}
		}
		// Values other than Uni-Regional and Pluri-Regional change nothing here.
		if (tag.equals("abrangencia")) {
			String abrangencia = getByName("abrangencia").v;
			String drap = getByName("drap").v;
			// Maps the drap code to a table index, for example 103 to 2; any unknown code gives
			// -1.
			int drapIndex = testDraps(drap);
			if (abrangencia.equals("Uni-Regional")) {
				// Desabilitar e editar selectivamente as colunas na aba Lista de Currículos
				CBData.Distribuicao.preencher();
				// An unknown drap still runs preencher above but locks no table.
				if (drapIndex != -1) {
					disableTabsCols(drapIndex);
					// Rewrites the label in row 7, column 1 of the chosen DRAP's table.
					if (drapIndex >= 0)
						((CBTabela_Distribuicao)CBData.CustosReceitas.Lista_Curricula.elementAt(drapIndex)).dados.elementAt(7)[1] = "<html>Custo total financiar</html>";
				}
			}
			else if (abrangencia.equals("Pluri-Regional")) {
				// Habilitar de novo as colunas nas tabelas das outras DRAP
				enableTabsCols(drapIndex);
			}
		}
		if (tag.equals("tipologia")) {
		}
	}
	
	
	void disableTabsCols(int drapIndex) {
		// The loop stops at size()-1, so the last table in the list is never changed here. With
		// six tables and drapIndex 2, tables 0, 1, 3 and 4 lose editing of columns 2 and 3 and
		// table 5 is left as it is. drapIndex must be a valid index for the calls after the loop.
		for (int i=0; i<CBData.CustosReceitas.Lista_Curricula.size()-1; i++) {
			if (i != drapIndex) {
				((CBTabela_Distribuicao)CBData.CustosReceitas.Lista_Curricula.elementAt(i)).cols[2].editable = false;
				((CBTabela_Distribuicao)CBData.CustosReceitas.Lista_Curricula.elementAt(i)).cols[3].editable = false;
				((CBTabela_Distribuicao)CBData.CustosReceitas.Lista_Curricula.elementAt(i)).handler.repaint_col_names();
			}
		}
		// Locks rows 4 to 6 of the chosen table, then reopens its columns 2 and 3. Column 3
		// reopens only when testeUniAnual is false.
		changeEditable(false, drapIndex);
		((CBTabela_Distribuicao)CBData.CustosReceitas.Lista_Curricula.elementAt(drapIndex)).cols[2].editable = true;
		if (!CBData.Id.testeUniAnual())
			((CBTabela_Distribuicao)CBData.CustosReceitas.Lista_Curricula.elementAt(drapIndex)).cols[3].editable = true;
	}
	
	void enableTabsCols(int drapIndex) {
		// Reverses the locking on every table except the chosen one and the last: column 2 always
		// reopens, column 3 only when testeUniAnual is false. When called with -1 from the
		// Pluri-Regional path, every table before the last is reopened.
		for (int i=0; i<CBData.CustosReceitas.Lista_Curricula.size()-1; i++) {
			if (i != drapIndex) {
				((CBTabela_Distribuicao)CBData.CustosReceitas.Lista_Curricula.elementAt(i)).cols[2].editable = true;
				if (!CBData.Id.testeUniAnual())
					((CBTabela_Distribuicao)CBData.CustosReceitas.Lista_Curricula.elementAt(i)).cols[3].editable = true;
				((CBTabela_Distribuicao)CBData.CustosReceitas.Lista_Curricula.elementAt(i)).handler.repaint_col_names();
			}
		}
		// The chosen table keeps rows 4 to 6 locked even in the pluri-regional case.
		if(drapIndex != -1) {
			((CHTabQuadro)((CBTabela_Distribuicao)CBData.CustosReceitas.Lista_Curricula.elementAt(drapIndex)).handler).row_editable[4] = false;
			((CHTabQuadro)((CBTabela_Distribuicao)CBData.CustosReceitas.Lista_Curricula.elementAt(drapIndex)).handler).row_editable[5] = false;
			((CHTabQuadro)((CBTabela_Distribuicao)CBData.CustosReceitas.Lista_Curricula.elementAt(drapIndex)).handler).row_editable[6] = false;
			((CBTabela_Distribuicao)CBData.CustosReceitas.Lista_Curricula.elementAt(drapIndex)).handler.repaint_col_names();
		}
	}
	
	/**
	 * Sets rows 4, 5 and 6 of one table to b; the table's handler must be a CHTabQuadro, or the
	 * cast throws.
	 */
	void changeEditable(boolean b, int drapIndex) {
		((CHTabQuadro)((CBTabela_Distribuicao)CBData.CustosReceitas.Lista_Curricula.elementAt(drapIndex)).handler).row_editable[4] = b;
		((CHTabQuadro)((CBTabela_Distribuicao)CBData.CustosReceitas.Lista_Curricula.elementAt(drapIndex)).handler).row_editable[5] = b;
		((CHTabQuadro)((CBTabela_Distribuicao)CBData.CustosReceitas.Lista_Curricula.elementAt(drapIndex)).handler).row_editable[6] = b;
	}
	
	/**
	 * Maps the codes 101 to 105 onto indices 0 to 4 and any other value to -1; drap must not be
	 * null, as equals is called on it.
	 */
	int testDraps(String drap) {
		if (drap.equals("101")) return 0;
		if (drap.equals("102")) return 1;
		if (drap.equals("103")) return 2;
		if (drap.equals("104")) return 3;
		if (drap.equals("105")) return 4;
		return -1;
	}

	/**
	 * Requires accao, tipoEntidade and tipologia to be chosen.
	 */
	CHValid_Grp validar(CHValid_Grp err_list, String err_text) {
		if (err_list == null)
			err_list = new CHValid_Grp(this, err_text);
		
		if (getByName("accao").isEmpty())
			err_list.add_msg(new CHValid_Msg("accao", "Acção - %o"));
		
		if (getByName("tipoEntidade").isEmpty())
			err_list.add_msg(new CHValid_Msg("tipoEntidade", "Tipo de Entidade a que se candidata - %o"));
		
		if (getByName("tipologia").isEmpty())
			err_list.add_msg(new CHValid_Msg("tipologia", "Tipologia - %o"));
		
		// Text of exactly 10000 characters passes; only longer text adds a message.
		if (getByName("adeqaccoes").v.length() > 10000)
			err_list.add_msg(new CHValid_Msg("adeqaccoes", "Adequação das Acções Formativas demonstrando a relevância da contribuição para os Activos dos Sectores envolvidos no Projecto. Tamanho máximo: 10000 caracteres"));
		if (getByName("demonstQua").v.length() > 10000)
			err_list.add_msg(new CHValid_Msg("demonstQua", "Demonstrar a qualidade do projecto nas vertentes de coerência entre o perfil dos candidatos, conteúdos e metodologia. Tamanho máximo: 10000 caracteres"));
		if (getByName("demonstRel").v.length() > 10000)
			err_list.add_msg(new CHValid_Msg("demonstRel", "Demonstração da Relevância Estratégica e efeito multiplicador caso a formação seja realizada no estrangeiro. Tamanho máximo: 10000 caracteres"));
		
		return err_list;
	}
}
