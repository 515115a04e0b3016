package fme;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;

/**
 * Escolha de uma entre várias caixas: codes[0] é nenhuma escolha e codes[i] a i-ésima caixa
 * juntada. dummy é a caixa escondida que as páginas dão para limpar a escolha; limpar usa
 * ButtonGroup.clearSelection, que faz o mesmo. Uma caixa só fica fora do grupo, para se poder
 * desmarcar.
 */
class CHCampo_Opt extends CHCampo {

	String[] codes;
	Vector<JCheckBox> caixas = new Vector<JCheckBox>();
	ButtonGroup grupo = new ButtonGroup();
	public JCheckBox dummy = null;

	CHCampo_Opt(String tag, String[] codes, CBRegisto cb) {
		super(tag, cb);
		this.codes = codes;
		v = codes[0];
	}

	void addComponent(JCheckBox box) {
		caixas.add(box);
		if (codes.length > 2)
			grupo.add(box);
		box.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED || codes.length == 2)
					vldOnline();
			}
		});
	}

	boolean isEmpty() {
		return v.equals(codes[0]) || v.length() == 0;
	}

	void setStringValue(String s) {
		super.setStringValue(s.length() == 0 ? codes[0] : s);
	}

	String ler() {
		for (int i = 0; i < caixas.size(); i++)
			if (caixas.elementAt(i).isSelected())
				return codes[i + 1];
		return codes[0];
	}

	void mostrar() {
		for (int i = 0; i < caixas.size(); i++)
			if (codes[i + 1].equals(v)) {
				caixas.elementAt(i).setSelected(true);
				return;
			}
		grupo.clearSelection();
		for (JCheckBox b : caixas)
			b.setSelected(false);
	}
}
