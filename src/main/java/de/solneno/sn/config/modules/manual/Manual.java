/*
 * Manual document stored as a file path and tagged with a display name and a language. Because it
 * is a File, it can be passed wherever a File is expected.
 */
package de.solneno.sn.config.modules.manual;

import de.solneno.sn.config.modules.Language;

import java.io.File;
import java.util.Objects;

public class Manual extends File {

	/**
	 * Declared because File is Serializable.
	 */
	private static final long serialVersionUID = -1688009918685532007L;

	private String displayName;

	private Language language;

	public Manual(String displayName, Language language, String filePath) {
		super(filePath);
		// A null display name fails at once with a NullPointerException. The language is not
		// checked and may be null.
		this.displayName = Objects.requireNonNull(displayName, "displayName must not be null!");
		this.language = language;
	}

	public String getDisplayName() {
		return displayName;

	}

	@Override
	public String toString() {
		return "Manual [displayName=" + displayName + ", toString()=" + super.toString() + "]";
	}

	public Language getLanguage() {
		return language;
	}
}
