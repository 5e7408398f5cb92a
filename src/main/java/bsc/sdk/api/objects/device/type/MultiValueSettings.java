package bsc.sdk.api.objects.device.type;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds ValueSettings keyed by string; enum keys are stored under their name(), so an enum
 * constant and a string equal to that name address the same entry.
 */
public class MultiValueSettings {

	/** Map enthält die Werteobjekte */
	private Map<String, ValueSettings> map = new HashMap<>();

	/**
	 * @param key
	 * @param valueSettings
	 * @return gibt {@code true}, wenn nicht überschrieben wurde
	 */
	public boolean addValueSettings(Enum<?> key, ValueSettings valueSettings) {
		// An existing key is never overwritten. The method returns true both when it adds and when
		// the key was already present, so it never returns false.
		boolean result = map.containsKey(key.name());
		if (result == false) {
			map.put(key.name(), valueSettings);
			result = true;
		}
		return result;
	}

	/**
	 * @param key
	 * @param valueSettings
	 * @return gibt {@code true}, wenn nicht überschrieben wurde
	 */
	public boolean addValueSettings(String key, ValueSettings valueSettings) {
		boolean result = map.containsKey(key);
		if (result == false) {
			map.put(key, valueSettings);
			result = true;
		}
		return result;
	}

	public ValueSettings getValueSettings(String key) {
		return map.get(key);
	}

	public ValueSettings getValueSettings(Enum<?> key) {
		// Same lookup as the string overload; a null key throws, and a key not present gives null.
		return map.get(key.name());
	}

	@Override
	public String toString() {
		return "MultiValueSettings [map=" + map + "]";
	}
}
