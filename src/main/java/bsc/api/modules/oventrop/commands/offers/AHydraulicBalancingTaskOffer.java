package bsc.api.modules.oventrop.commands.offers;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.oventrop.commands.AHydraulicBalancingTaskCommand;

/**
 * this is an abstract class and therefore should not be instantiated
 * 
 * classes deriving from this can add their own parameters
 * 
 * criteria can be added here
 * 
 * @param T
 *            the target class
 * 
 */
public abstract class AHydraulicBalancingTaskOffer<T extends AHydraulicBalancingTaskCommand> extends AOffer<T> implements IOfferOventrop {

	/**
	 * The abstract base fixes the generic bound, so every subclass can only target an
	 * AHydraulicBalancingTaskCommand and is always an IOfferOventrop.
	 */
	private static final long serialVersionUID = -4355535400182484052L;

}
