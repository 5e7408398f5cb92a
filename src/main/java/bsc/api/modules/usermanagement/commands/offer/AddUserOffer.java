package bsc.api.modules.usermanagement.commands.offer;

import bsc.api.modules.usermanagement.commands.AddUserCommand;

/**
 * This {@link bsc.api.basic.commands.offer.AOffer} is to create a new
 * {@link bsc.api.modules.usermanagement.model.User}.
 */
public class AddUserOffer extends AUserOffer<AddUserCommand> {

	/**
	 * Fixed serialVersionUID; changing it breaks reading serialized instances.
	 */
	private static final long serialVersionUID = 5746434810090852417L;

} // class AddUserOffer
