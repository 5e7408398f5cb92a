package application.helper;

/**
 * Each language maps to the properties file holding its UI texts.
 */
public enum LanguagePreset {
	GERMAN("language_de.properties"), ENGLISH("language_en.properties");

	private String filname;

	LanguagePreset(String fileName) {
		this.filname = fileName;
	}

	public String getFileName() {
		return filname;
	}
}
