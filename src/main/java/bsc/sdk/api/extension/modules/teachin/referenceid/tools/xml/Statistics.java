/*
 * A statistics header for the save file, holding the generation time and the entry count, both as
 * strings with no checks.
 */
package bsc.sdk.api.extension.modules.teachin.referenceid.tools.xml;

import java.io.Serializable;

public class Statistics implements Serializable {



	private static final long serialVersionUID = -8791031508802482654L;
	
	private String generatedAt;
	/**
	 * Kept as a string and not derived from the list here, so the caller must keep it in step with
	 * the entries.
	 */
	private String numberOfEntries;
	
	public String getGeneratedAt() {
		return generatedAt;
	}
	public void setGeneratedAt(String generatedAt) {
		this.generatedAt = generatedAt;
	}

	public String getNumberOfEntries() {
		return numberOfEntries;
	}
	public void setNumberOfEntries(String numberOfEntries) {
		this.numberOfEntries = numberOfEntries;
	}

	@Override
	public String toString() {
		return	"Statistics ["
				+ "generatedAt=" + generatedAt
				+ ", numberOfEntries=" + numberOfEntries
				+ "]";
	}
}
