package bsc.api.modules.userconfig.commands;

import bsc.api.basic.commands.Command;

import java.util.HashMap;
import java.util.Map;

/**
 * Dieses Kommando speichert Konfigurationswerte
 *
 */
public class PutConfigValuesCommand extends Command implements ICommandsUserConfig {
	private static final long serialVersionUID = -8589745028203698642L;
	/**
	 * Never set by the slot-only path; the no-argument constructor gives an empty map, the other
	 * constructor keeps what it is given, even null.
	 */
	private Map<String, String> keyValueMap;
	/**
	 * Slot 0 is used when no slot is given.
	 */
	private int configurationSlot = 0;

	/**
	 * Public Konstruktor
	 */
	public PutConfigValuesCommand() {
		super();
		// Starts empty rather than null, so callers can add entries at once.
		setKeyValueMap(new HashMap<String, String>());
	}

	/**
	 * Public Konstruktor
	 * @param keyValueMap Map, die alle zu speichernden Daten enthält.
	 */
	public PutConfigValuesCommand(int configurationSlot, Map<String, String> keyValueMap) {
		this.configurationSlot = configurationSlot;
		// The map is stored as given, so later changes by the caller are seen here too.
		setKeyValueMap(keyValueMap);
	}

	/**
	 *
	 * @return Diese Methode liefert die Key-Value Map für zu speichernde Konfigurationen
	 */
	public Map<String, String> getKeyValueMap() {
		return keyValueMap;
	}

	/**
	 *
	 * @param keyValueMap Speichert die Map
	 */
	public void setKeyValueMap(Map<String, String> keyValueMap) {
		this.keyValueMap = keyValueMap;
	}

	/**
	 * @return the configurationSlot
	 */
	public int getConfigurationSlot() {
		return configurationSlot;
	}

	/**
	 * @param configurationSlot the configurationSlot to set
	 */
	public void setConfigurationSlot(int configurationSlot) {
		this.configurationSlot = configurationSlot;
	}

}
