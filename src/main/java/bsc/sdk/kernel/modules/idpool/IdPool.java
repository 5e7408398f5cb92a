/*
 * Hands out string IDs that are unique among those currently recorded in the pool. getId calls
 * generateId repeatedly and retries on a collision, up to maxTries times, before recording the
 * result with its issue time. generateId builds each candidate from a sequence counter, a
 * SecureRandom base-32 number split by insertIntoString, or a random UUID, and wraps it in the
 * prefix and suffix. cleanPool drops records older than timeToLive, freeID drops a single record,
 * and importAssignedIds marks outside IDs as taken. The record map, counter and random source are
 * shared state, and every public method that touches the map is synchronized.
 */
package bsc.sdk.kernel.modules.idpool;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public class IdPool {

	private String poolId;
	private GENERATOR_TYPE type;

	public enum GENERATOR_TYPE {
		SEQUENCE_LONG, SEQUENCE_INT, RANDOM, RANDOM_GUID
	}

	/**
	 * Maps each issued ID to its issue time in milliseconds; an ID counts as taken while it is a
	 * key here.
	 */
	private Map<String, Long> assignedIds = new HashMap<>();

	//The pool entry time to live. If bigger than zero the pool will be automatically cleared!
	// time is in milliseconds
	private long timeToLive = 0;

	/**
	 * Caps the generate attempts in one getId call; once every attempt has collided, getId throws.
	 */
	private int maxTries = 1000000;

	private String prefix = "";
	private String suffix = "";

	// random settings
	private SecureRandom random = null;
	/**
	 * RANDOM draws 5 * baseLength bits, which gives at most baseLength base-32 digits: 25 yields
	 * 125 bits and up to 25 digits, or fewer when the leading digits are zero.
	 */
	private int baseLength = 25;
	private String insert = "-";
	private int insertPeriod = 5;

	// sequence settings
	private long counter = 0;

	/**
	 * maxTries and counter keep their field defaults here; a null settings object throws
	 * NullPointerException.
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
	 * Create a new ID pool with default settings
	 */
	public IdPool(GENERATOR_TYPE type, String poolId) {
		// Other fields keep their defaults: no time to live, empty prefix and suffix, base length
		// 25, and "-" inserted every 5 characters.
		this.poolId = Objects.requireNonNull(poolId, "poolId must not be null!");
		this.type = Objects.requireNonNull(type, "IdPool generator type must not be null!");
	}

	/**
	 * Generate a uniq ID.
	 */
	public synchronized String getId() {
		String tmpResult = null;
		boolean entryAlreadyExists = false;
		int countTries = 0;

		// Each pass consumes one candidate; for sequence types this still advances the counter
		// past any colliding values.
		do {
			String tmpId = generateId();
			entryAlreadyExists = assignedIds.containsKey(tmpId);
			if (!entryAlreadyExists) {
				tmpResult = tmpId;
			}
			countTries++;
		} while (entryAlreadyExists && countTries < this.maxTries);

		if (tmpResult != null) {
			assignedIds.put(tmpResult, System.currentTimeMillis());
		}

		// When all tries collide, tmpResult stays null and this throws NullPointerException with
		// the pool id in the message.
		return Objects.requireNonNull(tmpResult, "No assignable ID found inside pool: " + this.poolId);
	}

	/**
	 * Puts pInsert between pPeriod-long chunks but never at either end, so "abcdefg" with "-" and
	 * 3 becomes "abc-def-g". A period of 0 or a null or empty insert returns pString unchanged.
	 */
	public static String insertIntoString(String pString, String pInsert, int pPeriod) {
		if (pPeriod != 0 && pInsert != null && pInsert.length() != 0) {
			StringBuilder tmpNewStringBuilder = new StringBuilder(
					pString.length() + pInsert.length() * (pString.length() / pPeriod) + 1);

			String pre = "";
			for (int i = 0; i < pString.length(); i += pPeriod) {
				tmpNewStringBuilder.append(pre);
				pre = pInsert;
				tmpNewStringBuilder.append(pString.substring(i, Math.min(i + pPeriod, pString.length())));
			}

			return tmpNewStringBuilder.toString();
		} else {
			return pString;
		}
	}

	private String generateId() {
		String tmpString = "";
		switch (this.type) {
		case RANDOM:
			// The BigInteger is uniform in 0 to 2^(5*baseLength)-1 and is rendered in radix 32.
			tmpString = insertIntoString(new BigInteger(5 * this.baseLength, getRandom()).toString(32), insert,
					this.insertPeriod);
			break;
		case SEQUENCE_LONG:
			// The counter wraps to 0 before the increment, so IDs restart at 1 and 0 is never
			// issued.
			if (this.counter == Long.MAX_VALUE) {
				this.counter = 0;
			}
			this.counter++;
			tmpString = String.valueOf(this.counter);
			break;
		case SEQUENCE_INT:
			// SEQUENCE_INT caps the same long counter at Integer.MAX_VALUE.
			if (this.counter == Integer.MAX_VALUE) {
				this.counter = 0;
			}
			this.counter++;
			tmpString = String.valueOf(this.counter);
			break;
		case RANDOM_GUID:
			tmpString = UUID.randomUUID().toString();
			break;
		default:
			return null;
		}

		// The collision check in getId compares this full string, affixes included.
		return this.prefix + tmpString + this.suffix;
	}

	public synchronized void cleanPool() {
		// A time to live of zero or less disables expiry entirely.
		if (this.timeToLive <= 0) {
			return;
		}
		// Entries issued at or before this cutoff are removed: with a TTL of 60000 at time 100000,
		// an entry stamped 40000 goes.
		long tmpTime = System.currentTimeMillis() - this.timeToLive;

		Iterator<Map.Entry<String, Long>> tmpIterator = assignedIds.entrySet().iterator();
		while (tmpIterator.hasNext()) {
			Map.Entry<String, Long> tmpNext = tmpIterator.next();
			if (tmpNext.getValue() <= tmpTime) {
				tmpIterator.remove();
			}
		}
	}

	/**
	 * Created lazily on the first RANDOM generation, which runs inside synchronized getId.
	 */
	protected SecureRandom getRandom() {
		if (random == null) {
			random = new SecureRandom();
		}
		return random;
	}

	/**
	 * Once removed, the ID can be issued again; a null argument is ignored.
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
	 * @param maxTries the maxTries to set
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
	 * @param insert the insert to set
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
	 * @param insertPeriod the insertPeriod to set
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
	 * @param baseLength the baseLength to set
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
	 * @param prefix the prefix to set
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
	 * @param suffix the suffix to set
	 */
	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	/**
	 * Stamps each ID with the current time, so its time to live counts from the import.
	 */
	public synchronized void importAssignedIds(Collection<String> pIds) {
		for (String tmpId : pIds) {
			assignedIds.put(tmpId, System.currentTimeMillis());
		}
	}

	/**
	 * Keeps the caller's timestamps and overwrites any existing entries with the same IDs.
	 */
	public synchronized void importAssignedIds(Map<String, Long> pIds) {
		assignedIds.putAll(pIds);
	}


	/**
	 * @return the timeToLive
	 */
	public long getTimeToLive() {
		return timeToLive;
	}


	/**
	 * @param timeToLive the timeToLive to set
	 */
	public void setTimeToLive(long timeToLive) {
		this.timeToLive = timeToLive;
	}
}
