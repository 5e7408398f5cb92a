package bsc.api.modules.usermanagement.commands.offer;

import bsc.api.modules.usermanagement.commands.EnablePushMessagesCommand;

/**
 * This {@link bsc.api.basic.commands.offer.AOffer} is to enable push
 * messages for a {@link bsc.api.modules.usermanagement.model.User}.
 */
public class EnablePushMessagesOffer extends AUserOffer<EnablePushMessagesCommand> {

	/**
	 * Fixed serialVersionUID; keep unchanged for serialized compatibility.
	 */
	private static final long serialVersionUID = -6856749680416111568L;

} // class EnablePushMessagesOffer
