package bsc.api;

import java.util.Map;

/**
 * Die Schnittstelle bietet die Möglichkeit Metainformationen zu Api Objekten hinzu zu fügen.
 * 
 */
public interface IMetaInformation {

	public void removeMetaInformation(String key);

	public String getMetaInformation(String key);

	/**
	 * Returns defValue when no value is stored under the key.
	 */
	public String getMetaInformation(String key, String defValue);

	public Map<String, String> getAllMetaInformations();

	public void addMetaInformation(String key, String value);

	/**
	 * The subKey variant stores a nested value under the key.
	 */
	public void addMetaInformation(String key, String subKey, String value);

	public void addMetaInformation(String key, Map<String, String> value);

	/**
	 * Removes every entry, unlike removeMetaInformation, which removes one key.
	 */
	public void clearMetaInformations();
}
