package de.solneno.iroom.sdk.msg.device;

import de.solneno.iroom.sdk.IRoomDeviceProperties;
import de.solneno.iroom.sdk.msg.AIRoomConnectionObject;

/**
 * Command for discovering device properties
 * 
 *
 */
public class IRoomDiscoverDeviceProperties extends AIRoomConnectionObject {

	/** time to search for a location */
	protected int secondsToSearch = 2;
	
	/** device properties to message */
	protected IRoomDeviceProperties properties = null;
	
	/**
	 * Constructor
	 * 
	 * @param connectionID the ID of the connection, sending the command. Also the Receiver of the command 
	 */
	public IRoomDiscoverDeviceProperties(String connectionID) {
		
		// intialize the connection informations first
		super(connectionID);
	}

	/**
	 * gets the time to search for a location
	 * 
	 * @return the seconds to search for
	 */
	public int getSecondsToSearch() {
		// Defaults to 2 seconds when not set; the setter applies no range check, so zero or
		// negative values pass through.
		return secondsToSearch;
	}

	/**
	 * sets the time to search for a location
	 * 
	 * @param secondsToSearch the seconds to search for 
	 */
	public void setSecondsToSearch(int secondsToSearch) {
		this.secondsToSearch = secondsToSearch;
	}

	/**
	 * gets the device properties
	 * 
	 * @return device properties
	 */
	public IRoomDeviceProperties getProperties() {
		// Null until set, so a freshly built command carries no properties.
		return properties;
	}

	/**
	 * sets the device properties
	 * 
	 * @param properties device properties to set
	 */
	public void setProperties(IRoomDeviceProperties properties) {
		// Stores the reference as given; later changes to the passed object are seen through this
		// message.
		this.properties = properties;
	}

    @Override
    public String toString() {
    	return "DiscoverIRoomDeviceProperties [secondsToSearch=" + secondsToSearch
    	                     + ", properties=" + properties
    	                     + ", connectionID=" + connectionID + "]";
    }
	
}
