package bsc.sdk.kernel.bus.filter;

import bsc.sdk.kernel.bus.messages.ATargetedMessage;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.engio.mbassy.listener.IMessageFilter;
import net.engio.mbassy.subscription.SubscriptionContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Filter that uses a set of {@link String strings} in a static fashion used for targeting {@link ATargetedMessage messages}.
 * 
 * <p>All {@link ObjectTargetFilter} implementations can register their active targets to be able to filter for a set of objects.</p>
 * 
 *
 */
public abstract class ObjectTargetFilter implements IMessageFilter<ATargetedMessage> {

	/**
	 * Filter settings containing a list of supported classes and if subclasses of this classes should be accepted.
	 * 
	 *
	 */
	public @interface FilterSettings {
		public Class<?>[] supportedClasses() default {};
		public boolean acceptSubclasses() default true;
	}

	
	private static final Logger logger = LoggerFactory.getLogger(ObjectTargetFilter.class);
	
	/**
	 * Static and shared by all filters of all buses, keyed by uniqueID. It is a plain HashMap, so
	 * every access to it and its sets holds the ObjectTargetFilter class lock.
	 */
	private static final Map<String, Set<String>> dynamicFilterStorage = new HashMap<String, Set<String>>();
	private final String uniqueID;
	
	public ObjectTargetFilter(String uniqueID) {
		this.uniqueID = uniqueID;
	}

	@Override
	public boolean accepts(ATargetedMessage message, SubscriptionContext context) {
		synchronized (ObjectTargetFilter.class) {
			Set<String> filterStrings = dynamicFilterStorage.get(this.uniqueID);
			// A filter with no registered values rejects everything. Only the single getTarget() value
			// is checked, not the target set.
			return filterStrings != null && filterStrings.contains(message.getTarget());
		}
	}
	
	/**
	 * Registers a string combined with the uniqueID. This combination is used for the {@link #accepts(ATargetedMessage, SubscriptionContext)}-method to check for targets.
	 * 
	 * @param uniqueID the unique id of the filter
	 * @param filterString the filterString to register
	 * @return true, if the value was newly added, false otherwise
	 */
	public static synchronized boolean registerDynamicFilterValue(String uniqueID, String filterString) {
		// Null id or value is ignored and returns false. The set is created on first registration.
		if (uniqueID != null && filterString != null) {
			Set<String> filterStrings = dynamicFilterStorage.get(uniqueID);
			if (filterStrings == null) {
				logger.trace(uniqueID + " | register filter");
				filterStrings = new HashSet<>();
				dynamicFilterStorage.put(uniqueID, filterStrings);
			}
			logger.trace(uniqueID + " | register value: " + filterString);
			// Returns false for a value that is already registered.
			return filterStrings.add(filterString);
		} else return false;
	}

	/**
	 * Unregisters a filterString identified by the uniqueID, i.e. unregister the combination uniqueID | filterString. 
	 * 
	 * <p>The entry is automatically checked if it is empty and cleared if it contains no values anymore.
	 * 
	 * @param uniqueID the unique id of the filter
	 * @param filterString the filterString to unregister
	 * @return true, if the remove was successful, false otherwise
	 */
	public static synchronized boolean unregisterDynamicFilterValue(String uniqueID, String filterString) {
		logger.trace(uniqueID + " | unregister value: " + filterString);
		if (uniqueID != null && filterString != null) {
			Set<String> filterStrings = dynamicFilterStorage.get(uniqueID);
			if (filterStrings != null) {
				boolean result = filterStrings.remove(filterString);
				// The key is dropped once its last value is gone, so accepts() goes back to
				// rejecting and the map does not keep empty sets.
				if (filterStrings.isEmpty()) {
					logger.trace(uniqueID + " | is empty");
					unregisterDynamicFilterKey(uniqueID);
				}
				return result;
			} else return false;
		} else return false;
	}

	/**
	 * Unregisters the complete entry of a filter identified by the uniqueID, i.e. all combinations of uniqueID | filterString.
	 * 
	 * <p>The entry is also cleared correctly.</p>
	 * 
	 * @param uniqueID the unique id of the filter
	 * @return true, if the key and its values were successfully deleted, false otherwise
	 */
	public static synchronized boolean unregisterDynamicFilterKey(String uniqueID) {
		logger.trace(uniqueID + " | unregister filter");
		Set<String> filterStrings = dynamicFilterStorage.get(uniqueID);
		if (filterStrings != null) {
			// The set is cleared before removal, so anyone still holding a reference to it sees it
			// empty.
			filterStrings.clear();
			return dynamicFilterStorage.remove(uniqueID) != null;
		} else return false;
	}
	
}
