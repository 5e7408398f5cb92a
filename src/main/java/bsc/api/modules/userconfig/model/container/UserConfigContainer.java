package bsc.api.modules.userconfig.model.container;

import bsc.api.basic.container.AContainer;
import bsc.api.basic.container.TYPE;
import bsc.api.modules.userconfig.model.IModelUserConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Diese Klasse ist eine Nachricht für das Übertragen von Nutzer-Konfigurationen
 *
 */
public class UserConfigContainer extends AContainer implements IModelUserConfig {
	private static final long serialVersionUID = -4706701441810773092L;
	/**
	 * Created lazily by getConfig, so reads through the accessors never see null.
	 */
	private Map<String, String> config = null;

	/**
	 * Slot 0 is the default; each constructor overwrites it.
	 */
	private int configurationSlot = 0;

	public UserConfigContainer(int configurationSlot){
		this.configurationSlot = configurationSlot;
	}
	
	/**
	 * Gives no config map; getConfig builds an empty one on first use.
	 */
	public UserConfigContainer(int configurationSlot, TYPE type){
		this.configurationSlot = configurationSlot;
		setType(type);
	}
	
	public UserConfigContainer(int configurationSlot, Map<String, String> config){
		this.configurationSlot = configurationSlot;
		setConfig(config);
	}
	
	/**
	 * The type comes first here so this signature differs from the other constructors.
	 */
	public UserConfigContainer(TYPE type, int configurationSlot, Map<String, String> config){
		this.configurationSlot = configurationSlot;
		setType(type);
		setConfig(config);
	}

	
	
	/**
	 * Liefert die alle zum aktuellen Nutzer vorhandenen Konfigurationseintragungen
	 * @return Key-Value Map mit der Konfiguration des Nutzers
	 */
	public Map<String, String> getConfig() {
		// Allocates on first access, including after setConfig(null), so get and put never throw
		// for a missing map.
		if (config == null) {
			config = new HashMap<String, String>();
		}
		return config;
	}

	/**
	 * Hilfsmethode um die Daten zu speichern
	 * @param config Key-Value Map mit der Konfiguration des Nutzers
	 */
	public void setConfig(Map<String, String> config) {
		// Null is allowed; the next getConfig call then replaces it with a new empty map.
		this.config = config;
	}

	/**
	 * Öffentliche Methode um einen bestimmten Konfigurationswert zu bekommen
	 * @param key Schlüssel des Wertes
	 * @return Wert für den übergebenen Schlüssel
	 */
	public String getConfigValue(String key) {
		// Returns null both for an absent key and for a key stored with a null value.
		return getConfig().get(key);
	}

	/**
	 * Speichert einen Konfigurationswert mit Schlüssel
	 * @param key Schlüssel
	 * @param value Wert
	 */
	public void putConfigValue(String key, String value) {
		// Writes into the map returned by getConfig, so a map given through setConfig is changed
		// in place.
		getConfig().put(key, value);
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
