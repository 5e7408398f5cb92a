/*
 * Declares the attachment kinds and the type each attachment reports.
 */
package de.solneno.tools.pdfcreator.attachment;

import java.beans.Transient;

public interface IAttachment {

	public enum AttachmentType {
		UNKNOWN,
		FORM,
		TEXT
	}

	@Transient
	public AttachmentType getType();
}
