package de.zalderen.bapfinder;

import de.zalderen.bapfinder.tools.Tools;

import java.beans.PropertyChangeEvent;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

/**
 * This class represents a specific EoAccessPoint and provides getters and setters for all its
 * configurable attributes.
 */
public class EoAccessPoint extends BoSeServer implements IBAPFinder.IEoAccessPoint {
	
	/** dhcp: true if device is configured to use DHCP */
	protected boolean dhcp = false;
	/** ipv6: true if device uses IPv6 */
	protected boolean ipv6 = false;
	/** serverIP: IP of the server */
	protected String serverIP = null;
	
	/** Internal constructor without setting any fields. */
	protected EoAccessPoint() {}
	
	/**
	 * Create a new EoAccessPoint and read the configuration from the given byte array.
	 * @param data The byte data representing the device's configuration.
	 * @param port The source port from which data was received.
	 * @throws Exception If data has invalid message type.
	 */
	public EoAccessPoint(byte[] data, int port) throws Exception {
        // This order is specific to EoAccessPoint: the DHCP flag comes between the hostname and
        // the MAC, and no IPv6 flag is sent.
        ByteArrayInputStream bais = new ByteArrayInputStream(data);
        DataInputStream dis = new DataInputStream(bais);
        int messageType = dis.readInt();
        if(messageType == 1){
        	setIp(Tools.readString(dis));
        	setPort(port); // Port is read from UDP datagram
        	setSubnetmask(Tools.readString(dis));
        	setGateway(Tools.readString(dis));
        	setHostname(Tools.readString(dis));
        	setDhcp(dis.readBoolean());
        	setMac(Tools.readString(dis));
        	setId(dis.readLong());
        	setFeatures(dis.readLong());
        	setVersion(dis.readLong());
        	if(hasFeature(Device.FEATURE_COMMANDS))
        		setCommands(dis.readLong());
        	// The optional fields follow in the order commands, DNS, server IP, VID, each read
        	// only when its feature bit is set.
        	if(hasFeature(Device.FEATURE_DNS))
        		setDNS(Tools.readString(dis));
        	// Only the FEATURE_BAP bit makes the server IP present; without it the server IP stays
        	// null.
        	if(hasFeature(Device.FEATURE_BAP))
        		setServerIP(Tools.readString(dis));
        	if(hasFeature(Device.FEATURE_VID))
        		setVID(Tools.readString(dis));
        	setUdp(true);
        	setOnline(true);
        	setLastMessageTime(System.currentTimeMillis());
        } else
        	throw new Exception("No answer to configuration request received");
	}

	/**
	 * These fields shadow BoSeServer's view with the IBAP properties, so an EoAccessPoint is both
	 * a server and a BAP.
	 */
	@Override
	public boolean isDhcp() {
		return dhcp;
	}

	@Override
	public void setDhcp(boolean dhcp) {
		boolean oldValue = this.dhcp;
		if(oldValue != dhcp){
			this.dhcp = dhcp;
			PropertyChangeEvent pce = new PropertyChangeEvent(this, "dhcp", oldValue, dhcp);
			firePropertyChange(pce);
		}
	}

	@Override
	public boolean isIpv6() {
		return ipv6;
	}

	@Override
	public void setIpv6(boolean ipv6) {
		boolean oldValue = this.ipv6;
		if(oldValue != ipv6){
			this.ipv6 = ipv6;
			PropertyChangeEvent pce = new PropertyChangeEvent(this, "ipv6", oldValue, ipv6);
			firePropertyChange(pce);
		}
	}

	@Override
	public String getServerIP() {
		return serverIP;
	}

	@Override
	public void setServerIP(String serverIP) {
		String oldValue = (this.serverIP == null)?"":this.serverIP; //$NON-NLS-1$
		if(!oldValue.equals(serverIP)){
			this.serverIP = serverIP;
			PropertyChangeEvent pce = new PropertyChangeEvent(this, "serverIP", oldValue, serverIP);
			firePropertyChange(pce);
		}
	}

	@Override
	public EoAccessPoint clone() {
		// The copy has no listeners.
		EoAccessPoint newAccessPoint = new EoAccessPoint();
		
		newAccessPoint.dhcp = dhcp;
		newAccessPoint.ipv6 = ipv6;
		newAccessPoint.serverIP = serverIP;
		newAccessPoint.ip = ip;
		newAccessPoint.port = port;
		newAccessPoint.subnetmask = subnetmask;
		newAccessPoint.gateway = gateway;
		newAccessPoint.hostname = hostname;
		newAccessPoint.id = id;
		newAccessPoint.mac = mac;
		newAccessPoint.version = version;
		newAccessPoint.pluginVersion = pluginVersion;
		newAccessPoint.features = features;
		newAccessPoint.commands = commands;
		newAccessPoint.udp = udp;
		newAccessPoint.online = online;
		newAccessPoint.lastMessageTime = lastMessageTime;
		newAccessPoint.vid = vid;
		newAccessPoint.dns = dns;
		
		return newAccessPoint;
	}
	
}
