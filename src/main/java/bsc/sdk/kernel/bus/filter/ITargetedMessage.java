package bsc.sdk.kernel.bus.filter;

import java.util.Set;

/**
 * Interface that allows objects containing targets.
 * 
 * <p>Used for example to filter messages only transiting specific targets.</p>
 * 
 *
 */
public interface ITargetedMessage {

	/**
	 * Returns a set of targets this message has.
	 * 
	 * @return a set of targets
	 */
	public Set<String> getTargets();

}
