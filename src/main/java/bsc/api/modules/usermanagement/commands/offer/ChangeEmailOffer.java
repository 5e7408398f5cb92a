package bsc.api.modules.usermanagement.commands.offer;

import bsc.api.modules.usermanagement.commands.ChangeEmailCommand;

/**
 * This {@link bsc.api.basic.commands.offer.AOffer} is to change the e-mail
 * address of a {@link bsc.api.modules.usermanagement.model.User}.
 */
public class ChangeEmailOffer extends AUserOffer<ChangeEmailCommand> {

	/**
	 * Fixed serialVersionUID; keep it to read existing serialized instances.
	 */
	private static final long serialVersionUID = -517514406987348762L;

} // class ChangeEmailOffer
