/*
 * Text line with empty text, default colour, not bold.
 */
package de.solneno.tools.pdfcreator.attachment.text;

/** Leere Zeile.
 */
public class EmptyLine  extends TextLine {

	public EmptyLine() {
		super("");
	}

}
