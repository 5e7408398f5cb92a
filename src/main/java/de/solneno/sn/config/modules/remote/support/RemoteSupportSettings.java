/*
 * Mutable value holder for two remote support flags: whether support is enabled now and whether it
 * is enabled at startup. IRemoteSupportProvider returns and accepts instances of it.
 */
package de.solneno.sn.config.modules.remote.support;

public class RemoteSupportSettings {

	private boolean remoteSupportEnabled;
	private boolean remoteSupportEnabledAtStartup;
	
	/**
	 * Leaves both flags false, which is Java's default for boolean fields.
	 */
	public RemoteSupportSettings() {
		super();
	}

	public RemoteSupportSettings(boolean remoteSupportEnabled, boolean remoteSupportEnabledAtStartup) {
		super();
		this.remoteSupportEnabled = remoteSupportEnabled;
		this.remoteSupportEnabledAtStartup = remoteSupportEnabledAtStartup;
	}

	public boolean isRemoteSupportEnabled() {
		return remoteSupportEnabled;
	}

	public void setRemoteSupportEnabled(boolean remoteSupportEnabled) {
		this.remoteSupportEnabled = remoteSupportEnabled;
	}

	public boolean isRemoteSupportEnabledAtStartup() {
		return remoteSupportEnabledAtStartup;
	}

	public void setRemoteSupportEnabledAtStartup(boolean remoteSupportEnabledAtStartup) {
		this.remoteSupportEnabledAtStartup = remoteSupportEnabledAtStartup;
	}

	@Override
	public String toString() {
		// Lists both flags as name=value pairs, e.g. RemoteSupportSettings
		// [remoteSupportEnabled=true, remoteSupportEnabledAtStartup=false].
		return "RemoteSupportSettings [remoteSupportEnabled=" + remoteSupportEnabled + ", remoteSupportEnabledAtStartup="
				+ remoteSupportEnabledAtStartup + "]";
	}
}
