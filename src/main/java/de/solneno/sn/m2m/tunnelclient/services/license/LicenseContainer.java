package de.solneno.sn.m2m.tunnelclient.services.license;

import java.io.Serializable;
import java.util.Map;

public class LicenseContainer implements Serializable{
	private static final long serialVersionUID = -4915036956222141819L;
	
	public static enum TYPE{
		/**
		 * Each constant carries the keys its license entries are expected to hold; a constant may
		 * list several keys.
		 */
		BSC_STORAGE("rsync_user");
		private final String[] licenseEntryKeys ;
		private TYPE(String... licenseEntryKeys) {
			this.licenseEntryKeys = licenseEntryKeys;
		}
		/**
		 * The returned array is the enum's own, so writing into it changes the keys for every user
		 * of the constant.
		 */
		public String[] getLicenseEntryKeys() {
			return licenseEntryKeys;
		}
		
	}
	
	/**
	 * Both stay null when the no-argument constructor is used.
	 */
	protected TYPE type = null ;
	protected Map<String, String> licenseEntries = null;
	
	
	/**
	 * Default constructor to instantiate empty License container.
	 */
	protected LicenseContainer() {
	}
	
	/**
	 * Creates new license container for the given type and license entries.
	 * 
	 * @param type type of the license container
	 * @param licenseEntries map of license entries.
	 */
	protected LicenseContainer(TYPE type, Map<String, String> licenseEntries) {
		this.type = type;
		this.licenseEntries = licenseEntries;
	}
	
	

}
