/*
 * Each language preset maps to the name of its properties file, returned by getFileName.
 */
package application.helper;

public enum LanguagePreset {
	GERMAN("language_de.properties"), ENGLISH("language_en.properties");

	private String fileName;

	LanguagePreset(String fileName) {
		this.fileName = fileName;
	}

	public String getFileName() {
		return fileName;
	}
}
