package bsc.sdk.kernel;

import java.util.Collection;
import java.util.Map;

/**
 * Interface implementation for basic kernel settings.
 * 
 * <p>Must be able to handle import and export of the settings.</p>
 * 
 *
 */
public interface IKernelSettings {




	/**
	 * Returns the value of the setting identified by key.
	 * 
	 * @param key the key of the setting
	 * @return the associated setting value or null, if there is no setting identified by the key
	 */
	public String getSetting(String key);

	/**
	 * Returns the values of the settings identified by the given keys.
	 * 
	 * @param keys the keys of the settings
	 * @return a map containing the key -> value pairs of the settings if the values exists, nothing otherwise
	 */
	public Map<String, String> getSettings(String... keys);

	/**
	 * Returns either a map of all settings or an empty map. Modifications of the returning map must not be affected to the stored settings.
	 * 
	 * @return a map of all settings in this kernel settings instance
	 */
	public Map<String, String> getAllSettings();

	/**
	 * Checks if the key is an existing key of a setting.
	 * 
	 * @param key the key of the setting
	 * @return true, if the key exists, false otherwise
	 */
	public boolean contains(String key);

	/**
	 * Sets one setting with the value and identified by the given key.
	 * 
	 * @param key the key of the setting
	 * @param value the value of the setting
	 */
	public void put(String key, String value);

	/**
	 * Adds the key -> value tuples to the settings.
	 * 
	 * @param settings the key -> value tuples
	 */
	public void putAll(Map<String, String> settings);

	/**
	 * Removes one setting identified by the key.
	 * 
	 * @param key the key of the setting to remove
	 */
	public void remove(String key);

	/**
	 * Removes several settings.
	 * 
	 * <p>The order of the collection, if provided, determines a valid order, if needed by the implementation.</p>
	 * 
	 * @param keys the collection of setting keys
	 */
	public void removeAll(Collection<String> keys);

	/**
	 * Initialization method for the kernel settings implementation.
	 * 
	 * <p>Should call {@link #importSettings()}.</p>
	 */
	void init();

	/**
	 * Shutdown method for the kernel settings implementation.
	 * 
	 * <p>Should call {@link #exportSettings()} and remove previous settings (the result after {@link #init()} was called).</p>
	 * 
	 */
	void shutdown();

	/**
	 * Export method to export the settings using the implementors persistence.
	 * 
	 * @return true, if successful, false otherwise
	 */
	public boolean exportSettings();

	/**
	 * Export method to export a restricted list of settings. 
	 * 
	 * @param settingKeys the list of keys to export
	 * @return true, if successful, false otherwise
	 */
	public boolean exportSettings(String... settingKeys);

	/**
	 * Importer method that must be implemented depending on the specific persistence implementation.
	 * 
	 * @return true, if successful, false otherwise
	 */
	public boolean importSettings();

	/**
	 * Similar to {@link #importSettings()} but imports a restricted list of settings keys only.
	 * 
	 * @param settingKeys the list of keys to import
	 * @return true, if successful, false otherwise
	 */
	public boolean importSettings(String... settingKeys);

}
