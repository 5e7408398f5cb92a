package bsc.api.modules.usermanagement.commands.offer;

import bsc.api.modules.usermanagement.commands.DeleteUserCommand;

/**
 * This {@link bsc.api.basic.commands.offer.AOffer} is to delete a
 * {@link bsc.api.modules.usermanagement.model.User} identified by the
 * command's name parameter.
 */
public class DeleteUserOffer extends AUserOffer<DeleteUserCommand> {

	/**
	 * Fixed serialVersionUID; a change breaks existing serialized offers.
	 */
	private static final long serialVersionUID = -5275990375303263444L;

} // class DeleteUserOffer
