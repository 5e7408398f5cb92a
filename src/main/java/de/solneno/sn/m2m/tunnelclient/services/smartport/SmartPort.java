/*
 * Serializable description of a port: id, name, port number, type, metadata map and two whitelist
 * flags. Identity rests on the id alone, since hashCode and equals ignore every other field, so
 * two ports with the same id match in hash-based collections even when name or number differ.
 * Metadata entries are added by string or enum name through addMetaInfo, which creates the map on
 * first use.
 */
package de.solneno.sn.m2m.tunnelclient.services.smartport;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Representation of a smart port
 */
public class SmartPort implements Serializable{
	private static final long serialVersionUID = 4313262771310993665L;
	
	public static enum SmartPortMetaInfo{
		TCM_ID,
		VID,
		LAST_UPDATE
	}
	public static enum SmartPortType {
		TCM, SERIAL, FGW, GENERIC_SENSOR_GATEWAY, NO_VNC, WEB_CONFIG, SSH, BSC_API, BAP
	}
	
	protected String id;
	protected String name;
	protected int port;
	protected SmartPortType type;
	protected Map<String, String> metaInformations;
	
	/**
	 * Neither constructor sets these flags; they start false and change only through their
	 * setters.
	 */
	protected boolean idWhitelistSupported = false;
	protected boolean idWhitelistEnabled = false;

	
	/**
	 * Default constructor for de/-serialization
	 */
	public SmartPort() {
	}	
	
	/**
	 * Constructor
	 * 
	 * @param id			Identifier
	 * @param type			Type of this port (which kind of smart service is available)
	 * @param name			Human readable name
	 * @param port			Port to use for connecting to this peer
	 * @param metaInformations Meta information for available protocols or other services of this port.
	 */
	public SmartPort(String id, SmartPortType type, String name, int port, Map<String, String> metaInformations) {
		this.id = id;
		this.type = type;
		this.name = name;
		this.port = port;
		this.metaInformations = metaInformations;
	}
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public int getPort() {
		return port;
	}
	public void setPort(int port) {
		this.port = port;
	}
	
	public Map<String, String> getMetaInformations() {
		return metaInformations;
	}

	public void setMetaInformations(Map<String, String> metaInformations) {
		this.metaInformations = metaInformations;
	}

	public SmartPortType getType() {
		return type;
	}

	public void setType(SmartPortType type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return "SmartPort [id=" + id + ", name=" + name + ", port=" + port + ", type="+type+", metaInformations=" + metaInformations+", idWhitelistSupported="+idWhitelistSupported+", idWhitelistEnabled="+idWhitelistEnabled+"]";
	}

	@Override
	public int hashCode() {
		// A null id hashes to -1 for every such port.
		if(id != null){
			return id.hashCode();
		}
		return -1;
	}
	
	@Override
	public boolean equals(Object obj) {
		// With a null id this returns false for every argument, itself included; instances of
		// subclasses with an equal id count as equal.
		if(id != null){
			if(obj instanceof SmartPort){
				return (id.equals(((SmartPort)obj).getId()));
			}
		}
		return false;
	}

	public boolean isIdWhitelistSupported() {
		return idWhitelistSupported;
	}

	public void setIdWhitelistSupported(boolean idWhitelistSupported) {
		this.idWhitelistSupported = idWhitelistSupported;
	}

	public boolean isIdWhitelistEnabled() {
		return idWhitelistEnabled;
	}

	public void setIdWhitelistEnabled(boolean idWhitelistEnabled) {
		this.idWhitelistEnabled = idWhitelistEnabled;
	}
	
	/**
	 * The enum constant's declared name becomes the key, e.g. SmartPortMetaInfo.TCM_ID is stored
	 * under "TCM_ID"; a null key throws a NullPointerException.
	 */
	public void addMetaInfo(Enum<?> key, String value){
		addMetaInfo(key.name(),value);
	}
	
	/**
	 * Both sides use name(), e.g. (SmartPortMetaInfo.VID, SmartPortType.SSH) stores "VID" mapped
	 * to "SSH".
	 */
	public void addMetaInfo(Enum<?> key, Enum<?> value){
			addMetaInfo(key.name(),value.name());
	}
		
	
	/**
	 * Creating the HashMap lazily lets ports built with a null map or the no-arg constructor still
	 * take entries; a repeated key replaces the earlier value, and a map passed to the constructor
	 * is modified in place.
	 */
	public void addMetaInfo(String key, String value){
		if(metaInformations == null){
			metaInformations = new HashMap<String, String>();
		}
		metaInformations.put(key, value);
	}
		
}
