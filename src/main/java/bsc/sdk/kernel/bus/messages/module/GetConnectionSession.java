/*
 * Targeted module message whose handler stores the target's session with setSession, so the getter
 * returns null if nothing was set.
 */
package bsc.sdk.kernel.bus.messages.module;

import bsc.sdk.api.user.session.ISession;
import bsc.sdk.kernel.bus.messages.ATargetedMessage;
import bsc.sdk.kernel.bus.messages.ModuleMessage;

public class GetConnectionSession extends ATargetedMessage implements ModuleMessage{

	private ISession session = null;
	
	public GetConnectionSession(String target) {
		super(target);
	}

	public ISession getSession() {
		return session;
	}

	public void setSession(ISession session) {
		this.session = session;
	}
}
