/*
 * Mutable module message describing one device's cloud reachability. It is built with a vid, user
 * and access token, and a handler then fills in the address, port, state, message count and time
 * of the last state change.
 */
package bsc.sdk.kernel.bus.messages.module;

import bsc.sdk.kernel.bus.messages.ModuleMessage;

public class CloudStateLookup implements ModuleMessage{

	/**
	 * Only two states exist, and a new lookup reports OFFLINE until setState is called.
	 */
	public enum CLOUD_DEVICE_STATE {ONLINE, OFFLINE};
	
	private String vid;
	private String user;
	private String accessToken;
	
	/**
	 * Null until a handler supplies an address, while the port stays at 2021 unless it is set.
	 */
	private String ip = null;
	private int port = 2021;
	
	/**
	 * Zero means no state change has been recorded yet.
	 */
	private long lastStateChange = 0;
	
	private CLOUD_DEVICE_STATE state = CLOUD_DEVICE_STATE.OFFLINE;
	
	/**
	 * Plain counter that changes only through setMessages.
	 */
	private int messages = 0;
	
	public CloudStateLookup(String vid, String user, String accessToken) {
		this.vid = vid;
		this.user = user;
		this.accessToken = accessToken;		
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public long getLastStateChange() {
		return lastStateChange;
	}

	public void setLastStateChange(long lastStateChange) {
		this.lastStateChange = lastStateChange;
	}
	
	public String getVid() {
		return vid;
	}
	
	public CLOUD_DEVICE_STATE getState() {
		return state;
	}

	public void setState(CLOUD_DEVICE_STATE state) {
		this.state = state;
	}

	public int getMessages() {
		return messages;
	}

	public void setMessages(int messages) {
		this.messages = messages;
	}

	public String getUser() {
		return user;
	}
	
	public String getAccessToken() {
		return accessToken;
	}
}
