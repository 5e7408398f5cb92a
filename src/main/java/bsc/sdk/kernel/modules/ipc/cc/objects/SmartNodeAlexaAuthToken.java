package bsc.sdk.kernel.modules.ipc.cc.objects;

import de.solneno.sn.m2m.tunnelclient.services.alexa.AlexaAuthToken;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * A simple extension to {@link AlexaAuthToken} in order to provide an IPC candidate.
 *
 */
@Deprecated
public class SmartNodeAlexaAuthToken extends AlexaAuthToken {
	/**
	 * Leaves every field at the superclass defaults.
	 */
	protected SmartNodeAlexaAuthToken() {
	}

	public SmartNodeAlexaAuthToken(AlexaAuthToken authToken) {
		// Only the token and its expiry are copied from the given instance.
		super(authToken.getToken(), authToken.getValidUntil());
	}

	@Override
	public void reconstruct(DataInput in) throws IOException {
	}

	@Override
	public void serialize(DataOutput out) throws IOException {
	}
}
