/*
 * Holds one line of text with an optional colour and bold flag, exposed as bean properties for
 * Jackson serialisation.
 */
package de.solneno.tools.pdfcreator.attachment.text;

import com.fasterxml.jackson.annotation.JsonInclude;

import de.solneno.tools.pdfcreator.attachment.misc.RGBColor;

import java.beans.Transient;

/** Kapselt eine Zeile Text, deklariert Formatierung
 */
public class TextLine {

	protected String 				text  = null;
	protected RGBColor				color = null;
	protected boolean 				bold = false;
	
	protected TextLine(){}
	
	public TextLine (String text) {
		this.text = text;
	}
	
	public TextLine (String text, RGBColor color, boolean bold) {
		this.text = text;
		this.color = color;
		this.bold = bold;
	}

	/**
	 * Replaces a null text with the empty string on first read, so callers never receive null.
	 */
	public String getText() {
		if (text == null)
			text = "";
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}

	/**
	 * Marked as a transient bean property; falls back to black without changing the stored null
	 * colour.
	 */
	@Transient
	public RGBColor getColorOrDefault() {
		return color==null ? RGBColor.createBlackColor() : color;
	}
	public RGBColor getColor() {
		return color;
	}
	public void setColor(RGBColor color) {
		this.color = color;
	}

	/**
	 * NON_DEFAULT omits bold from JSON output while it is false.
	 */
	@JsonInclude(JsonInclude.Include.NON_DEFAULT)
	public boolean isBold() {
		return bold;
	}
	public void setBold(boolean bold) {
		this.bold = bold;
	}

	@Override
	public String toString() {
		return "TextLine [text=" + text + ", color=" + color + ", bold=" + bold + "]";
	}
	
	
}
