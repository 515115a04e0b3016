/*
 * Registers the A0_Params page under the XML tag Params, holds no fields and validates nothing;
 * mount_config picks a pair of configuration files from data on other pages and reconfigures the
 * main frame with it.
 */
package fme;

class CBRegisto_Params extends CBRegisto {
	
	public String getPagina() { return pag; }
	
	Frame_A0_Params PAG = null;
	String pag = null;
	
	CBRegisto_Params() {
		pag = "A0_Params";
		tag = "Params";							// tag XML para este anexo 
		PAG = (Frame_A0_Params)(fmeFrame.Paginas.getPage(pag));
		if (PAG==null) return;
		PAG.CBData_Params = this; // endereço deste callback no frame
		started = true;
	}
	
	void on_update(String tag) { }
	
	void mount_config() {
		
		// The second file is replaced by fme-default2.xml when any checked Organizacao row has
		// locais equal to 1.
		String[] config = {"cfg-florestas.xml", "fme-default.xml"};
		
		int numAccoes = 0;
		for (int i=0; i<CBData.Id.dados.size(); i++) {
			if (!CBData.Id.getColValue("nAccao", i).equals(""))
				numAccoes++;
		}
		boolean variosLocais = false;
		// numAccoes counts Id rows with a non-empty nAccao and is then used as the row limit, so
		// only the first numAccoes rows of Organizacao are checked.
		for (int i=0; i<numAccoes; i++) {
			if (CBData.Organizacao.getColValue("locais", i).equals("1")) {
				variosLocais = true;
				break;
			}
		}
		if (variosLocais) {
			config[1] = "fme-default2.xml";
		}
			

		// Reconfiguration runs in every case, including during XML reading; only the page switch
		// below is skipped then.
		fmeMain.frame.reconfig(config);
		if (!CBData.reading_xml) { // nao queremos fazer isto numa leitura de xml
			fmeMain.frame.select_page(8);
		}
	}		
	
	CHValid_Grp validar(CHValid_Grp err_list, String err_text) {
		return err_list;
	}
}
