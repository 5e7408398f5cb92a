package de.solneno.tools.pdfcreator.attachment.form;

/**
 * A value for the form field of the same (fully qualified) name.
 */
public abstract class AFormField {

	protected String name = null;

	/**
	 * Leaves the name null until setName is called.
	 */
	protected AFormField() {}

	public AFormField(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
}
