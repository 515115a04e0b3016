/*
 * Starts the program and walks the page list, checking that every listed page exists, that its
 * CBData_ fields are set, and that selecting it makes it the current page shown in the view.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.lang.reflect.Field;

import org.junit.Test;

/** O arranque: a lista das páginas e cada página com os seus dados. */
public class ArranqueTest {

	@Test
	public void cadaPaginaDaListaExisteComOsSeusDados() throws Exception {
		Programa.novo();
		Programa.edt(() -> {
			assertEquals(17, fmeFrame.Paginas.lista.size());
			assertEquals("A0_Params", fmeFrame.Paginas.lista.elementAt(0));
			assertEquals("B5_CustosReceitas", fmeFrame.Paginas.lista.elementAt(8));
			assertEquals("Anexo3", fmeFrame.Paginas.lista.lastElement());
			for (String nome : fmeFrame.Paginas.lista) {
				Object pg = fmeFrame.Paginas.getPage(nome);
				assertNotNull(nome, pg);
				for (Field f : pg.getClass().getDeclaredFields())
					if (f.getName().startsWith("CBData_"))
						assertNotNull(nome + "." + f.getName(), f.get(pg));
				// getDeclaredFields sees only the fields declared by the page's own class, so this
				// page's distribution data is checked explicitly.
				if (pg instanceof Frame_B5_CustosReceitas)
					assertNotNull(nome, ((Frame_B5_CustosReceitas) pg).CBData_Distribuicao);
				Programa.pagina(nome);
				assertEquals(nome, fmeFrame.Paginas.actual);
				assertEquals(pg, fmeMain.frame.vista.getComponent(0));
			}
		});
	}
}
