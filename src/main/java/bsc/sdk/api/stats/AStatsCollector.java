/*
 * Keeps one value collector per key, made on the key's first value by the subclass's
 * createNewValueCollector. The collectors live in a concurrent map that exists only when
 * statistics are enabled.
 */
package bsc.sdk.api.stats;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class  AStatsCollector<K, T> implements IStatsCollector<K, T> {
	
	protected final Map<K, IValueCollector<T>> stats;
	
	protected AStatsCollector(boolean statsEnabled) {
		// A null map means collection is off: addValue then ignores input and getStats returns
		// null.
		this.stats = statsEnabled ? new ConcurrentHashMap<K, IValueCollector<T>>() : null;
	}

	@Override
	public void addValue(K key, T value) {
		if(stats != null) {
			IValueCollector<T> vc = stats.get(key);
			if(vc == null) {
				vc = createNewValueCollector();
				stats.put(key, vc);
			}
			
			vc.addValue(value);
		}
	}

	@Override
	public Map<K, IValueCollector<T>> getStats() {
		return stats;
	}
	
	@Override
	public boolean isStatsCollectionEnabled() {
		return stats != null;
	}

	protected abstract IValueCollector<T> createNewValueCollector();
}
