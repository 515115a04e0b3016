/*
 * Binds the A2_Dados page's nine checkbox groups to named fields under the XML tag OutrosDados and
 * checks that each group has an answer. The constructor finds the page, registers itself on it and
 * only then builds the fields, so a missing page leaves the object with no fields and started
 * unchanged. Each group becomes one CHCampo_Opt made of three checkboxes plus a separate clear
 * checkbox. validar later looks every group up again by the same name string, so those strings tie
 * the constructor to the checks. on_update is empty, so ticking a box triggers no further work
 * from this class.
 */
package fme;

class CBRegisto_EstruturaFisica extends CBRegisto {

	public String getPagina() { return pag; }

	/**
	 * Page object found under the key in pag; it stays null when the page registry has no such
	 * page, and the constructor then stops before any PAG access.
	 */
	Frame_A2_Dados 	PAG = null;
	ElegList mostra = null;
	ElegList mostraNivelInsercao = null;
	ElegList mostraExperienciaActividade = null;
	ElegList mostraReparticaoActividade = null;
	ElegList mostraVinculoRH = null;
	ElegList mostraReparticaoFormadores = null;
	ElegList mostraQualificacaoFormadores = null;
	ElegList mostraExperienciaActividade2 = null;
	ElegList mostraExperienciaProfissional = null;
	
	static final String prefix = "estfis";
	static final String prefixNivelInsercao = "nivins";
	static final String prefixExperienciaActividade = "expact";
	static final String prefixReparticaoActividade = "repact";
	static final String prefixVinculoRH = "vinrh";
	static final String prefixReparticaoFormadores = "repform";
	static final String prefixExperienciaActividade2 = "expact2";
	static final String prefixQualificacaoFormadores = "quaform";
	static final String prefixExperienciaProfissional = "exppro";

	String pag = null;
	String reg_letra ;
	String reg_valor ;
	
	CBRegisto_EstruturaFisica() {
		
		// pag must be set before the lookup below, because it is the key passed to getPage.
		pag = "A2_Dados";
		tag = "OutrosDados";					// tag XML para este anexo 

		PAG = 															// identificador pagina do formulario para este anexo
			(Frame_A2_Dados)(fmeFrame.Paginas.getPage(pag));

		// Without the page there are no checkboxes to bind, so no fields are added and started is
		// not set.
		if (PAG==null) 
			return;
		PAG.CBData_OutrosDados = this;						// endereço deste callback no frame
		// Set only after the page was found and this object was registered on it.
		started = true;
		
		// Checkbox campos - Campos multiplos - Cada campo tem um array de componentes de checkbox na pagina e um campo de clear
		String opt4[] = {"0", "1", "2", "4"};
		
		// Estruturas Fisicas
		CHCampo_Opt estruturas = new CHCampo_Opt("estruturas", opt4, this); 
		// opt4 lists four codes while each group adds three checkboxes, so how codes pair with
		// boxes is decided inside CHCampo_Opt, not here.
		estruturas.addComponent(PAG.getJCheckBox_possui_salas());
		estruturas.addComponent(PAG.getJCheckBox_possui_salas1());
		estruturas.addComponent(PAG.getJCheckBox_possui_salas2());
		// dummy holds the group's clear checkbox, kept apart from the three option checkboxes
		// added above.
		estruturas.dummy = PAG.jCheckBox_possui_salas_Clear;
		// validar queries getByName with this same name, so renaming the field here without
		// changing validar breaks that check.
		Campos.add(estruturas);

		// Nivel
		CHCampo_Opt nivel = new CHCampo_Opt("nivel", opt4, this); 
		nivel.addComponent(PAG.getJCheckBox_nivel());
		nivel.addComponent(PAG.getJCheckBox_nivel2());
		nivel.addComponent(PAG.getJCheckBox_nivel3());
		nivel.dummy = PAG.jCheckBox_nivel_Clear;
		Campos.add(nivel);
		
		// Actividade
		CHCampo_Opt actividade = new CHCampo_Opt("actividade", opt4, this); 
		actividade.addComponent(PAG.getJCheckBox_actividade());
		actividade.addComponent(PAG.getJCheckBox_actividade2());
		actividade.addComponent(PAG.getJCheckBox_actividade3());
		actividade.dummy = PAG.jCheckBox_actividade_Clear;
		Campos.add(actividade);
				
		// Formativa
		CHCampo_Opt formativa = new CHCampo_Opt("formativa", opt4, this); 
		formativa.addComponent(PAG.getJCheckBox_formativa());
		formativa.addComponent(PAG.getJCheckBox_formativa2());
		formativa.addComponent(PAG.getJCheckBox_formativa3());
		formativa.dummy = PAG.jCheckBox_formativa_Clear;
		Campos.add(formativa);
		
		// Vinculo
		CHCampo_Opt vinculo = new CHCampo_Opt("vinculo", opt4, this); 
		vinculo.addComponent(PAG.getJCheckBox_vinculo());
		vinculo.addComponent(PAG.getJCheckBox_vinculo2());
		vinculo.addComponent(PAG.getJCheckBox_vinculo3());
		vinculo.dummy = PAG.jCheckBox_vinculo_Clear;
		Campos.add(vinculo);
		
		// Formadores
		CHCampo_Opt formadores = new CHCampo_Opt("formadores", opt4, this); 
		formadores.addComponent(PAG.getJCheckBox_formadores());
		formadores.addComponent(PAG.getJCheckBox_formadores2());
		formadores.addComponent(PAG.getJCheckBox_formadores3());
		formadores.dummy = PAG.jCheckBox_formadores_Clear;
		Campos.add(formadores);
		
		// Qualificacao
		CHCampo_Opt qualificacao = new CHCampo_Opt("qualificacao", opt4, this); 
		qualificacao.addComponent(PAG.getJCheckBox_qualificacao());
		qualificacao.addComponent(PAG.getJCheckBox_qualificacao2());
		qualificacao.addComponent(PAG.getJCheckBox_qualificacao3());
		qualificacao.dummy = PAG.jCheckBox_qualificacao_Clear;
		Campos.add(qualificacao);
		
		// Formandores
		CHCampo_Opt formandores = new CHCampo_Opt("formandores", opt4, this); 
		// The name formandores is also used as written in validar; both strings must stay
		// identical.
		formandores.addComponent(PAG.getJCheckBox_formandores());
		formandores.addComponent(PAG.getJCheckBox_formandores2());
		formandores.addComponent(PAG.getJCheckBox_formandores3());
		formandores.dummy = PAG.jCheckBox_formandores_Clear;
		Campos.add(formandores);
		
		// Profissional
		CHCampo_Opt profissional = new CHCampo_Opt("profissional", opt4, this); 
		profissional.addComponent(PAG.getJCheckBox_profissional());
		profissional.addComponent(PAG.getJCheckBox_profissional2());
		profissional.addComponent(PAG.getJCheckBox_profissional3());
		profissional.dummy = PAG.jCheckBox_profissional_Clear;
		Campos.add(profissional);
	}

	/**
	 * Creates the error group only when the caller passes null, then tests the nine groups in a
	 * fixed order and appends one message for each empty one. With all nine answered, nothing is
	 * appended and the group is returned as it came in.
	 */
	CHValid_Grp validar(CHValid_Grp err_list, String err_text) {
		if (err_list==null) err_list = new CHValid_Grp(this, err_text);
		
		// Verificar se estruturas fisicas (propria, arrentada, protocolada) esta preenchido
		if (getByName("estruturas").isEmpty())
			err_list.add_msg(new CHValid_Msg("estruturas",
				"Estruturas Físicas (Próprias, Arrendadas ou Protocoladas) - %o"));
		
		// Verificar se nivel esta preenchido
		if (getByName("nivel").isEmpty())
			err_list.add_msg(new CHValid_Msg("nivel",
				"Intervenção ao nível da oferta de serviços técnicos - %o"));
		
		// Verificar se Experiencia na actividade esta preenchida
		if (getByName("actividade").isEmpty())
			err_list.add_msg(new CHValid_Msg("actividade",
				"Experiência na actividade formativa agrícola, silvícola, agro-alimentar - %o"));
		
		// Verificar se distribuicao da actividade formativa por nivel esta preenchida
		if (getByName("formativa").isEmpty())
			err_list.add_msg(new CHValid_Msg("formativa",
				"Repartição da actividade formativa por níveis - %o"));
		
		// Verificar se vinculo dos recursos humanos esta preenchido
		if (getByName("vinculo").isEmpty())
			err_list.add_msg(new CHValid_Msg("vinculo",
				"Vínculo dos Recursos Humanos - %o"));
		
		// Verificar se distribuicao dos formadores esta preenchido
		if (getByName("formadores").isEmpty())
			err_list.add_msg(new CHValid_Msg("formadores",
				"Repartição dos formadores por área formativa - %o"));
		
		// Verificar se qualificacao dos formadores esta preenchido
		if (getByName("qualificacao").isEmpty())
			err_list.add_msg(new CHValid_Msg("qualificacao",
				"Qualificação dos formadores da entidade - %o"));
		
		// Verificar se experiencia dos formadores na actividade formativa esta preenchido
		if (getByName("formandores").isEmpty())
			err_list.add_msg(new CHValid_Msg("formandores",
				"Experiência na actividade formativa dos formadores da entidade - %o"));
		
		// Verificar se experiencia dos formadores na profissional esta preenchido
		if (getByName("profissional").isEmpty())
			err_list.add_msg(new CHValid_Msg("profissional",
				"Experiência profissional dos formadores da entidade - %o"));
		
		// When the caller supplied a group, that same object comes back, so messages already in it
		// are kept alongside the new ones.
		return err_list;
	}

	/**
	 * Left empty, so checkbox changes on this page cause no recalculation or update of other
	 * pages.
	 */
	void on_update(String tag) {
	}
}
