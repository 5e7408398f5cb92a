/*
 * Pairs a form field name, held by AFormField, with a checked flag.
 */
package de.solneno.tools.pdfcreator.attachment.form;

/**
 * Whether a form's check box is checked.
 */
public class CheckboxFormField extends AFormField {

	protected boolean checked = false;

	/**
	 * Leaves the name null and checked false until the setters fill them.
	 */
	protected CheckboxFormField() {}

	public CheckboxFormField(String name, boolean checked) {
		super(name);
		this.checked = checked;
	}

	public boolean isChecked() {
		return checked;
	}
	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	@Override
	public String toString() {
		return "CheckboxFormField [name=" + name + ", checked=" + checked + "]";
	}
}
