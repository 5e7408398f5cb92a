/*
 * Keeps a running mean of Long values, with the sum and count guarded by the object's lock.
 */
package bsc.sdk.api.stats;

public class AvarageValue implements IValueCollector<Long> {

	private final static long MAX_COUNT_VALUE = Long.MAX_VALUE-1;
	private volatile long count = 0;
	private volatile long sum = 0;
	
	public long getCount() {
		return count;
	}
	
	@Override
	public synchronized void addValue(Long value) {
		long maxSum = Long.MAX_VALUE - value;
		
		// Both totals restart before an add would overflow: with sum at Long.MAX_VALUE-5 and value
		// 10, the mean restarts at 10.
		if(sum >= maxSum || count >= MAX_COUNT_VALUE) {
			count = 0;
			sum = 0;
		}
		sum += value;
		count++;
	}

	@Override
	public synchronized Long getValue() {

		// With no positive sum, including when nothing was added, the mean is 0.
		if(sum > 0) {
			return Math.round((double)sum/(double)count);
		}
		
		return 0l;
	}

}
