/*
 * Abstract serializable holder for the settings used to bootstrap one device: hardware and v IDs,
 * a master password, product and OEM codes, image size and hash, a remote-access flag and a
 * metadata map. Subclasses are built either empty through the protected no-arg constructor and
 * then filled by setters, or in one step through the full constructor. Getters hand back the
 * stored references, so the metadata map is shared with callers. toString prints all nine fields.
 */
package de.solneno.sn.m2m.tunnelclient.services.bootstrap;

import de.renravex.comp.InternalSerializable;

import java.util.Map;

/**
 * A bootstrap preset is basic information used to start the bootstrapping
 * process for a specific device.
 */
public abstract class BootstrapPreset implements InternalSerializable{

	
	
	protected String hwID;
	protected String vID;
	protected String masterPassword;
	protected int productCode;
	protected int oemCode;
	protected long imageSize;
	protected String imageHash;
	protected boolean remoteAccess;
	protected Map<String, String> metaInformations;

	
	/**
	 * Default constructor for de/-serialization.
	 */
	protected BootstrapPreset(){
	}

	
	
	/**
	 * Each argument is assigned as given with no checks, so null strings or a null map are kept,
	 * and the map reference is stored rather than copied.
	 */
	public BootstrapPreset(String hwID, String vID, String masterPassword, int productCode,
			int oemCode, long imageSize, String imageHash,  boolean remoteAccess, Map<String, String> metaInformations){
		this.hwID = hwID;
		this.vID = vID;
		this.masterPassword = masterPassword;
		this.productCode = productCode;
		this.oemCode = oemCode;
		this.imageSize = imageSize;
		this.imageHash = imageHash;
		this.remoteAccess = remoteAccess;
		this.metaInformations = metaInformations;
	}
	

	
	public String getHwID() {
		return hwID;
	}
	public void setHwID(String hwID) {
		this.hwID = hwID;
	}
	public String getvID() {
		return vID;
	}
	public void setvID(String vID) {
		this.vID = vID;
	}
	public String getMasterPassword() {
		return masterPassword;
	}
	public void setMasterPassword(String masterPassword) {
		this.masterPassword = masterPassword;
	}
	public int getProductCode() {
		return productCode;
	}
	public void setProductCode(int productCode) {
		this.productCode = productCode;
	}
	public int getOemCode() {
		return oemCode;
	}
	public void setOemCode(int oemCode) {
		this.oemCode = oemCode;
	}
	public long getImageSize() {
		return imageSize;
	}
	public void setImageSize(long imageSize) {
		this.imageSize = imageSize;
	}
	public String getImageHash() {
		return imageHash;
	}
	public void setImageHash(String imageHash) {
		this.imageHash = imageHash;
	}
	/**
	 * Returns the stored map itself, so a caller's changes alter this preset; it is null if never
	 * set.
	 */
	public Map<String, String> getMetaInformations() {
		return metaInformations;
	}
	public void setMetaInformations(Map<String, String> metaInformations) {
		this.metaInformations = metaInformations;
	}

	
	/**
	 * False when the preset was created through the no-arg constructor and never set, since that
	 * is the boolean default.
	 */
	public boolean isRemoteAccess() {
		return remoteAccess;
	}
	public void setRemoteAccess(boolean remoteAccess) {
		this.remoteAccess = remoteAccess;
	}

	/**
	 * The prefix is fixed, so subclasses print "BootstrapPreset" unless they override this method.
	 */
	@Override
	public String toString() {
		return "BootstrapPreset [hwID=" + hwID + ", vID=" + vID
				+ ", masterPassword=" + masterPassword + ", productCode="
				+ productCode + ", oemCode=" + oemCode + ", imageSize="
				+ imageSize + ", imageHash=" + imageHash + ", remoteAccess="
				+ remoteAccess + ", metaInformations=" + metaInformations + "]";
	}

	
}
