package de.zalderen.bapfinder;

/**
 * This class represents a specific TFCam and provides getters and setters for all its
 * configurable attributes.
 */
public class TFCam extends BoSeServer implements IBAPFinder.ITFCam {
	
	/** Internal constructor without setting any fields. */
	protected TFCam() {}
	
	/**
	 * Create a new TFCam and read the configuration from the given byte array.
	 * @param data The byte data representing the device's configuration.
	 * @param port The source port from which data was received.
	 * @throws Exception If data has invalid message type.
	 */
	public TFCam(byte[] data, int port) throws Exception {
        // A TFCam answer has the same layout as a BoSeServer answer and adds no fields.
        super(data, port);
	}

	@Override
	public TFCam clone() {
		// The copy has no listeners.
		TFCam newCam = new TFCam();
		
		newCam.ip = ip;
		newCam.port = port;
		newCam.subnetmask = subnetmask;
		newCam.gateway = gateway;
		newCam.hostname = hostname;
		newCam.id = id;
		newCam.mac = mac;
		newCam.version = version;
		newCam.pluginVersion = pluginVersion;
		newCam.features = features;
		newCam.commands = commands;
		newCam.udp = udp;
		newCam.online = online;
		newCam.lastMessageTime = lastMessageTime;
		newCam.vid = vid;
		newCam.dns = dns;
		
		return newCam;
	}
	
}
