/*
 * Renders a TextAttachment onto new A4 pages added to a target document. createNewPage draws the
 * headline and a rule, then leaves a text block open. appendTextAttachment writes up to 100 lines
 * per page, changing font and fill colour only when a line differs from the current state, and
 * starts a further page when the count is reached. Each open block must be ended with endText and
 * its stream closed before another page is created.
 */
package de.solneno.tools.pdfcreator.attachment.appender;

import de.solneno.tools.pdfcreator.attachment.IAttachment;
import de.solneno.tools.pdfcreator.attachment.TextAttachment;
import de.solneno.tools.pdfcreator.attachment.misc.RGBColor;
import de.solneno.tools.pdfcreator.attachment.text.TextLine;

import java.io.IOException;
import java.util.Iterator;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TextAttachmentAppender implements IAttachmentAppender {

	protected Logger logger = null;

	public TextAttachmentAppender() {
		super();

		logger = LoggerFactory.getLogger(getClass());
	}

	/*******************************************************************
     *
     * {@inheritDoc}
     *
     *******************************************************************/
	@Override
	public void appendAttachment(PDDocument targetDocument, IAttachment attachment) {
		TextAttachment textAttachment = null;

		// Other attachment types are ignored. IO errors are logged, and any pages already added
		// stay in the target.
		if(attachment instanceof TextAttachment) {
			textAttachment = (TextAttachment)attachment;
			try {
				appendTextAttachment(targetDocument, textAttachment);
			} catch (IOException e) {
				logger.error(e.getMessage(), e);
			}
		}
	}

	public static void appendTextAttachment(PDDocument targetDocument, TextAttachment attachment) throws IOException {
		PDPageContentStream contentStream = null;
		boolean bold = false;
		RGBColor color = null;
		int elementCounter = 0;

		// Create a new page
		contentStream = createNewPage(targetDocument, attachment);
		// The tracked colour starts as the headline text colour, which createNewPage has just set
		// as fill colour, so the first line changes colour only if it differs.
		color = attachment.getHeadLineTextColor();
		applyFont(contentStream, bold);

		// Write all text lines
		Iterator<TextLine> itr = attachment.getContent().iterator();
		while(itr.hasNext()) {
			// Check if a new PDPage is needed
			if(elementCounter == 100) {
				// Close the last block
				contentStream.endText();
				contentStream.close();

				// Create new Block
				contentStream = createNewPage(targetDocument, attachment);
				color = attachment.getHeadLineTextColor();
				bold = false;
				applyFont(contentStream, bold);
				applyColor(contentStream, color);

				// Reset counter
				elementCounter = 0;
			}

			// Start new line
			appendNewLine(contentStream, (elementCounter == 0));
			elementCounter++;

			TextLine line = itr.next();
			// Check font type
			if(bold != line.isBold()) {
				bold = line.isBold();
				applyFont(contentStream, bold);
			}

			// Check/Set Color
			if(!color.isSameColor(line.getColorOrDefault())) {
				color = line.getColorOrDefault();
				applyColor(contentStream, color);
			}

			// Add Text
			contentStream.showText(line.getText());
		}

		// Close the last block
		contentStream.endText();
		contentStream.close();
	}

	protected static PDPageContentStream createNewPage(PDDocument targetDocument, TextAttachment attachment) throws IOException {
		PDPageContentStream contentStream = null;
		PDPage newPage = new PDPage(PDRectangle.A4);

		targetDocument.addPage(newPage);
		contentStream = new PDPageContentStream(targetDocument, newPage);

		contentStream.beginText();
		// The headline sits at x=61, y=800 in A4 points (about 595 x 842), and the rule below it
		// runs at y=795 from x=60 to x=540.
		contentStream.newLineAtOffset(61, 800);
		contentStream.setFont(PDType1Font.HELVETICA, 20);
		contentStream.setNonStrokingColor(attachment.getHeadLineTextColor().getColor());
		contentStream.showText(attachment.getHeadlineText());
		contentStream.endText();

		contentStream.setStrokingColor(attachment.getHeadLineColor().getColor());
		contentStream.moveTo(60, 795);
		contentStream.lineTo(540, 795);
		contentStream.stroke();

		contentStream.beginText();
		// A leading of 7.5 sets the step used by newLine, so 100 lines starting at y=780 end at
		// 780 - 99 x 7.5 = 37.5.
		contentStream.setLeading(7.5f);
		// The stream is returned with a text block still open, which the caller must end with
		// endText before closing it.
		return contentStream;
	}

	protected static void applyFont(PDPageContentStream contentStream, boolean bold) throws IOException {
		if(contentStream == null) return;

		if(bold) {
			contentStream.setFont(PDType1Font.HELVETICA_BOLD, 9);
		} else {
			contentStream.setFont(PDType1Font.HELVETICA, 7);
		}
	}

	protected static void applyColor(PDPageContentStream contentStream, RGBColor color) throws IOException {
		if(contentStream == null || color == null) return;

		contentStream.setNonStrokingColor(color.getColor());
	}

	protected static void appendNewLine(PDPageContentStream contentStream, boolean firstLine) throws IOException {
		if(contentStream == null) return;
		if(firstLine) {
			// beginText has just reset the text position to the origin, so this offset places the
			// first line at absolute x=61, y=780.
			contentStream.newLineAtOffset(61, 780);
		} else {
			contentStream.newLine();
		}
	}

	@Override
	public IAttachment.AttachmentType getSupportedAttachmentType() {
		return IAttachment.AttachmentType.TEXT;
	}
}
