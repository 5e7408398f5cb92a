/*
 * Start offer subclass adding no fields or behavior to StartOffer.
 */
package bsc.api.modules.core.commands.offer.start;

import bsc.api.modules.core.commands.offer.StartOffer;

public class DownStartOffer extends StartOffer {

	private static final long serialVersionUID = 8834961604451937004L;

}
