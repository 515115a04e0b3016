/*
 * Sets up a two-column table on the B3_Organizacao page: a read-only action number and a Sim/Não
 * answer picked from the CTabelas.SimNao combo. It registers itself in the page's
 * CBData_OrganizacaoCont field and also sets force_xml and sorts by column 0.
 */
package fme;

/** Continuação da organização: uma linha por acção, se já foi realizada ("Não" numa acção nova). */
class CBTabela_OrganizacaoCont extends CBTabela {

	public String getPagina() {
		return pag;
	}

	Frame_B3_Organizacao PAG = null;
	String pag = null;

	CBTabela_OrganizacaoCont() {
		pag = "B3_Organizacao";
		tag = "OrganizacaoCont";
		PAG = (Frame_B3_Organizacao) fmeFrame.Paginas.getPage(pag);
		if (PAG == null)
			return;
		PAG.CBData_OrganizacaoCont = this;
		started = true;
		force_xml = true;
		ordCol = 0;
		cols = new CHTabColModel[2];
		cols[0] = new CHTabColModel("nAccao", "Acção Nº", 3, false, true, null);
		cols[1] = new CHTabColModel("s_n", "Acção já realizada anteriormente", 3, true, true, null);
		// Starts with no rows; unlike the sites table, no key listener is added below.
		init_dados(0);
		init_handler(PAG.getJTable_OrganizacaoCont());
		PAG.getJTable_OrganizacaoCont().tab = this;
		PAG.getJTable_OrganizacaoCont().setName(tag);
		handler.width = PAG.getJScrollPane_OrganizacaoCont().getWidth();
		handler.set_col_text(0, 0.2, "C");
		handler.set_col_comboS(1, 0.4, "C", CTabelas.SimNao, 0, 60);
	}
}
