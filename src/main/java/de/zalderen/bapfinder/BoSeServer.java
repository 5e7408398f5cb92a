package de.zalderen.bapfinder;

import de.zalderen.bapfinder.plugins.PluginVersion;
import de.zalderen.bapfinder.tools.Tools;

import java.beans.PropertyChangeEvent;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

/**
 * This class represents a specific BoSeServer and provides getters and setters for all its
 * configurable attributes.
 */
public class BoSeServer extends Device implements IBAPFinder.IBoSeServer {
	
	/** The plugin version of the server */
	protected PluginVersion pluginVersion;
	/** The VID of the server */
	protected String vid;
	
	/** Internal constructor without setting any fields. */
	protected BoSeServer() {}
	
	/**
	 * Create a new BoSeServer and read the configuration from the given byte array.
	 * @param data The byte data representing the device's configuration.
	 * @param port The source port from which data was received.
	 * @throws Exception If data has invalid message type.
	 */
	public BoSeServer(byte[] data, int port) throws Exception {
        // The field order differs from BAP: there are no leading DHCP, IPv6 or server-IP fields,
        // and a VID may follow DNS.
        ByteArrayInputStream bais = new ByteArrayInputStream(data);
        DataInputStream dis = new DataInputStream(bais);
        int messageType = dis.readInt();
        if(messageType == 1){
        	setIp(Tools.readString(dis));
        	setPort(port); // Port is read from UDP datagram
        	setSubnetmask(Tools.readString(dis));
        	setGateway(Tools.readString(dis));
        	setHostname(Tools.readString(dis));
        	setMac(Tools.readString(dis));
        	setId(dis.readLong());
        	setFeatures(dis.readLong());
        	setVersion(dis.readLong());
        	// The features must be set before these checks; the optional fields appear in the
        	// order commands, DNS, VID, each only when its bit is set.
        	if(hasFeature(Device.FEATURE_COMMANDS))
        		setCommands(dis.readLong());
        	if(hasFeature(Device.FEATURE_DNS))
        		setDNS(Tools.readString(dis));
        	if(hasFeature(Device.FEATURE_VID))
        		setVID(Tools.readString(dis));
        	setUdp(true);
        	setOnline(true);
        	setLastMessageTime(System.currentTimeMillis());
        } else
        	throw new Exception("No answer to configuration request received");
	}

	@Override
	public void setVersion(long version) {
		// The plugin version is rebuilt on every call, even when the version is unchanged and no
		// event fires.
		super.setVersion(version);
		pluginVersion = new PluginVersion(version);
	}

	/**
	 * Returns the server's VID.
	 * Returns <code>null</code> if no VID was sent.
	 */
	public String getVID() {
		return vid;
	}

	/**
	 * Set the server's VID.
	 * If its value was changed,
	 * a <code>PropertyChangeEvent with propertyName 'vid'</code> is fired.
	 * @param vid The server VID
	 */
	public void setVID(String vid) {
		// A null old value is compared as "", so changing from null to "" fires no event.
		String oldValue = (this.vid == null)?"":this.vid; //$NON-NLS-1$
		if(!oldValue.equals(vid)){
			this.vid = vid;
			PropertyChangeEvent pce = new PropertyChangeEvent(this, "vid", oldValue, vid);
			firePropertyChange(pce);
		}
	}

	@Override
	protected void update(Device dev) {
		if(!(dev instanceof BoSeServer))
			return;
		// Only the VID is copied here; the pluginVersion follows the version through the
		// overridden setVersion.
		BoSeServer server = (BoSeServer)dev;
		setVID(server.getVID());
	}
	
	@Override
	public BoSeServer clone() {
		// The copy has no listeners.
		BoSeServer newServer = new BoSeServer();
		
		newServer.ip = ip;
		newServer.port = port;
		newServer.subnetmask = subnetmask;
		newServer.gateway = gateway;
		newServer.hostname = hostname;
		newServer.id = id;
		newServer.mac = mac;
		newServer.version = version;
		newServer.pluginVersion = pluginVersion;
		newServer.features = features;
		newServer.commands = commands;
		newServer.udp = udp;
		newServer.vid = vid;
		newServer.dns = dns;
		newServer.lastMessageTime = lastMessageTime;
		newServer.online = online;
		
		return newServer;
	}
	
	public String getVersionString() {
		// This placeholder is returned until a version has been set.
		if(pluginVersion == null) return "00.00.00 Build 0000"; //$NON-NLS-1$
		return pluginVersion.getVersionString();
	}
	
}
