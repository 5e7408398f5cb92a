/*
 * Mutable value holder for VNC remote access: an enabled flag and a password string, both
 * replaceable through setters.
 */
package de.solneno.sn.config.modules.remote.vnc;

public class RemoteVncSettings {

	private boolean accessEnabled;
	private String password;

	/**
	 * Delegates to the full constructor, so a default instance has access disabled and a null
	 * password.
	 */
	public RemoteVncSettings() {
		this(false, null);
	}

	public RemoteVncSettings(boolean accessEnabled, String password) {
		super();
		this.accessEnabled = accessEnabled;
		this.password = password;
	}

	public boolean isAccessEnabled() {
		return accessEnabled;
	}

	public void setAccessEnabled(boolean accessEnabled) {
		this.accessEnabled = accessEnabled;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	@Override
	public String toString() {
		return "RemoteVncSettings [accessEnabled=" + accessEnabled + ", password=" + password + "]";
	}
}
