package fme;

import java.awt.print.Printable;

/** O que cada página oferece: limpar, imprimir e validar. */
interface Pagina_Base extends Printable {

	void clear_page();

	void print_page();

	CHValid_Grp validar_pg();
}
