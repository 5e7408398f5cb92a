/*
 * Fills a PDF form file with the values of a PdfFormAttachment and appends the result to a target
 * document. The form file is loaded, the attachment values are mapped by field name, and matching
 * checkbox and text fields are set. The form is then flattened, its pages are appended to the
 * target, and the loaded file is closed. Failures are logged, and they either end the call or skip
 * a step rather than throw.
 */
package de.solneno.tools.pdfcreator.attachment.appender;

import de.solneno.tools.pdfcreator.attachment.IAttachment;
import de.solneno.tools.pdfcreator.attachment.PdfFormAttachment;
import de.solneno.tools.pdfcreator.attachment.form.AFormField;
import de.solneno.tools.pdfcreator.attachment.form.CheckboxFormField;
import de.solneno.tools.pdfcreator.attachment.form.TextFormField;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.pdfbox.io.MemoryUsageSetting;
import org.apache.pdfbox.multipdf.PDFMergerUtility;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;
import org.apache.pdfbox.pdmodel.interactive.form.PDCheckBox;
import org.apache.pdfbox.pdmodel.interactive.form.PDField;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PDFFormAppender implements IAttachmentAppender {

	protected Logger logger = null;

	public PDFFormAppender() {
		super();

		logger = LoggerFactory.getLogger(getClass());
	}

	/*******************************************************************
     *
     * {@inheritDoc}
     *
     *******************************************************************/
	@Override
	public void appendAttachment(PDDocument document, IAttachment attachment) {
		PdfFormAttachment pdfForm = null;
		File input = null;
		PDDocument pdfDocument = null;
		Map<String, AFormField> formFieldmapping = null;
		PDAcroForm acroForm = null;
		PDFMergerUtility merger = null;

		// A null target or an attachment of another type makes the call a silent no-op.
		if(document == null) return;
		if(!(attachment instanceof PdfFormAttachment)) return;
		pdfForm = (PdfFormAttachment)attachment;

		// Load the given PDF file
		input = new File(pdfForm.getDocumentFile());
		// A path that is not an existing regular file ends the call without logging anything.
		if(input.isFile() == false) return;
		pdfDocument = null;
		try {
			pdfDocument = PDDocument.load(input);
		} catch (IOException e) {
			logger.error(e.getMessage(), e);
		}
		// A load failure has only been logged above, so this check is what stops processing.
		if(pdfDocument == null) return;

		// Create value mapping
		formFieldmapping = new HashMap<String, AFormField>();
		// Values are keyed by name, so for duplicate names the later value replaces the earlier
		// one.
		for(AFormField field : pdfForm.getFormValues()) {
			formFieldmapping.put(field.getName(), field);
		}

		// Adjust the content of the newly loaded PDF Document according to the attachment values
		acroForm = pdfDocument.getDocumentCatalog().getAcroForm();
		if(acroForm != null) {

			Iterator<PDField> itr = acroForm.getFieldIterator();
			while (itr.hasNext()) {
				PDField f = itr.next();
				// Matching uses the fully qualified name, so a value for a child field must carry
				// the dotted path, e.g. "address.street".
				AFormField value = formFieldmapping.get(f.getFullyQualifiedName());
				if(value != null) {
					try {
						if(value instanceof CheckboxFormField) {
							// A checkbox value aimed at a field that is not a checkbox is ignored
							// without logging.
							if(f instanceof PDCheckBox) {
								PDCheckBox checkbox = (PDCheckBox)f;
								if(((CheckboxFormField) value).isChecked()) {
									checkbox.check();
								} else {
									checkbox.unCheck();
								}
							}
						} else if(value instanceof TextFormField) {
							f.setValue(((TextFormField) value).getValue());
						}
					} catch (IOException e) {
						// A failure on one field is logged, and the loop continues with the
						// remaining fields.
						logger.error(e.getMessage(), e);
					}
				}
			}

			try {
				// Flattening turns the filled fields into static page content, so the values
				// survive appending but are no longer editable.
				acroForm.flatten();
			} catch (IOException e) {
				logger.error(e.getMessage(), e);
			}
		}


		// Append the new PDF to the previous document
		merger = new PDFMergerUtility();
		try {
			// appendDocument copies the pages of the filled form onto the end of the target
			// document.
			merger.appendDocument(document, pdfDocument);
			merger.mergeDocuments(MemoryUsageSetting.setupMainMemoryOnly());
		} catch (IOException e) {
			logger.error(e.getMessage(), e);
		}
		try {
			// The loaded form is closed even when appending failed, and errors on closing are only
			// logged.
			pdfDocument.close();
		} catch (IOException e) {
			logger.error(e.getMessage(), e);
		}
	}

	@Override
	public IAttachment.AttachmentType getSupportedAttachmentType() {
		return IAttachment.AttachmentType.FORM;
	}
}
