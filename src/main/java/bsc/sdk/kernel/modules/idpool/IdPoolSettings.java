package bsc.sdk.kernel.modules.idpool;

import java.util.Objects;

/**
 * Immutable configuration for one IdPool. The strings are never null, so IdPool can concatenate
 * them without checks.
 */
public class IdPoolSettings {

	private final String id; 
	private final IdPool.GENERATOR_TYPE type;

	//The pool entry time to live. If bigger than zero the pool will be automatically cleared!
	// time is in milliseconds
	private final long timeToLive;

	private final String prefix;
	private final String suffix;

	// random settings
	private final int baseLength;
	private final String insert;
	private final int insertPeriod;

	/**
	 * Defaults: baseLength 25, no time to live, empty affixes, no insert.
	 */
	public IdPoolSettings(String id, IdPool.GENERATOR_TYPE type) {
		this(id, type, 25);
	}

	public IdPoolSettings(String id, IdPool.GENERATOR_TYPE type, String preFix) {
		this(id, type, 25, preFix);
	}

	public IdPoolSettings(String id, IdPool.GENERATOR_TYPE type, int pBaseLength) {
		this(id, type, pBaseLength, "");
	}

	public IdPoolSettings(String id, IdPool.GENERATOR_TYPE type, int pBaseLength, String pPreFix) {
		// Insert period 0 and an empty insert turn off the separator grouping in RANDOM IDs.
		this(id, type, 0, pPreFix, "", pBaseLength, "", 0);
	}

	public IdPoolSettings(String id, IdPool.GENERATOR_TYPE type, long timeToLive, String prefix,
			String suffix, int baseLength, String insert, int insertPeriod) {
		this.id = Objects.requireNonNull(id, "id must not be null!");
		this.type = Objects.requireNonNull(type, "type must not be null!");
		this.timeToLive = timeToLive;
		this.prefix = Objects.requireNonNull(prefix, "preFix must not be null!");
		this.suffix = Objects.requireNonNull(suffix, "suffix must not be null!");
		this.baseLength = baseLength;
		this.insert = Objects.requireNonNull(insert, "insert must not be null!");
		this.insertPeriod = insertPeriod;
	}

	/**
	 * @return the type
	 */
	public IdPool.GENERATOR_TYPE getType() {
		return type;
	}


	/**
	 * @return the timeToLive
	 */
	public long getTimeToLive() {
		return timeToLive;
	}


	/**
	 * @return the suffix
	 */
	public String getSuffix() {
		return suffix;
	}


	/**
	 * @return the baseLength
	 */
	public int getBaseLength() {
		return baseLength;
	}


	/**
	 * @return the insert
	 */
	public String getInsert() {
		return insert;
	}


	/**
	 * @return the insertPeriod
	 */
	public int getInsertPeriod() {
		return insertPeriod;
	}


	/**
	 * @return the prefix
	 */
	public String getPrefix() {
		return prefix;
	}


	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}
}
