/*
 * Module message pairing an identifier with an arbitrary object, optionally tagged with a
 * usernameAtVid string.
 */
package bsc.sdk.kernel.bus.messages.module;

import bsc.sdk.kernel.bus.messages.ModuleMessage;

public class Debug implements ModuleMessage{
	
	private final String ident;
	private final Object object;
	private final String usernameAtVid;
	
	public Debug(String ident, Object object) {
		// The two-argument form leaves usernameAtVid null.
		this(ident, object, null);
	}
	
	public Debug(String ident, Object object, String usernameAtVid) {
		this.ident = ident;
		this.object = object;
		this.usernameAtVid = usernameAtVid;
	}
	
	public String getUsernameAtVid() {
		return usernameAtVid;
	}
	
	public Object getObject() {
		return object;
	}
	
	public String getIdent() {
		return ident;
	}
}
