package bsc.sdk.api.extension.modules.teachin.referenceid.tools.info;

/**
 * The parts of a reference ID of the form type.manufacturer[.category].product[#version], as
 * split by InfoParser.
 */
public class ReferenceIdInfo {

	/**
	 * All parts are final and any of them may be null, which marks a part absent from the parsed
	 * string.
	 */
	private final String referenceID;
	private final String type;
	private final String manufacturer;
	private final String category;
	private final String product;
	private final String version;

	public ReferenceIdInfo(String referenceID, String type, String manufacturer, String category, String product, String version) {
		this.referenceID = referenceID;
		this.type = type;
		this.manufacturer = manufacturer;
		this.category = category;
		this.product = product;
		this.version = version;
	}

	/**
	 * Type, manufacturer and product are required; category and version are optional, but not
	 * empty when given.
	 */
	public boolean isValid() {
		// Example: "a.b" is invalid because the product is null. "a.b.c#" is invalid because its
		// version is "" rather than null.
		return isFilled(type) && isFilled(manufacturer) && isFilled(product) && (category == null || isFilled(category))
				&& (version == null || isFilled(version));
	}

	private static boolean isFilled(String value) {
		// Because of trim, a value of only spaces counts as not filled.
		return value != null && !value.trim().isEmpty();
	}

	@Override
	public String toString() {
		return "ReferenceIdInfo [referenceID=" + referenceID + ", type=" + type + ", manufacturer=" + manufacturer + ", category=" + category + ", product="
				+ product + ", version=" + version + "]";
	}
}
