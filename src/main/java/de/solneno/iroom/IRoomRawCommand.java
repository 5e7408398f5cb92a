package de.solneno.iroom;

/**
 * One frame of the iRoom protocol, <code>type:command[:value];</code>, split into its three parts.
 */
public class IRoomRawCommand {

	private final String type;

	private final String command;

	private final String parameter;

	protected IRoomRawCommand(final String type, final String command, final String parameter) {
		this.type = type;
		this.command = command;
		this.parameter = parameter;
	}

	/**
	 * Splits a frame; the terminating ';' and surrounding white space are optional. The value may
	 * itself contain ':'.
	 *
	 * @return the parts, or null when the text has no type and command, as with a fragment of a
	 *         frame cut by the reader
	 */
	public static IRoomRawCommand parseRawCommand(final String rawCommand) {
		if (rawCommand == null) {
			return null;
		}
		String frame = rawCommand.trim();
		if (frame.endsWith(";")) {
			frame = frame.substring(0, frame.length() - 1).trim();
		}
		// Limit 3 keeps any further ':' in the value. Example: "a:b:c:d" gives type a, command b
		// and value "c:d".
		final String[] parts = frame.split(":", 3);
		if (parts.length < 2 || parts[0].isEmpty() || parts[1].isEmpty()) {
			return null;
		}
		// A frame without a second ':' gets a null parameter, while "a:b:" gives an empty one.
		return new IRoomRawCommand(parts[0], parts[1], parts.length > 2 ? parts[2] : null);
	}

	public String getType() {
		return type;
	}

	public String getCommand() {
		return command;
	}

	public String getParameter() {
		return parameter;
	}

	@Override
	public String toString() {
		return "IRoomRawCommand [type=" + type + ", command=" + command + ", parameter=" + parameter + "]";
	}
}
