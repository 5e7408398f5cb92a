/*
 * Start offer subclass adding no fields or behavior to StartOffer.
 */
package bsc.api.modules.core.commands.offer.start;

import bsc.api.modules.core.commands.offer.StartOffer;

public class UpStartOffer extends StartOffer {

	private static final long serialVersionUID = 4478932094347507012L;

}
