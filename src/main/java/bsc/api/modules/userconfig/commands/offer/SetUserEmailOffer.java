/*
 * Deprecated offer that binds SetUserEmailCommand to AOffer as a user-config offer, with no state
 * of its own.
 */
package bsc.api.modules.userconfig.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.userconfig.commands.SetUserEmailCommand;

@Deprecated
public class SetUserEmailOffer extends AOffer<SetUserEmailCommand> implements IOfferUserConfig {
	private static final long serialVersionUID = 1487126151916025416L;
}
