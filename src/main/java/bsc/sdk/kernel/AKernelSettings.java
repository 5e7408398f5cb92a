package bsc.sdk.kernel;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract implementation of the {@link IKernelSettings} interface.
 * 
 * <p>Contains an internal {@link Map} {@link #settings} that allows simple access to settings values using unique keys.
 * The methods {@link #importSettings(String...)} and {@link #exportSettings(String...)} must be implemented by the inheritor and must handle import/exports
 * by setting the settings in {@link #settings} respectively by exporting them by using the getter method {@link #getSettings(String...)}.
 * </p>
 * 
 *
 */
public abstract class AKernelSettings implements IKernelSettings {



	/**
	 * Created lazily by getSettingsMap(); code in this class and in subclasses should go through
	 * that getter, because the field may still be null before init().
	 */
	protected Map<String, String> settings = null;

	/**
	 * Returns the map of settings. Creates a new one if not existing.
	 * 
	 * @return the current map of settings
	 */
	protected Map<String, String> getSettingsMap() {
		if (this.settings == null) {
			this.settings = new HashMap<String, String>();
		}
		return settings;
	}

	@Override
	public String getSetting(String key) {
		// Returns null both for a missing key and for a key stored with a null value; use
		// contains() to tell the two apart.
		return getSettingsMap().get(key);
	}

	@Override
	public Map<String, String> getSettings(String... keys) {
		Map<String, String> result = new HashMap<String, String>();
		// Keys without a value, or with a null value, are left out, so the result may be smaller
		// than keys. Duplicate keys collapse into one entry.
		for (String k : keys) {
			String value = getSetting(k);
			if (value != null) {
				result.put(k, value);
			}
		}
		return result;
	}

	@Override
	public Map<String, String> getAllSettings() {
		// The result is a copy, so changes to it do not reach the stored settings.
		Map<String, String> result = new HashMap<String, String>();
		result.putAll(getSettingsMap());
		return result;
	}

	@Override
	public void put(String key, String value) {
		getSettingsMap().put(key, value);
	}

	@Override
	public void putAll(Map<String, String> settings) {
		getSettingsMap().putAll(settings);
	}

	@Override
	public void remove(String key) {
		getSettingsMap().remove(key);
	}

	@Override
	public void removeAll(Collection<String> keys) {
		if (keys != null) {
			for (String k : keys) {
				remove(k);
			}
		}
	}

	@Override
	public void init() {
		// Replaces any existing map, so settings put before init() are lost before the import
		// runs.
		this.settings = new HashMap<String, String>();
		importSettings();
	}

	@Override
	public void shutdown() {
		exportSettings();
	}

	@Override
	public boolean exportSettings() {
		// An empty key array is passed; the subclass decides what an empty restriction means.
		return exportSettings(new String[] {});
	}

	@Override
	public boolean importSettings() {
		return importSettings(new String[] {});
	}



	@Override
	public boolean contains(String key) {
		return getSettingsMap().containsKey(key);
	}

}
