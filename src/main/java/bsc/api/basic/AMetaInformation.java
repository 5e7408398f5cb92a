package bsc.api.basic;

import bsc.api.IApiObject;
import bsc.api.IMetaInformation;
import bsc.api.IUpdateableObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Base for objects that carry string meta information; keys are either raw or built as extensionID
 * + "->" + key, so "hue" and "name" give "hue->name".
 */
public abstract class AMetaInformation implements IMetaInformation, IApiObject, IUpdateableObject {

	/**
	 * {@link Map} with all meta information for the given object
	 */
	protected Map<String, String> metaInformation = new HashMap<String, String>();

	public static final String SEPERATOR = "->";

	/*
	 * (non-Javadoc)
	 * 
	 * @see bsc.api.IMetaInformation#getMetaInformation(java.lang.String)
	 */
	@Override
	public String getMetaInformation(final String rawKey) {
		if (rawKey == null) {
			return null;
		}
		// A null raw key returns null before the lookup, so a stored null key is never read
		// through this method.
		return this.metaInformation.get(rawKey);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * bsc.api.IMetaInformation#getMetaInformation(java.lang.String, java.lang.String)
	 */
	@Override
	public String getMetaInformation(final String extensionID, final String key) {
		// If either part is null the built key is null and the lookup uses a null key.
		return this.metaInformation.get(buildExtensionKey(extensionID, key));
	}

	/**
	 * Adds the information, but no check for null will be performed. Keys that are equal will be override by the given information
	 * 
	 * @param rawKey
	 * @param value
	 */
	@Override
	public void addMetaInformation(final String rawKey, final String value) {
		// No null check here, unlike the three-argument overload, so null keys and values can be
		// stored.
		this.metaInformation.put(rawKey, value);
	}

	/**
	 * Adds the information to the existing array. Nothing is added if the key or the value or the extensionID is
	 * <code>null</code>.
	 * 
	 * @param extensionId
	 *            the extension ID that will be merged with the key
	 * @param key
	 * @param value
	 */
	@Override
	public void addMetaInformation(final String extensionId, final String key, final String value) {
		if (extensionId != null && key != null && value != null) {
			// Extension entries share the raw map, so a raw key containing "->" can collide with
			// an extension key.
			addMetaInformation(extensionId + SEPERATOR + key, value);
		}
	}

	@Override
	public Map<String, String> getAllMetaInformations() {
		// Returns a copy; changes to the result never reach this object.
		return new HashMap<String, String>(this.metaInformation);
	}

	/**
	 * Returns null when either part is null, so callers must expect a null key.
	 */
	public static String buildExtensionKey(final String extensionID, final String key) {
		if (extensionID != null && key != null) {
			return extensionID + SEPERATOR + key;
		}
		return null;
	}

	@Override
	public void clearMetaInformations() {
		if (this.metaInformation != null) {
			this.metaInformation.clear();
		}
		else {
			// Recreates the map if a subclass or deserialization left it null.
			this.metaInformation = new HashMap<String, String>();
		}
	}

	@Override
	public void removeMetaInformation(final String rawKey) {
		this.metaInformation.remove(rawKey);
	}

	@Override
	public void addMetaInformation(final String extensionId, final Map<String, String> metaInformations) {
		if (extensionId != null && metaInformations != null) {
			for (Map.Entry<String, String> entry : metaInformations.entrySet()) {
				// Entries with a null key or value are skipped by the three-argument overload.
				addMetaInformation(extensionId, entry.getKey(), entry.getValue());
			}
		}
	}

	/**
	 * This method will override all content of this instance with the given instance.
	 * 
	 * @see bsc.api.IUpdateableObject#updateObject(bsc.api.IUpdateableObject)
	 */
	@Override
	public boolean updateObject(final IUpdateableObject objectInstance) {
		if (objectInstance instanceof IMetaInformation) {
			IMetaInformation metaInformationObject = (IMetaInformation) objectInstance;
			// The source map is read before clearing, so passing this same instance keeps its
			// entries.
			Map<String, String> tmpMap = metaInformationObject.getAllMetaInformations();
			this.metaInformation.clear();
			this.metaInformation.putAll(tmpMap);
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * The method only compares if the given instance is of type {@link IMetaInformation} and all internal {@link Map} entries are
	 * equal.
	 * 
	 * @see bsc.api.IUpdateableObject#dataEquals(bsc.api.IUpdateableObject)
	 */
	@Override
	public boolean dataEquals(final IUpdateableObject objectInstance) {
		if (objectInstance != null && objectInstance instanceof IMetaInformation) {
			return isMetaInformationEqual(this, (IMetaInformation) objectInstance);
		}
		else {
			return false;
		}
	}

	public static boolean isMetaInformationEqual(final IMetaInformation object1, final IMetaInformation object2) {
		boolean result = object1 != null && object2 != null;
		if (result) {
			Map<String, String> mi1 = object1.getAllMetaInformations();
			Map<String, String> mi2 = object2.getAllMetaInformations();
			// Equal sizes plus every entry of mi1 found in mi2 means the maps match, since keys
			// are unique.
			result = mi1 != null && mi2 != null && mi1.size() == mi2.size(); // length
			if (result) {
				for (Map.Entry<String, String> entry : mi1.entrySet()) {
					result = entry.getKey() != null;
					if (result) {
						String otherValue = mi2.get(entry.getKey());
						// An entry whose value is null never matches, so two maps both holding a
						// null value compare unequal.
						result = otherValue != null && otherValue.equals(entry.getValue());
					}
					if (!result) {
						break;
					}
				}
			}
		}
		return result;
	}

	/**
	 * Tries to find all differences bewteen the original and the instance that has to be compared and returns these differences.
	 * 
	 * @param org
	 * @param toCompare
	 * @return {@link Map} which includes the difference or an empty {@link Map} if no differences are available.
	 */
	public static Map<String, String> getMetaInformationDifference(final IMetaInformation org, final IMetaInformation toCompare) {
		Map<String, String> difference = new HashMap<String, String>();
		if (org != null && toCompare != null) {
			Map<String, String> mi1 = org.getAllMetaInformations();
			Map<String, String> mi2 = toCompare.getAllMetaInformations();
			if (mi1 != null && mi2 != null) {
				// Only entries of toCompare that are new or changed are reported; keys present
				// only in org are not.
				for (Map.Entry<String, String> entry : mi2.entrySet()) {
					if (entry.getKey() != null) {
						String originalValue = mi1.get(entry.getKey());
						if (originalValue != null && originalValue.equals(entry.getValue())) {
							continue;
						}
						else {
							difference.put(entry.getKey(), entry.getValue()); // add difference
						}
					}
				}
			}
		}
		return difference;
	}

}
