/*
 * Deprecated offer that binds ChangePasswordCommand to AOffer and marks it as a user-config offer.
 */
package bsc.api.modules.userconfig.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.userconfig.commands.ChangePasswordCommand;

@Deprecated
public class ChangePasswordOffer extends AOffer<ChangePasswordCommand> implements IOfferUserConfig {
	private static final long serialVersionUID = 4851428887112998377L;

}
