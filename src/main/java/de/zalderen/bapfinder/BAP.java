package de.zalderen.bapfinder;

import de.zalderen.bapfinder.localization.Messages;
import de.zalderen.bapfinder.tools.Tools;

import java.beans.PropertyChangeEvent;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

/**
 * This class represents a specific BAP and provides getters for all its
 * configurable attributes.
 * 
 */
public class BAP extends Device implements IBAPFinder.IBAP {
	
	/** dhcp: true if device is configured to use DHCP */
	private boolean dhcp = false;
	/** ipv6: true if device uses IPv6 */
	private boolean ipv6 = false;
	/** serverIP: IP of EoSensorServer */
	private String serverIP = null;
	
	/** Internal constructor without setting any fields. */
	private BAP() {}
	
	/**
	 * Create a new BAP and read the configuration from the given byte array.
	 * @param data The byte data representing the device's configuration.
	 * @param port The source port from which data was received.
	 * @throws Exception If data has invalid message type.
	 */
	public BAP(byte[] data, int port) throws Exception {
        // The configuration answer is read strictly in wire order; every field after a skipped or
        // reordered read would be misaligned, and a short array ends in an EOFException from
        // DataInputStream.
        ByteArrayInputStream bais = new ByteArrayInputStream(data);
        DataInputStream dis = new DataInputStream(bais);
        // Only message type 1 is parsed; any other value rejects the whole answer with an
        // Exception.
        int messageType = dis.readInt();
        if(messageType == 1){
        	// BAP answers start with the IPv6 and DHCP flags and the server IP, unlike BoSeServer
        	// and EoAccessPoint answers, which start with the IP.
        	setIpv6(dis.readBoolean());
        	setDhcp(dis.readBoolean());
        	setServerIP(Tools.readString(dis));
        	setIp(Tools.readString(dis));
        	// The port is not part of the payload, so it is set from the caller's datagram port.
        	setPort(port); // Port is read from UDP datagram
        	setSubnetmask(Tools.readString(dis));
        	setGateway(Tools.readString(dis));
        	setHostname(Tools.readString(dis));
        	setMac(Tools.readString(dis));
        	setId(dis.readLong());
        	setFeatures(dis.readLong());
        	setVersion(dis.readLong());
        	// The features must be set before these checks, because the optional commands and DNS
        	// fields exist in the payload only when their feature bits are set.
        	if(hasFeature(Device.FEATURE_COMMANDS))
        		setCommands(dis.readLong());
        	if(hasFeature(Device.FEATURE_DNS))
        		setDNS(Tools.readString(dis));
        	setUdp(true);
        	setOnline(true);
        	setLastMessageTime(System.currentTimeMillis());
        } else
        	throw new Exception("No answer to configuration request received");
	}
	
	/**
	 * Create a new BAP and read the ID from the given String
	 * and set the given IP address.
	 * Used for devices that are only discovered using HTTP.
	 * @param id The BAP's ID and maybe other information
	 * @param ip The source IP address of the HTTP answer
	 */
	public BAP(String id, String ip){
		// The string is either a bare ID or "id#mac" or "id#mac#version"; any other number of '#'
		// still sets the ID, but leaves the MAC and version untouched.
		StringBuffer sb = new StringBuffer(id);
		if(sb.indexOf("#") != -1){
			int posCount = 0;
			
			for(int i=0; i<sb.length(); i++){
				if(sb.charAt(i) == '#')
					posCount++;
			}
			
			// The ID is the text before the first '#'; a non-numeric ID throws
			// NumberFormatException out of the constructor.
			setId(Long.parseLong(sb.substring(0, sb.indexOf("#"))));
			// The ID and its '#' are removed, so the rest starts with the MAC.
			sb.delete(0, sb.indexOf("#") + 1);
			switch(posCount){
				case 1:
					setMac(sb.toString());
					setVersion(0);
					break;
				case 2:
					setMac(sb.substring(0, sb.indexOf("#")));
					sb.delete(0, sb.indexOf("#") + 1);
					long version = Long.parseLong(sb.toString());
					// Versions above 30000000 are reduced by 10000000 and mark the device as
					// high-speed with DHCP, e.g. 30080702 becomes 20080702.
					if(version > 30000000){
						//high-speed
						//version -> subversion = 10000000
						setVersion(version - 10000000);
						setFeatures(getFeatures() | Device.FEATURE_HIGHSPEED | Device.FEATURE_DHCP);
					} else
						setVersion(version);
					// The threshold is compared with the reduced version, so 30080702 also gains
					// the hostname feature.
					if(getVersion() >= 20080702L){
						setFeatures(getFeatures() | Device.FEATURE_HOSTNAME);
					}
					break;
			}
			
		} else {
			// Without any '#', the whole string must be a number, and the MAC gets a localized
			// placeholder text.
			setId(Long.parseLong(sb.toString()));
			setMac(Messages.getString("BAPFinder.25")); //$NON-NLS-1$
			setVersion(0);
		}
		
		setIp(ip);
		// The HTTP answer carries no port, subnet mask or gateway, so these keep their defaults
		// and udp is marked false.
		setUdp(false);
		setOnline(true);
		setLastMessageTime(System.currentTimeMillis());
	}

	/**
	 * Returns true if device is configured to use DHCP.
	 */
	public boolean isDhcp() {
		return dhcp;
	}

	/**
	 * Set if device uses DHCP. If its value was changed,
	 * a <code>PropertyChangeEvent with propertyName 'dhcp'</code> is fired.
	 * @param dhcp true if device should be set to use DHCP
	 */
	public void setDhcp(boolean dhcp) {
		boolean oldValue = this.dhcp;
		if(oldValue != dhcp){
			this.dhcp = dhcp;
			PropertyChangeEvent pce = new PropertyChangeEvent(this, "dhcp", oldValue, dhcp);
			firePropertyChange(pce);
		}
	}
	
	/**
	 * Returns true if device is using IPv6.
	 */
	public boolean isIpv6() {
		return ipv6;
	}
	
	/**
	 * Set if device should use IPv6. If its value was changed,
	 * a <code>PropertyChangeEvent with propertyName 'ipv6'</code> is fired.
	 * @param ipv6 true if device should be set to use IPv6
	 */
	public void setIpv6(boolean ipv6) {
		boolean oldValue = this.ipv6;
		if(oldValue != ipv6){
			this.ipv6 = ipv6;
			PropertyChangeEvent pce = new PropertyChangeEvent(this, "ipv6", oldValue, ipv6);
			firePropertyChange(pce);
		}
	}

	/**
	 * Returns the IP address of the EoSensorServer the BAP is configured to use.
	 * Returns <code>null</code> if no EoSensorServer is configured.
	 */
	public String getServerIP() {
		return serverIP;
	}

	/**
	 * Set the IP address of the EoSensorServer the BAP should use.
	 * If its value was changed,
	 * a <code>PropertyChangeEvent with propertyName 'serverIP'</code> is fired.
	 * @param serverIP The server IP address
	 */
	public void setServerIP(String serverIP) {
		// A null old value is compared as "", so setting "" on a fresh object fires nothing, and
		// setting null always fires an event with old value "".
		String oldValue = (this.serverIP == null)?"":this.serverIP; //$NON-NLS-1$
		if(!oldValue.equals(serverIP)){
			this.serverIP = serverIP;
			PropertyChangeEvent pce = new PropertyChangeEvent(this, "serverIP", oldValue, serverIP);
			firePropertyChange(pce);
		}
	}

	@Override
	protected void update(Device dev) {
		// Other device types leave the BAP fields alone, as the contract of Device.update(Device)
		// requires.
		if(!(dev instanceof BAP))
			return;
		BAP bap = (BAP)dev;
		setDhcp(bap.isDhcp());
		setIpv6(bap.isIpv6());
		setServerIP(bap.getServerIP());
	}

	@Override
	public BAP clone() {
		// The private constructor gives a copy with no listeners; lastMessageTime and online are
		// not copied and stay at 0 and false.
		BAP newBap = new BAP();
		
		newBap.dhcp = dhcp;
		newBap.ipv6 = ipv6;
		newBap.ip = ip;
		newBap.port = port;
		newBap.serverIP = serverIP;
		newBap.subnetmask = subnetmask;
		newBap.gateway = gateway;
		newBap.hostname = hostname;
		newBap.id = id;
		newBap.mac = mac;
		newBap.version = version;
		newBap.features = features;
		newBap.commands = commands;
		newBap.udp = udp;
		newBap.dns = dns;
		
		return newBap;
	}
	
}
