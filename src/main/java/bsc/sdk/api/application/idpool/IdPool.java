/*
 * Hands out unique string IDs per pool. generateId makes a candidate with the chosen generator (a
 * sequence counter, a base-32 random number with separator insertion, or a random UUID) and wraps
 * it in the prefix and suffix. getId retries until a candidate is not yet in assignedIds, then
 * records it with its assignment time. cleanPool drops entries older than timeToLive, freeID
 * releases one entry, and the import methods preload IDs taken elsewhere. The synchronized methods
 * guard assignedIds, and counter is only touched through getId.
 */
package bsc.sdk.api.application.idpool;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public class IdPool {

	private GENERATOR_TYPE type;

	public enum GENERATOR_TYPE {

		SEQUENCE_LONG, SEQUENCE_INT, RANDOM, RANDOM_GUID

	}

	/**
	 * Maps each handed-out or imported ID to the millisecond time it was recorded; cleanPool
	 * compares against that time.
	 */
	private Map<String, Long> assignedIds = new HashMap<>();

	private String poolId;

	/**
	 * A value of zero or less disables expiry in cleanPool.
	 */
	private long timeToLive = 0;

	private int maxTries = 1000000;

	private String prefix = "";

	private String suffix = "";

	private SecureRandom random = null;

	// base 32 cycle
	private int baseLength = 25;

	private String insert = "-";

	/**
	 * With insert "-" and a period of 5, a 25-digit random ID becomes five groups of five joined
	 * by four dashes.
	 */
	private int insertPeriod = 5;

	private long counter = 0;

	/**
	 * Copies every setting, while maxTries keeps its default.
	 */
	public IdPool(IdPoolSettings settings) {
		this.poolId = Objects.requireNonNull(settings, "settings must not be null!").getId();
		this.type = settings.getType();
		this.timeToLive = settings.getTimeToLive();
		this.prefix = settings.getPrefix();
		this.suffix = settings.getSuffix();
		this.baseLength = settings.getBaseLength();
		this.insert = settings.getInsert();
		this.insertPeriod = settings.getInsertPeriod();
	}

	/**
	 * Keeps the field defaults: no expiry, empty prefix and suffix, base length 25, and "-" every
	 * 5 characters.
	 */
	public IdPool(GENERATOR_TYPE type, String poolId) {
		this.poolId = Objects.requireNonNull(poolId, "poolId must not be null!");
		this.type = Objects.requireNonNull(type, "IdPool generator type must not be null!");
	}

	/**
	 * Stops at the first unused ID or after maxTries attempts. If every attempt collides, result
	 * stays null and requireNonNull throws a NullPointerException naming the pool. Sequence
	 * generators collide only after the counter wraps or when IDs have been imported.
	 */
	public synchronized String getId() {
		int count = 0;
		boolean alreadyExists;
		String result = null;
		do {
			String id = generateId();
			alreadyExists = assignedIds.containsKey(id);
			if (!alreadyExists) {
				result = id;
			}
			count++;
		} while (alreadyExists && count < maxTries);
		if (result != null) {
			assignedIds.put(result, System.currentTimeMillis());
		}
		return Objects.requireNonNull(result, "No assignable ID found inside pool: " + poolId);
	}

	/**
	 * For example, insertIntoString("abcdefgh", "-", 3) returns "abc-def-gh". A period of 0 or a
	 * null or empty insert returns s unchanged.
	 */
	public static String insertIntoString(String s, String ins, int period) {
		if (period == 0 || ins == null || ins.length() == 0) {
			return s;
		}

		StringBuilder builder = new StringBuilder(s.length() + ins.length() * (s.length() / period) + 1);

		int index = 0;
		String prefix = "";

		while (index < s.length()) {
			// Don't put the insert in the very first iteration.
			// This is easier than appending it *after* each substring
			builder.append(prefix);
			prefix = ins;
			builder.append(s.substring(index, Math.min(index + period, s.length())));
			index += period;
		}

		return builder.toString();
	}

	private String generateId() {
		String result = "";
		switch (type) {
		case RANDOM:
			// The BigInteger is uniform in [0, 2^(5*baseLength)) and prints with the digits 0-9
			// and a-v.
			result = insertIntoString(new BigInteger(5 * baseLength, getRandom()).toString(32), insert, insertPeriod);
			break;
		case SEQUENCE_LONG:
			// Values start at 1; once the counter reaches Long.MAX_VALUE it resets to 0, so the
			// next ID is 1 again.
			if (counter == Long.MAX_VALUE) {
				counter = 0;
			}
			counter += 1l;
			result = String.valueOf(counter);
			break;
		case SEQUENCE_INT:
			// The same wraparound happens at Integer.MAX_VALUE, which keeps the numbers within int
			// range.
			if (counter == Integer.MAX_VALUE) {
				counter = 0;
			}
			counter += 1l;
			result = String.valueOf(counter);
			break;
		case RANDOM_GUID:
			result = UUID.randomUUID().toString();
			break;
		default:
			return null;
		}
		return prefix + result + suffix;
	}

	public synchronized void cleanPool() {
		if (timeToLive <= 0) {
			return;
		}
		// Entries stamped at or before now minus timeToLive are removed. With timeToLive 60000, an
		// ID assigned 60 seconds ago or earlier becomes reusable.
		long expireTime = System.currentTimeMillis() - timeToLive;
		Iterator<Map.Entry<String, Long>> itr = assignedIds.entrySet().iterator();
		while (itr.hasNext()) {
			if (itr.next().getValue() <= expireTime) {
				itr.remove();
			}
		}
	}

	/**
	 * @return the random
	 */
	protected SecureRandom getRandom() {
		// Created lazily on first use; inside this class it is only reached from generateId under
		// getId's lock.
		if (random == null) {
			random = new SecureRandom();
		}
		return random;
	}

	/**
	 * Passing null or an unknown ID has no effect.
	 */
	public synchronized void freeID(String id) {
		if (id != null) {
			assignedIds.remove(id);
		}
	}

	/**
	 * @return the maxTries
	 */
	public int getMaxTries() {
		return maxTries;
	}

	/**
	 * @param maxTries
	 *            the maxTries to set
	 */
	public void setMaxTries(int maxTries) {
		this.maxTries = maxTries;
	}

	/**
	 * @return the insert
	 */
	public String getInsert() {
		return insert;
	}

	/**
	 * @param insert
	 *            the insert to set
	 */
	public void setInsert(String insert) {
		this.insert = insert;
	}

	/**
	 * @return the insertPeriod
	 */
	public int getInsertPeriod() {
		return insertPeriod;
	}

	/**
	 * @param insertPeriod
	 *            the insertPeriod to set
	 */
	public void setInsertPeriod(int insertPeriod) {
		this.insertPeriod = insertPeriod;
	}

	/**
	 * @return the baseLength
	 */
	public int getBaseLength() {
		return baseLength;
	}

	/**
	 * @param baseLength
	 *            the baseLength to set
	 */
	public void setBaseLength(int baseLength) {
		this.baseLength = baseLength;
	}

	/**
	 * @return the prefix
	 */
	public String getPrefix() {
		return prefix;
	}

	/**
	 * @param prefix
	 *            the prefix to set
	 */
	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	/**
	 * @return the suffix
	 */
	public String getSuffix() {
		return suffix;
	}

	/**
	 * @param suffix
	 *            the suffix to set
	 */
	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	/**
	 * Each imported ID is stamped with the current time, so its time-to-live counts from the
	 * import.
	 */
	public synchronized void importAssignedIds(Collection<String> assignedIds) {
		for (String id : assignedIds) {
			this.assignedIds.put(id, System.currentTimeMillis());
		}
	}

	/**
	 * Keeps the caller's timestamps and overwrites any existing entries with the same keys.
	 */
	public synchronized void importAssignedIds(Map<String, Long> assignedIds) {
		this.assignedIds.putAll(assignedIds);
	}

	/**
	 * @return the timeToLive
	 */
	public long getTimeToLive() {
		return timeToLive;
	}

	/**
	 * @param timeToLive
	 *            the timeToLive to set
	 */
	public void setTimeToLive(long timeToLive) {
		this.timeToLive = timeToLive;
	}

}
