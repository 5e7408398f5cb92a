package bsc.api.modules.usermanagement.commands.offer;

import bsc.api.modules.usermanagement.commands.EnableEmailMessagesCommand;

/**
 * This {@link bsc.api.basic.commands.offer.AOffer} is to enable e-mail
 * messages for a {@link bsc.api.modules.usermanagement.model.User}.
 */
public class EnableEmailMessagesOffer extends AUserOffer<EnableEmailMessagesCommand> {

	/**
	 * Fixed serialVersionUID; keep unchanged for serialized compatibility.
	 */
	private static final long serialVersionUID = 9017102267917473874L;

} // class EnableEmailMessagesOffer
