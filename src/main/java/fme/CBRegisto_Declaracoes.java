/*
 * Builds the declarations page from CTabelas.Declaracoes: each row gives a number, a line count
 * and a text. That becomes a bordered label and a centred checkbox, stacked from the column
 * label's y. Each checkbox is bound to an option field "declara<number>" whose value is "" or "S".
 */
package fme;

import java.awt.Rectangle;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/** As declarações numeradas do promotor, cada uma com a sua caixa na coluna do quadro. */
class CBRegisto_Declaracoes extends CBRegisto {

	public String getPagina() {
		return pag;
	}

	Frame_B5_Declara PAG = null;
	String pag = null;

	CBRegisto_Declaracoes() {
		pag = "B5_Declara";
		tag = "Declaracoes";
		PAG = (Frame_B5_Declara) fmeFrame.Paginas.getPage(pag);
		if (PAG == null)
			return;
		PAG.CBData_Declaracoes = this;
		started = true;
		int y = PAG.jLabel_ColunaFrame.getY();
		for (String[] row : CTabelas.Declaracoes.data_table) {
			// Row height grows with the text's line count: 2 lines give 4 + 28 = 32 pixels.
			int h = 4 + 14 * Integer.parseInt(row[1]);
			JLabel l = new JLabel("<html>" + row[0] + ". " + row[2] + "</html>");
			// The label spans the box width minus the checkbox column.
			l.setBounds(new Rectangle(Frame_B5_Declara.box_left, y, Frame_B5_Declara.box_width - Frame_B5_Declara.one_width + 1, h + 1));
			l.setBorder(fmeFrame.bordo_simples);
			l.setFont(fmeFrame.letra);
			JCheckBox b = new JCheckBox();
			b.setBounds(new Rectangle(PAG.jLabel_ColunaFrame.getX() + 1, y + 1, Frame_B5_Declara.one_width - 2, h - 1));
			b.setHorizontalAlignment(SwingConstants.CENTER);
			PAG.getJPanel_Declara().add(l, null);
			PAG.getJPanel_Declara().add(b, null);
			// CBRegisto_Dominio recovers the number from this tag with substring(7).
			CHCampo_Opt d = new CHCampo_Opt("declara" + row[0], new String[] { "", "S" }, null);
			d.addComponent(b);
			Campos.add(d);
			y += h;
		}
		PAG.jLabel_Notas.setText("Assinale cada declaração com que o promotor se compromete.");
		// The panel height is the sum of all row heights plus one.
		PAG.setComponentSize(y - PAG.jLabel_ColunaFrame.getY() + 1, 1);
	}

	/** A página valida também os domínios: limpá-la limpa os dois. */
	void clear() {
		super.clear();
		CBData.dominio.clear();
	}
}
