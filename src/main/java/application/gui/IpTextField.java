/*
 * A TextField that starts with the given text and also keeps that initial string in a field.
 */
package application.gui;

import javafx.scene.control.TextField;

public class IpTextField extends TextField {
	private String completeIPV4String;
	private TextField[] ipv4 = new TextField[4];

	public IpTextField(String string) {
		super(string);

		this.completeIPV4String = string;

	}
}
