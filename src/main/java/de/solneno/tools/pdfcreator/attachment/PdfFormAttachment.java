/*
 * Holds the path of a PDF form file together with the field values to fill into it. The value list
 * is created on first access, so callers reach it through getFormValues or the add methods. The
 * add methods return this instance, so a form can be built in one chained expression.
 */
package de.solneno.tools.pdfcreator.attachment;

import de.solneno.tools.pdfcreator.attachment.form.AFormField;
import de.solneno.tools.pdfcreator.attachment.form.CheckboxFormField;
import de.solneno.tools.pdfcreator.attachment.form.TextFormField;

import java.util.ArrayList;

public class PdfFormAttachment implements IAttachment {
	
	protected String documentFile = null;
	protected ArrayList<AFormField> formValues = null;

	protected PdfFormAttachment() {}
	
	public PdfFormAttachment(String documentFile) {
		this.documentFile = documentFile;
	}
	
	/**
	 * A null varargs array leaves the list unset. Otherwise every element, including nulls and
	 * duplicates, is appended in the given order.
	 */
	public PdfFormAttachment(String documentFile, AFormField... values) {
		this.documentFile = documentFile;
		if(values != null) {
			for(AFormField formField : values) {
				getFormValues().add(formField);
			}
		}
	}
	
	//--------------------------------------------------------------------------
	// Getter + Setter
	//--------------------------------------------------------------------------
	/*******************************************************************
     *
     * {@inheritDoc}
     *
     *******************************************************************/
	@Override
	public AttachmentType getType() {
		return AttachmentType.FORM;
	}

	public String getDocumentFile() {
		return documentFile;
	}
	
	public void setDocumentFile(String documentFile) {
		this.documentFile = documentFile;
	}
	
	/**
	 * Creates an empty list on first access, so callers never receive null, even after
	 * setFormValues(null).
	 */
	public ArrayList<AFormField> getFormValues() {
		if(formValues == null) {
			formValues = new ArrayList<AFormField>();
		}
		return formValues;
	}
	
	public void setFormValues(ArrayList<AFormField> formValues) {
		this.formValues = formValues;
	}
	
	/**
	 * Returns this for chaining, e.g. addFormTextField("name", "x").addFormCheckboxField("agree",
	 * true).
	 */
	public PdfFormAttachment addFormField(AFormField formField) {
		getFormValues().add(formField);
		return this;
	}
	
	public PdfFormAttachment addFormCheckboxField(String name, boolean checked) {
		return addFormField(new CheckboxFormField(name, checked));
	}
	
	public PdfFormAttachment addFormTextField(String name, String value) {
		return addFormField(new TextFormField(name, value));
	}
}
