/*
 * Module message naming, through its ATargetedMessage target, what should be disconnected.
 */
package bsc.sdk.kernel.bus.messages.module;

import bsc.sdk.kernel.bus.messages.ATargetedMessage;
import bsc.sdk.kernel.bus.messages.ModuleMessage;

public class DisconnectRequest  extends ATargetedMessage implements ModuleMessage {
	public DisconnectRequest(String target) {
		super(target);
	}
}
