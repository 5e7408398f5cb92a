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
	 * Returns the value stored under extensionID->key, or null when none is stored.
	 */
	public String getMetaInformation(String extensionID, String key);

	public Map<String, String> getAllMetaInformations();

	public void addMetaInformation(String key, String value);

	/**
	 * Stores the value under extensionId->key.
	 */
	public void addMetaInformation(String extensionId, String key, String value);

	public void addMetaInformation(String extensionId, Map<String, String> metaInformations);

	/**
	 * Removes every entry, unlike removeMetaInformation, which removes one key.
	 */
	public void clearMetaInformations();
}
