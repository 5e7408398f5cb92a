/*
 * Transceiver manager whose persistence hooks do nothing and return false, and whose
 * initialization is empty, so only shutdown has an effect.
 */
package bsc.sdk.api.transceiver.manager.impl;

import bsc.sdk.api.transceiver.ITransceiver;
import bsc.sdk.api.transceiver.manager.ATransceiverManager;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class DefaultTransceiverManager extends ATransceiverManager {

	@Override
	public boolean save() {
		return false;
	}

	@Override
	public boolean load() {
		return false;
	}

	@Override
	public boolean save(TransceiverIdentifier key) {
		return false;
	}

	@Override
	protected void _shutdown() {
		// Calls exit on each transceiver in the inherited getTransceiverList, in its iteration
		// order.
		for (ITransceiver t : getTransceiverList()) {
			t.exit();
		}
	}

	@Override
	protected void _init() {
	}

}
