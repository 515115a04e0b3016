package fme;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;

/**
 * Imprime uma página: o conteúdo escalado para a largura do papel (scaleToWidth dá a largura em
 * pixels que ocupa a do papel), partido em tantas folhas quantas a altura pede, com o título da
 * página no cabeçalho e a medida, o promotor e o código da página no rodapé.
 */
class CHPrint {

	JInternalFrame page;
	int margem_x, margem_y, dx_expand;
	int largura;
	String header = "", footer_medida = "", footer_pag = "", footer_promotor = "";

	CHPrint(JInternalFrame page) {
		this.page = page;
	}

	void start() {
		margem_x = 0;
		margem_y = 0;
		dx_expand = 0;
		largura = page.getContentPane().getWidth();
	}

	void scaleToWidth(int w) {
		largura = w;
	}

	/** Abre o diálogo de impressão do sistema; cancelar não imprime nada. */
	void print_page() {
		PrinterJob job = PrinterJob.getPrinterJob();
		job.setPrintable((Printable) page);
		if (!job.printDialog())
			return;
		try {
			job.print();
		} catch (PrinterException e) {
			JOptionPane.showMessageDialog(null, "Não foi possível imprimir: " + e);
		}
	}

	int print(Graphics g, PageFormat pf, int pageIndex) {
		Container c = page.getContentPane();
		double escala = pf.getImageableWidth() / largura;
		// espaço para o cabeçalho e o rodapé, em pontos
		double corpo = (pf.getImageableHeight() - 40) / escala - margem_y;
		if (pageIndex * corpo >= c.getHeight())
			return Printable.NO_SUCH_PAGE;
		Graphics2D g2 = (Graphics2D) g.create();
		g2.translate(pf.getImageableX(), pf.getImageableY());
		g2.setColor(Color.BLACK);
		g2.setFont(fmeFrame.letra_bold);
		g2.drawString(header, 0, 12);
		g2.setFont(new Font("Dialog", Font.PLAIN, 8));
		int y = (int) pf.getImageableHeight() - 4;
		g2.drawString(footer_medida + "   " + footer_promotor, 0, y);
		String pag = footer_pag + " - " + (pageIndex + 1);
		g2.drawString(pag, (int) pf.getImageableWidth() - g2.getFontMetrics().stringWidth(pag), y);
		g2.translate(0, 20);
		g2.scale(escala, escala);
		g2.translate(margem_x, margem_y);
		g2.clipRect(0, 0, largura, (int) corpo);
		g2.translate(0, -pageIndex * corpo);
		c.printAll(g2);
		g2.dispose();
		return Printable.PAGE_EXISTS;
	}
}
