package bsc.sdk.api.stats;

/**
 * Accumulates values and exposes a derived statistic over them.
 */
public interface IValueCollector<V> {
	/**
	 * Add value to calculations of statistics.
	 * @param value Value to add.
	 */
	void addValue(V value);
	
	/**
	 * Get calculated value of a statistics.
	 * @return Calculated value.
	 */
	V getValue();
}
