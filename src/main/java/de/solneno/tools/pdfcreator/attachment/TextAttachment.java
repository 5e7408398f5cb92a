/*
 * Describes a text page as a headline, a headline text colour, a rule colour and an ordered list
 * of text lines. Unset fields are filled with defaults the first time their getter runs: an empty
 * headline, black colours and an empty list. The append methods add to that list and return this
 * for chaining.
 */
package de.solneno.tools.pdfcreator.attachment;

import de.solneno.tools.pdfcreator.attachment.misc.RGBColor;
import de.solneno.tools.pdfcreator.attachment.text.EmptyLine;
import de.solneno.tools.pdfcreator.attachment.text.TextLine;

import java.util.ArrayList;

public class TextAttachment implements IAttachment {

	protected String headlineText = null;
	protected RGBColor headLineTextColor = null;
	protected RGBColor headLineColor = null;
	protected ArrayList<TextLine> content = null;

	protected TextAttachment() {}

	public TextAttachment(String headlineText) {
		this.headlineText = headlineText;
	}

	/**
	 * The given list is stored by reference, so later changes the caller makes to it are visible
	 * here.
	 */
	public TextAttachment(String headlineText, ArrayList<TextLine> content) {
		this.headlineText = headlineText;
		this.content = content;
	}

	public String getHeadlineText() {
		// A null headline is replaced by an empty string and kept, so rendering never receives
		// null from this getter.
		if(headlineText == null) {
			headlineText = "";
		}
		return headlineText;
	}

	public void setHeadlineText(String headlineText) {
		this.headlineText = headlineText;
	}

	public RGBColor getHeadLineTextColor() {
		// Defaults to black and stores that instance, so repeated calls return the same object.
		if(headLineTextColor == null) {
			headLineTextColor = RGBColor.createBlackColor();
		}
		return headLineTextColor;
	}

	public void setHeadLineTextColor(RGBColor headLineTextColor) {
		this.headLineTextColor = headLineTextColor;
	}

	public RGBColor getHeadLineColor() {
		// The rule under the headline also defaults to black, independently of the headline text
		// colour.
		if(headLineColor == null) {
			headLineColor = RGBColor.createBlackColor();
		}
		return headLineColor;
	}

	public void setHeadLineColor(RGBColor headLineColor) {
		this.headLineColor = headLineColor;
	}

	public ArrayList<TextLine> getContent() {
		if(content == null) {
			content = new ArrayList<TextLine>();
		}
		return content;
	}

	public void setContent(ArrayList<TextLine> content) {
		this.content = content;
	}

	public TextAttachment appendTextLine(TextLine textLine) {
		// Lines are kept in insertion order, and the appender renders them in that order.
		getContent().add(textLine);
		return this;
	}

	public TextAttachment appendTextLine(String text, RGBColor color, boolean bold) {
		return appendTextLine(new TextLine(text, color, bold));
	}

	public TextAttachment appendTextLine(String text) {
		return appendTextLine(new TextLine(text));
	}

	/**
	 * Adds an EmptyLine entry, which the appender counts like any other line toward the per-page
	 * limit.
	 */
	public TextAttachment appendEmptyLine() {
		return appendTextLine(new EmptyLine());
	}

	/*******************************************************************
     *
     * {@inheritDoc}
     *
     *******************************************************************/
	@Override
	public AttachmentType getType() {
		return AttachmentType.TEXT;
	}
}
