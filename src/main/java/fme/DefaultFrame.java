/*
 * Base for the internal-frame pages; each page keeps its print handler here.
 */
package fme;

import javax.swing.JInternalFrame;

/** Base das páginas. */
public class DefaultFrame extends JInternalFrame {

	private static final long serialVersionUID = 1L;

	CHPrint print_handler;
}
