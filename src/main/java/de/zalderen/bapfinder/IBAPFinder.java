package de.zalderen.bapfinder;

import de.zalderen.bapfinder.plugins.Plugin;
import de.zalderen.bapfinder.plugins.PluginVersion;
import de.zalderen.bapfinder.tools.RandomArrayStream;

import java.awt.Component;
import java.awt.Window;
import java.beans.PropertyChangeListener;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JMenuItem;

/**
 * Interface for all classes that want to use
 * BAP-Finder's BAPs.
 */
public interface IBAPFinder {

	/**
	 * Returns the language of the program's locale.
	 */
	public Locale getLanguage();
	
	/**
	 * Adds the given button as Button to the main screen of BAP-Finder.
	 * Shall not be called in static context.
	 * @param button The button to show on the main screen
	 */
	public void addButton(final JButton button);
	
	/**
	 * Adds the given button as MenuItem to the context menu of BAP-Finder.
	 * Shall not be called in static context.
	 * @param menu The MenuItem to add to the context menu
	 */
	public void addToContextMenu(final JMenuItem menu);
	
	/**
	 * Adds the given JComponent as component to the main screen of BAP-Finder.
	 * Shall not be called in static context.
	 * @param comp The component to add to the main screen
	 */
	public void addComponent(final Component comp);
	
	/**
	 * Removes a device, which was found through discovery,
	 * but has still the time-out not reached yet.
	 * @param ip IP address of device to remove.
	 */
	public void removeDevice(String ip);
	
	/**
	 * Adds a listener that gets notified if a new device was found.
	 * @param listener Listener
	 */
	public void addBAPListener(IDeviceListener listener);
	
	/**
	 * Removes a listener that gets notified if a new device was found.
	 * @param listener Listener
	 */
	public void removeBAPListener(IDeviceListener listener);
	
	/**
	 * Returns the main window or null, if it is disposed.
	 * @return Main window
	 */
	public Window getWindow();

	/**
	 * The currently selected device or <code>null</code>
	 * @return The currently selected device or <code>null</code>
	 */
	public IDevice getSelectedDevice();
	
	/**
	 * Utility method that sends a request specified by the given command
	 * and extraData, then receives an answer, which is returned.
	 * @param destination The device to which should be sent.
	 * @param command The Device's configuration command.
	 * @param extraData Data that should be sent additionally to the command (Is attached to the end)
	 * @return Answer that was received.
	 */
	public IMessage sendToConfigPort(IDevice destination, int command, RandomArrayStream extraData);
	/**
	 * Utility method that sends a request specified by the given command
	 * and extraData, then receives an answer, which is returned.
	 * @param destination The device to which should be sent.
	 * @param command The Device's configuration command.
	 * @param extraData Data that should be sent additionally to the command (Is attached to the end)
	 * @param useUdp If true, the request is sent via UDP
	 * @param timeout If useUdp is true this is the time to wait for an answer.
	 * @return Answer that was received.
	 */
	public IMessage sendToConfigPort(IDevice destination, int command, RandomArrayStream extraData,
			boolean useUdp, int timeout);
	/**
	 * Utility method that broadcasts a request specified by the given command
	 * and extraData, then receives an answer, which is returned.
	 * @param destination If the destination is not <code>null</code>, send
	 * the request to this device only
	 * @param command The Devices configuration command.
	 * @param extraData Data that should be sent additionally to the command (Is attached to the end)
	 * @return Answer that was received.
	 */
	public IMessage broadcastToConfigPort(IDevice destination, int command, RandomArrayStream extraData);
	
	/**
	 * Get the API version. Used to check plugin's required API with the
	 * one of the framework.
	 * @return API version of the framework.
	 */
	public PluginVersion getAPIVersion();
	
	/**
	 * Get the requested plugin instance if it is available.
	 * @param id The id of the plugin to get.
	 * @param apiVersion The minimum API version of the plugin.
	 * If this parameter is null, not any version check is done.
	 * @return An instance of the requested plugin.
	 */
	public Plugin getPlugin(String id, PluginVersion apiVersion);
	
	/**
	 * FEATURE_ values are single bits of one long so they can be combined with '|' and tested by
	 * hasFeature.
	 */
	public static interface IDevice extends Cloneable {
		
		/** Supports high-speed connections */
		public static final long FEATURE_HIGHSPEED = 1;
		/** Supports standalone mode */
		public static final long FEATURE_STANDALONE = 2;
		/** Is able to get its IP address from a DHCP server */
		public static final long FEATURE_DHCP = 4;
		/** Can have its own hostname */
		public static final long FEATURE_HOSTNAME = 8;
		/**
		 * Single-bit flag, tested the same way as the other features.
		 */
		public static final long FEATURE_STANDALONE_EXTENDED = 16;
		public static final long FEATURE_TIMESTAMP = 32;
		/** Uses ESP3 protocol */
		public static final long FEATURE_ESP3 = 64;
		/** Can update its firmware */
		public static final long FEATURE_FIRMWARE = 128;
		/**
		 * Single-bit flag, combined with the other features by '|'.
		 */
		public static final long FEATURE_PROTOCOL = 256;
		/** Supports debugging messages */
		public static final long FEATURE_DEBUG = 512;
		/**
		 * Single-bit flag; bits must stay distinct, or hasFeature would report two features at
		 * once.
		 */
		public static final long FEATURE_HW2 = 1024;
		public static final long FEATURE_UNLMTD = 2048;
		/** Is able to receive additional commands, see COMMAND_ fields.
		 * If set, the discovery answer contains the supported commands. */
		public static final long FEATURE_COMMANDS = 4096;
		/**
		 * Single-bit flag within the features long.
		 */
		public static final long FEATURE_BUFFER = 8192;
		public static final long FEATURE_BIER = 16384;
		public static final long FEATURE_NO_TCM = 32768;
		public static final long FEATURE_HW3 = 65536;
		public static final long FEATURE_REMOTE_VNC = 131072;
		public static final long FEATURE_HW4 = 262144;
		/** The discovery answer contains a DNS server address */
		public static final long FEATURE_DNS = 524288;
		/** The discovery answer of an EoAccessPoint contains a server IP address */
		public static final long FEATURE_BAP = 1048576;
		/** The discovery answer contains a VID */
		public static final long FEATURE_VID = 2097152;
		
		////// commands
		/** This command resets the connected device. */
		public static final long COMMAND_RESET = 1;
		/** Changes the ID of the device */
		public static final long COMMAND_CHANGE_ID = 2;
		/**
		 * Unlike the other commands this value is not a single bit: 3 is RESET | CHANGE_ID, so
		 * hasCommand tests both.
		 */
		public static final long COMMAND_CONFIG_MODE = 3;
		/** Resets the device to factory settings */
		public static final long COMMAND_RESET_FACTORY = 4;

		/**
		 * Returns the ID of the device.
		 */
		public long getId();

		/**
		 * Set the device's ID
		 * If its value was changed,
		 * a <code>PropertyChangeEvent with propertyName 'id'</code> is fired.
		 * @param id The device's ID
		 */
		public void setId(long id);
		
		/**
		 * Returns the MAC address of the device.
		 */
		public String getMac();

		/**
		 * Set the MAC address of the device.
		 * If its value was changed,
		 * a <code>PropertyChangeEvent with propertyName 'mac'</code> is fired.
		 * @param mac The device's MAC address
		 */
		public void setMac(String mac);
		
		/**
		 * Returns true if device used UDP to get its configuration,
		 * otherwise false because device responded using HTTP.
		 */
		public boolean isUdp();
		
		/**
		 * Set if device responded via UDP or HTTP. If its value was changed,
		 * a <code>PropertyChangeEvent with propertyName 'udp'</code> is fired.
		 * @param udp true if device responded via UDP, false if device responded via HTTP
		 */
		public void setUdp(boolean udp);
		
		/**
		 * Returns the IP address of the device.
		 */
		public String getIp();

		/**
		 * Set the IP address of the device.
		 * If its value was changed,
		 * a <code>PropertyChangeEvent with propertyName 'ip'</code> is fired.
		 * @param ip The device's IP address
		 */
		public void setIp(String ip);
		
		/**
		 * Returns the device's port.
		 */
		public int getPort();

		/**
		 * Set the device's port.
		 * If its value was changed,
		 * a <code>PropertyChangeEvent with propertyName 'port'</code> is fired.
		 * @param port The device's port
		 */
		public void setPort(int port);

		/**
		 * Returns the IP address of the device's subnetmask.
		 */
		public String getSubnetmask();

		/**
		 * Set the device's subnetmask.
		 * If its value was changed,
		 * a <code>PropertyChangeEvent with propertyName 'subnetmask'</code> is fired.
		 * @param subnetmask The subnetmask's IP
		 */
		public void setSubnetmask(String subnetmask);

		/**
		 * Returns the IP address of the device's gateway.
		 */
		public String getGateway();

		/**
		 * Set the device's gateway.
		 * If its value was changed,
		 * a <code>PropertyChangeEvent with propertyName 'gateway'</code> is fired.
		 * @param gateway The gateway's IP
		 */
		public void setGateway(String gateway);

		/**
		 * Returns the IP address of the device's DNS server.
		 * Returns <code>null</code> if no DNS server was sent.
		 */
		public String getDNS();

		/**
		 * Set the device's DNS server address.
		 * If its value was changed,
		 * a <code>PropertyChangeEvent with propertyName 'dns'</code> is fired.
		 * @param dns The DNS servers IP
		 */
		public void setDNS(String dns);

		/** Returns device's hostname. */
		public String getHostname();

		/** Set's the device's hostname.
		 * If its value was changed,
		 * a <code>PropertyChangeEvent with propertyName 'hostname'</code> is fired.
		 * @param hostname The device's hostname
		 */
		public void setHostname(String hostname);

		/**
		 * Returns the device's firmware version.
		 */
		public long getVersion();

		/**
		 * Set the device's version.
		 * If its value was changed,
		 * a <code>PropertyChangeEvent with propertyName 'version'</code> is fired.
		 * @param version The devices firmware version
		 */
		public void setVersion(long version);

		/**
		 * Returns the device's features.
		 */
		public long getFeatures();

		/**
		 * Set the device's features.
		 * If its value was changed,
		 * a <code>PropertyChangeEvent with propertyName 'features'</code> is fired.
		 * @param features The devices features
		 */
		public void setFeatures(long features);

		/**
		 * Returns the device's additional commands.
		 */
		public long getCommands();

		/**
		 * Set the additional commands the device supports.
		 * If its value was changed,
		 * a <code>PropertyChangeEvent with propertyName 'commands'</code> is fired.
		 * @param commands The device's additional commands
		 */
		public void setCommands(long commands);

		/**
		 * Returns true if device has the given feature.
		 * @param feature Specify a supported feature of the device.
		 * 		Choose from FEATURE_ fields.
		 */
		public boolean hasFeature(long feature);
		
		/**
		 * Returns true if device has the given command. Already checks
		 * if FEATURE_COMMANDS flag is set.
		 * @param command Specify a supported command of the device.
		 * 		Choose from COMMAND_ fields.
		 */
		public boolean hasCommand(long command);
		
		/**
		 * True from the discovery constructors on; when it changes, an 'online' event fires.
		 */
		public boolean isOnline();

		public void setOnline(boolean online);
		
		/**
		 * Returns the last time when a discovery message was received of the device.
		 */
		public long getLastMessageTime();
		
		/**
		 * Set the time when a discovery message was received of the device.
		 * If its value was changed,
		 * a <code>PropertyChangeEvent with propertyName 'lastMessageTime'</code> is fired.
		 * @param lastMessageTime The time when the last discovery message was received from the device
		 */
		public void setLastMessageTime(long lastMessageTime);
		
		/**
		 * A listener added twice is kept only once.
		 */
		public void addPropertyChangeListener(final PropertyChangeListener listener);
		
		public void removePropertyChangeListener(final PropertyChangeListener listener);
		
		/**
		 * Copies all common fields through the setters, so listeners see every changed value.
		 */
		public void update(final IDevice dev);
	}
	
	public static interface IBoSeServer extends IDevice {
		
		/**
		 * Returns the plugin version of the server software.
		 */
		public String getVersionString();
		
		/**
		 * Returns the server's VID.
		 * Returns <code>null</code> if no VID was sent.
		 */
		public String getVID();
		/**
		 * Set the server's VID.
		 * If its value was changed,
		 * a <code>PropertyChangeEvent with propertyName 'vid'</code> is fired.
		 * @param vid The server VID
		 */
		public void setVID(String vid);
		
		/**
		 * Each subinterface narrows clone to its own type, so callers need no cast.
		 */
		public IBoSeServer clone();
	}
	
	/**
	 * An access point is both a server with a VID and a BAP with DHCP, IPv6 and a server IP.
	 */
	public static interface IEoAccessPoint extends IBoSeServer, IBAP {
		
		public IEoAccessPoint clone();
	}
	
	public static interface ITFCam extends IBoSeServer {
		
		public ITFCam clone();
	}
	
	/**
	 * DHCP, IPv6 and server IP exist only for BAP-like devices, not for every IDevice.
	 */
	public static interface IBAP extends IDevice {
		
		public boolean isDhcp();
		
		public void setDhcp(boolean value);
		
		public boolean isIpv6();
		
		public void setIpv6(boolean value);
		
		public String getServerIP();
		
		public void setServerIP(String value);
		
		public IBAP clone();
	}
	
	/**
	 * This interface is implemented for listeners that want to be informed
	 * when a device is found in the network.
	 */
	public static interface IDeviceListener {
		/**
		 * If a device was found in the network, this method
		 * is called for all registered listeners providing the found {@link IDevice} object.
		 * @param device Device found in the network
		 */
		public void deviceReceived(IDevice device);
	}
	
	/**
	 * When sending data to the UDP config port a MESSAGE_ANSWER is received, which
	 * provides some data and some header information. This interface should be
	 * used to handle the received messages of the UDP config port.
	 */
	static interface IMessage {
		
		/** when answer was received (useful for commands)*/
		public static final int MESSAGE_ANSWER = 1;
		/** when an operation was executed (used for commands)*/
		public static final int MESSAGE_OK = 2;
		/** when exception occurred or special cases happen like invalid command (used for commands)*/
		public static final int MESSAGE_FAILED = 3;
		
		/**
		 * One of the MESSAGE_ constants.
		 */
		public int getMessageType();
		
		public void setMessageType(int messageType);
		
		public int getDataType();
		
		public void setDataType(int dataType);
		
		public RandomArrayStream getData();
		
		public void setData(RandomArrayStream data);
		
	}

}
