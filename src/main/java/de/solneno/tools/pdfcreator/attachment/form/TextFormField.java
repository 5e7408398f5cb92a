package de.solneno.tools.pdfcreator.attachment.form;

/**
 * The text that a form's text field is filled with.
 */
public class TextFormField extends AFormField {

	protected String value = null;

	/**
	 * Leaves both name and value null until the setters are called.
	 */
	protected TextFormField() {}

	public TextFormField(String name, String value) {
		super(name);
		this.value = value;
	}

	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return "TextFormField [name=" + name + ", value=" + value + "]";
	}
}
