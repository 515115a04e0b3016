package fme;

/** Os coordenadores (anexo I.3); a última coluna marca quem também é formador. */
class CBTabela_Coordenadores extends CBTabela_Formadores {

	CBTabela_Coordenadores() {
		super("Coordenadores");
		if (PAG == null)
			return;
		PAG.CBData_Coordenadores = this;
		criar("funcao", "Função", "formador", "Formador", PAG.getJTable_Coordenadores(), PAG.getJScrollPane_Coordenadores());
	}

	CBTabela_Formadores outra() {
		return CBData.Formadores;
	}
}
