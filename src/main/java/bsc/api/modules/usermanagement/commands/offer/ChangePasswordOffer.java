package bsc.api.modules.usermanagement.commands.offer;

import bsc.api.modules.usermanagement.commands.ChangePasswordCommand;

/**
 * This {@link bsc.api.basic.commands.offer.AOffer} is to change the password
 * of a {@link bsc.api.modules.usermanagement.model.User}.
 */
public class ChangePasswordOffer extends AUserOffer<ChangePasswordCommand> {

	/**
	 * Same value as AddUserOffer; classes are matched by name too, so this does not clash.
	 */
	private static final long serialVersionUID = 5746434810090852417L;

} // class ChangePasswordOffer
