package bsc.api.modules.userconfig.commands;

import bsc.api.basic.commands.Command;

import java.util.ArrayList;
import java.util.List;

/**
 * Diese Klasse repräsentiert das Kommando zum Holen der Konfigurationswerte
 *
 */
public class GetConfigValuesCommand extends Command implements ICommandsUserConfig {
	private static final long serialVersionUID = 5442492728578723244L;
	/**
	 * Slot 0 is used when no slot is given.
	 */
	private int configurationSlot = 0;
	/**
	 * Stays null unless keys are passed in or set, so callers must tell null apart from an empty
	 * list.
	 */
	private List<String> keys = null;


	/**
	 * Public Konstruktor der Klasse
	 */
	public GetConfigValuesCommand() {
		super();
	}

	/**
	 * Public Konstruktor der Klasse
	 *
	 * @param configurationSlot Bezeichnung für den Konfigurationsspeicher.
	 */
	public GetConfigValuesCommand(int configurationSlot) {
		this.configurationSlot = configurationSlot;
	}

	/**
	 * Public Konstruktor der Klasse
	 * @param configurationSlot Bezeichnung für den Konfigurationsspeicher.
	 * @param keys Liste von Schlüsseln für die Konfigurationsdaten
	 */
	public GetConfigValuesCommand(int configurationSlot, String... keys) {
		// A null varargs array leaves keys null, while an empty array gives an empty list.
		this.configurationSlot = configurationSlot;
		if (keys != null) {
			this.keys = new ArrayList<String>();
			// Drops repeated keys but keeps first-seen order, so ("a", "b", "a") becomes [a, b]; a
			// null entry is kept once.
			for (String k : keys) {
				if (!this.keys.contains(k)) {
					this.keys.add(k);
				}
			}
		}
	}

	public List<String> getKeys() {
		return keys;
	}

	/**
	 * Stores the given list as is, with no de-duplication, unlike the varargs constructor.
	 */
	public void setKeys(List<String> keys) {
		this.keys = keys;
	}

	public int getConfigurationSlot() {
		return configurationSlot;
	}

	public void setConfigurationSlot(int configurationSlot) {
		this.configurationSlot = configurationSlot;
	}

}
