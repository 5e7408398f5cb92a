package de.zalderen.bapfinder;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashSet;
import java.util.Set;

/**
 * This class represents a specific Device with several required fields and provides getters and setters
 * for all its available attributes.
 */
public abstract class Device implements IBAPFinder.IDevice {

	/** ip, port: socket address for network */
	protected String ip;
	/**
	 * The port is taken from the UDP datagram, not from the payload; HTTP-found devices keep 0.
	 */
	protected int port;
	/** subnetmask: device's subnetmask */
	protected String subnetmask;
	/** gateway: device's gateway */
	protected String gateway;
	/** dns: device's dns ip address */
	protected String dns;
	/** The devices hostname, if set. */
	protected String hostname;
	/** id: device's ID */
	protected long id;
	/** mac: device's MAC address */
	protected String mac;
	/** version: version of friendly firmware currently running */
	protected long version;
	/** features: device's support for several features like
	 * highspeed, DHCP, Standalone mode */
	protected long features;
	/** commands: device's support for several additional commands
	 * required for easier configuration. */
	protected long commands;
	/** udp: true if device responded via UDP, otherwise false,
	 * because it responded via HTTP. */
	protected boolean udp;
	/** lastMessageTime: time when the last discovery request time was received. */
	protected long lastMessageTime;
	/** online: if a device does not signal its discovery for a specific time,
	 * it is not available anymore. If this field is true, the device is still
	 * available, false if not. If changed, a property change event for online
	 * is fired to all listeners. */
	protected boolean online;
	
	/** Set of registered PropertyChangeListener. Is fired on setter events. */
	private Set<PropertyChangeListener> propertyChangeListeners = new HashSet<PropertyChangeListener>();
	
	/**
	 * Returns the IP address of the device.
	 */
	@Override
	public String getIp() {
		return ip;
	}

	/**
	 * Set the IP address of the device.
	 * If its value was changed,
	 * a <code>PropertyChangeEvent with propertyName 'ip'</code> is fired.
	 * @param ip The device's IP address
	 */
	@Override
	public void setIp(String ip) {
		// Null is treated as "" on the old side only, so the first setter call with a non-empty
		// string always fires.
		String oldValue = (this.ip == null)?"":this.ip; //$NON-NLS-1$
		if(!oldValue.equals(ip)){
			this.ip = ip;
			PropertyChangeEvent pce = new PropertyChangeEvent(this, "ip", oldValue, ip);
			firePropertyChange(pce);
		}
	}
	
	/**
	 * Returns the device's port.
	 */
	@Override
	public int getPort() {
		return port;
	}

	/**
	 * Set the device's port.
	 * If its value was changed,
	 * a <code>PropertyChangeEvent with propertyName 'port'</code> is fired.
	 * @param port The device's port
	 */
	@Override
	public void setPort(int port) {
		int oldValue = this.port;
		if(oldValue != port){
			this.port = port;
			PropertyChangeEvent pce = new PropertyChangeEvent(this, "port", oldValue, port);
			firePropertyChange(pce);
		}
	}

	/**
	 * Returns the IP address of the device's subnetmask.
	 */
	@Override
	public String getSubnetmask() {
		return subnetmask;
	}

	/**
	 * Set the device's subnetmask.
	 * If its value was changed,
	 * a <code>PropertyChangeEvent with propertyName 'subnetmask'</code> is fired.
	 * @param subnetmask The subnetmask's IP
	 */
	@Override
	public void setSubnetmask(String subnetmask) {
		String oldValue = (this.subnetmask == null)?"":this.subnetmask; //$NON-NLS-1$
		if(!oldValue.equals(subnetmask)){
			this.subnetmask = subnetmask;
			PropertyChangeEvent pce = new PropertyChangeEvent(this, "subnetmask", oldValue, subnetmask);
			firePropertyChange(pce);
		}
	}

	/**
	 * Returns the IP address of the device's gateway.
	 */
	@Override
	public String getGateway() {
		return gateway;
	}

	/**
	 * Set the device's gateway.
	 * If its value was changed,
	 * a <code>PropertyChangeEvent with propertyName 'gateway'</code> is fired.
	 * @param gateway The gateway's IP
	 */
	@Override
	public void setGateway(String gateway) {
		String oldValue = (this.gateway == null)?"":this.gateway; //$NON-NLS-1$
		if(!oldValue.equals(gateway)){
			this.gateway = gateway;
			PropertyChangeEvent pce = new PropertyChangeEvent(this, "gateway", oldValue, gateway);
			firePropertyChange(pce);
		}
	}
	
	/**
	 * Returns the IP address of the device's DNS server.
	 * Returns <code>null</code> if no DNS server was sent.
	 */
	@Override
	public String getDNS() {
		return dns;
	}

	/**
	 * Set the device's DNS server address.
	 * If its value was changed,
	 * a <code>PropertyChangeEvent with propertyName 'dns'</code> is fired.
	 * @param dns The DNS servers IP
	 */
	@Override
	public void setDNS(String dns) {
		String oldValue = (this.dns == null)?"":this.dns; //$NON-NLS-1$
		if(!oldValue.equals(dns)){
			this.dns = dns;
			PropertyChangeEvent pce = new PropertyChangeEvent(this, "dns", oldValue, dns);
			firePropertyChange(pce);
		}
	}

	/** Returns device's hostname. */
	@Override
	public String getHostname() {
		return hostname;
	}

	/** Set's the device's hostname.
	 * If its value was changed,
	 * a <code>PropertyChangeEvent with propertyName 'hostname'</code> is fired.
	 * @param hostname The device's hostname
	 */
	@Override
	public void setHostname(String hostname) {
		String oldValue = (this.hostname == null)?"":this.hostname; //$NON-NLS-1$
		if(!oldValue.equals(hostname)){
			this.hostname = hostname;
			PropertyChangeEvent pce = new PropertyChangeEvent(this, "hostname", oldValue, hostname);
			firePropertyChange(pce);
		}
	}

	/** Returns the device's ID. */
	@Override
	public long getId() {
		return id;
	}

	/**
	 * Set the device's ID
	 * If its value was changed,
	 * a <code>PropertyChangeEvent with propertyName 'id'</code> is fired.
	 * @param id The device's ID
	 */
	@Override
	public void setId(long id) {
		long oldValue = this.id;
		if(oldValue != id){
			this.id = id;
			PropertyChangeEvent pce = new PropertyChangeEvent(this, "id", oldValue, id);
			firePropertyChange(pce);
		}
	}

	/**
	 * Returns the MAC address of the device.
	 */
	@Override
	public String getMac() {
		return mac;
	}

	/**
	 * Set the MAC address of the device.
	 * If its value was changed,
	 * a <code>PropertyChangeEvent with propertyName 'mac'</code> is fired.
	 * @param mac The device's MAC address
	 */
	@Override
	public void setMac(String mac) {
		String oldValue = (this.mac == null)?"":this.mac; //$NON-NLS-1$
		if(!oldValue.equals(mac)){
			this.mac = mac;
			PropertyChangeEvent pce = new PropertyChangeEvent(this, "mac", oldValue, mac);
			firePropertyChange(pce);
		}
	}

	/**
	 * Returns the device's firmware version.
	 */
	@Override
	public long getVersion() {
		return version;
	}

	/**
	 * Set the device's version.
	 * If its value was changed,
	 * a <code>PropertyChangeEvent with propertyName 'version'</code> is fired.
	 * @param version The devices firmware version
	 */
	@Override
	public void setVersion(long version) {
		long oldValue = this.version;
		if(oldValue != version){
			this.version = version;
			PropertyChangeEvent pce = new PropertyChangeEvent(this, "version", oldValue, version);
			firePropertyChange(pce);
		}
	}

	/**
	 * Returns the device's features.
	 */
	@Override
	public long getFeatures() {
		return features;
	}

	/**
	 * Set the device's features.
	 * If its value was changed,
	 * a <code>PropertyChangeEvent with propertyName 'features'</code> is fired.
	 * @param features The devices features
	 */
	@Override
	public void setFeatures(long features) {
		long oldValue = this.features;
		if(oldValue != features){
			this.features = features;
			PropertyChangeEvent pce = new PropertyChangeEvent(this, "features", oldValue, features);
			firePropertyChange(pce);
		}
	}

	/**
	 * Returns the device's additional commands.
	 */
	@Override
	public long getCommands() {
		return commands;
	}

	/**
	 * Set the additional commands the device supports.
	 * If its value was changed,
	 * a <code>PropertyChangeEvent with propertyName 'commands'</code> is fired.
	 * @param commands The device's additional commands
	 */
	@Override
	public void setCommands(long commands) {
		long oldValue = this.commands;
		if(oldValue != commands){
			this.commands = commands;
			PropertyChangeEvent pce = new PropertyChangeEvent(this, "commands", oldValue, commands);
			firePropertyChange(pce);
		}
	}

	/**
	 * Returns true if device used UDP to get its configuration,
	 * otherwise false because the device responded using HTTP.
	 */
	@Override
	public boolean isUdp() {
		return udp;
	}

	/**
	 * Set if device responded via UDP or HTTP. If its value was changed,
	 * a <code>PropertyChangeEvent with propertyName 'udp'</code> is fired.
	 * @param udp true if the device responded via UDP, false if it responded via HTTP
	 */
	@Override
	public void setUdp(boolean udp) {
		boolean oldValue = this.udp;
		if(oldValue != udp){
			this.udp = udp;
			PropertyChangeEvent pce = new PropertyChangeEvent(this, "udp", oldValue, udp);
			firePropertyChange(pce);
		}
	}
	
	/**
	 * Returns true if device has the given feature.
	 * @param feature Specify a supported feature of the device.
	 * 		Choose from FEATURE_ fields.
	 */
	@Override
	public boolean hasFeature(long feature){
		// Every bit of the mask must be set, so combined masks need all their features; a mask of
		// 0 always gives true.
		return (features & feature) == feature;
	}
	
	/**
	 * Returns true if device has the given command. Already checks
	 * if FEATURE_COMMANDS flag is set.
	 * @param command Specify a supported command of the device.
	 * 		Choose from COMMAND_ fields.
	 */
	@Override
	public boolean hasCommand(long command){
		// The command bits count only when FEATURE_COMMANDS is set, because otherwise they were
		// never read from the answer.
		if(!hasFeature(Device.FEATURE_COMMANDS))
			return false;
		// COMMAND_CONFIG_MODE is 3, which is RESET | CHANGE_ID, so it tests both of those bits.
		return (commands & command) == command;
	}
	
	/**
	 * If a device does not signal its discovery for a specific time,
	 * it is not available anymore.
	 * @return true if the device is still online. false if the
	 * device is maybe not online anymore.
	 */
	@Override
	public boolean isOnline() {
		return online;
	}

	/**
	 * Sets whether the device is online or not.
	 * If a device does not signal its discovery for a specific time,
	 * it is not available anymore.
	 * If its value was changed,
	 * a <code>PropertyChangeEvent with propertyName 'online'</code> is fired.
	 * @param online true if the device is still online. false if the
	 * device is maybe not online anymore.
	 */
	@Override
	public void setOnline(boolean online) {
		boolean oldValue = this.online;
		if(oldValue != online){
			this.online = online;
			PropertyChangeEvent pce = new PropertyChangeEvent(this, "online", oldValue, online);
			firePropertyChange(pce);
		}
	}
	
	/**
	 * Returns the last time when a discovery message was received of the device.
	 */
	@Override
	public long getLastMessageTime(){
		return lastMessageTime;
	}
	
	/**
	 * Set the time when a discovery message was received of the device.
	 * If its value was changed,
	 * a <code>PropertyChangeEvent with propertyName 'lastMessageTime'</code> is fired.
	 * @param lastMessageTime The time when the last discovery message was received from the device
	 */
	@Override
	public void setLastMessageTime(long lastMessageTime){
		long oldValue = this.lastMessageTime;
		if(oldValue != lastMessageTime){
			this.lastMessageTime = lastMessageTime;
			PropertyChangeEvent pce = new PropertyChangeEvent(this, "lastMessageTime", oldValue, lastMessageTime);
			firePropertyChange(pce);
		}
	}
	
	/**
	 * Adds a new PropertyChangeListener to listen on its changes.
	 * @param listener Listener
	 */
	@Override
	public void addPropertyChangeListener(PropertyChangeListener listener){
		// The set already drops duplicates; each listener is notified once per event.
		if(!propertyChangeListeners.contains(listener))
			propertyChangeListeners.add(listener);
	}
	
	/**
	 * Removes the given property change listener.
	 * @param listener Listener
	 */
	@Override
	public void removePropertyChangeListener(PropertyChangeListener listener){
		propertyChangeListeners.remove(listener);
	}
	
	/**
	 * Updates all fields by setting the given device's fields, thus asserting
	 * that events are fired if values have changed.
	 * Subclass fields are only updated if the given device is of the same subclass.
	 * It only updates the local object, it does not do any IO operations or anything!
	 * @param dev The device which fields should be used to update this object.
	 */
	@Override
	public void update(IBAPFinder.IDevice dev){
		// Each setter fires its own event only on change, so an update from an equal device fires
		// nothing.
		setCommands(dev.getCommands());
		setFeatures(dev.getFeatures());
		setGateway(dev.getGateway());
		setHostname(dev.getHostname());
		setId(dev.getId());
		setIp(dev.getIp());
		setLastMessageTime(dev.getLastMessageTime());
		setMac(dev.getMac());
		setOnline(dev.isOnline());
		setPort(dev.getPort());
		setSubnetmask(dev.getSubnetmask());
		setUdp(dev.isUdp());
		// The version is set after the features; in BoSeServer this also rebuilds the plugin
		// version.
		setVersion(dev.getVersion());
		setDNS(dev.getDNS());
		// The subclass hook reads its own fields; a foreign IDevice implementation gets only the
		// common fields.
		if(dev instanceof Device)
			update((Device)dev);
	}
	
	/**
	 * Informs all registered listeners of the given PropertyChangeEvent.
	 */
	protected void firePropertyChange(PropertyChangeEvent pEvent){
		// A listener that adds or removes listeners during the loop causes a
		// ConcurrentModificationException from the HashSet iterator.
		for(PropertyChangeListener pl : propertyChangeListeners){
			pl.propertyChange(pEvent);
		}
	}
	
	/**
	 * Is called by {@link Device#update(IBAPFinder.IDevice)}, which sets this
	 * object's fields by the given device in order to fire all events.
	 * Here the subclass sets its own fields by casting the given device.
	 * If the given device is not of the type of the actual class,
	 * do NOT set anything!
	 * @param dev The device whose fields to read from.
	 */
	protected abstract void update(Device dev);

}
