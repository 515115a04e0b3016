/*
 * Starts the application by building and showing the main window inside a
 * SwingUtilities.invokeLater task, keeping it in frame.
 */
package fme;

import javax.swing.SwingUtilities;

public class fmeMain {

	static fmeFrame frame;

	public static void main(String[] args) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				frame = new fmeFrame();
				frame.setVisible(true);
			}
		});
	}
}
