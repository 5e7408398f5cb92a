/*
 * Reuses GetConfigValuesCommand's slot and key fields unchanged, and each constructor forwards to
 * the matching parent constructor.
 */
package bsc.api.modules.userconfig.commands;

public class ClearConfigStorageCommand extends GetConfigValuesCommand {
	private static final long serialVersionUID = -5560984584326290223L;
	public ClearConfigStorageCommand() {
		super();
	}
	public ClearConfigStorageCommand(int configurationSlot) {
		super(configurationSlot);
	}
	/**
	 * The parent drops repeated keys, so a name passed twice is kept once.
	 */
	public ClearConfigStorageCommand (int configurationSlot, String... keys) {
		super(configurationSlot, keys);
	}
}
