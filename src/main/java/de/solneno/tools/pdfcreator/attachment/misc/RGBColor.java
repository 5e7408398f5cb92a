package de.solneno.tools.pdfcreator.attachment.misc;

import java.awt.Color;
import java.beans.Transient;

/**
 * A colour as its red, green and blue parts (0-255), stored in the JSON job; the AWT colour that
 * PDFBox draws with is derived from them.
 */
public class RGBColor {

	protected int red = 0;
	protected int green = 0;
	protected int blue = 0;

	protected RGBColor() {}

	public RGBColor(int red, int green, int blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	public RGBColor(Color color) {
		// Keeps only red, green and blue; the alpha of the given colour is dropped.
		this(color.getRed(), color.getGreen(), color.getBlue());
	}

	public static RGBColor createBlackColor() {
		return new RGBColor(0, 0, 0);
	}

	/**
	 * Excluded from the JSON; the parts are stored instead.
	 */
	@Transient
	public Color getColor() {
		// A new AWT colour is built on each call; parts outside 0-255 make the Color constructor
		// throw IllegalArgumentException.
		return new Color(red, green, blue);
	}

	/**
	 * Compares only the three parts; a null argument gives false.
	 */
	public boolean isSameColor(RGBColor color) {
		return color != null && red == color.red && green == color.green && blue == color.blue;
	}

	public int getRed() {
		return red;
	}
	public void setRed(int red) {
		this.red = red;
	}
	public int getGreen() {
		return green;
	}
	public void setGreen(int green) {
		this.green = green;
	}
	public int getBlue() {
		return blue;
	}
	public void setBlue(int blue) {
		this.blue = blue;
	}

	@Override
	public String toString() {
		return "RGBColor [red=" + red + ", green=" + green + ", blue=" + blue + "]";
	}
}
