package bsc.sdk.api.stats;

import java.util.Map;

/**
 * Collects values per key; a disabled collector ignores all input.
 */
public interface IStatsCollector<K, T> {
	
	/**
	 * Add value to statistics. If collection is disabled nothing is done.
	 * @param key Key of statistics entry.
	 * @param value Value to add.
	 */
	void addValue(K key, T value);
	
	/**
	 * Get statistics data. 
	 * @return Data was collected. NULL if collector is disabled.
	 */
	Map<K, IValueCollector<T>> getStats();
	
	/**
	 * Checks if collector was created in enabled mode.  
	 * @return TRUE if collector was initialized and enabled. 
	 */
	boolean isStatsCollectionEnabled();
}
