/*
 * Contract for components that render one attachment type into an existing PDF document.
 */
package de.solneno.tools.pdfcreator.attachment.appender;

import de.solneno.tools.pdfcreator.attachment.IAttachment;

import org.apache.pdfbox.pdmodel.PDDocument;

public interface IAttachmentAppender {

	void appendAttachment(PDDocument targetDocument, IAttachment attachment);

	IAttachment.AttachmentType getSupportedAttachmentType();
}
