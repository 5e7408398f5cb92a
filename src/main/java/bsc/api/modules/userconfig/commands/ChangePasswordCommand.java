package bsc.api.modules.userconfig.commands;

import bsc.api.basic.commands.Command;

/**
 * Dieses Kommando ändert das Passwort des angemeldeten Benutzers
 *
 */
@Deprecated
public class ChangePasswordCommand extends Command implements ICommandsUserConfig {
	/**
	 * Fixed serialization ID; keep it unchanged while serialized instances of this class must
	 * still be read.
	 */
	private static final long serialVersionUID = 7994298504662878651L;
	/**
	 * Stored as given; the executor rejects a null or empty password.
	 */
	private String newPassword;

	/**
	 * Private Konstruktor für die Deserialisierung
	 */
	@SuppressWarnings("unused")
	private ChangePasswordCommand() {
		super();
	}

	/**
	 * Public Konstruktor der Klasse
	 * @param newPassword das neue Passwort
	 */
	public ChangePasswordCommand(String newPassword) {
		super();
		// No check here, so null and empty values are stored unchanged.
		this.newPassword = newPassword;
	}

	public String getNewPassword() {
		return newPassword;
	}

}
