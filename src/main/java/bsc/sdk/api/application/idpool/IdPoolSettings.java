/*
 * Immutable holder of the values IdPool copies in its settings constructor. The shorter
 * constructors fill defaults down a chain: base length 25, empty prefix, suffix and insert,
 * timeToLive 0 and insertPeriod 0. With an empty insert and period 0, random IDs get no
 * separators, unlike a pool built without settings. Null id, type, prefix, suffix or insert is
 * rejected with a NullPointerException.
 */
package bsc.sdk.api.application.idpool;

import java.util.Objects;

public class IdPoolSettings {

	private final String id;

	private final IdPool.GENERATOR_TYPE type;

	private final long timeToLive;

	private final String prefix;

	private final String suffix;

	private final int baseLength;

	private final String insert;

	private final int insertPeriod;

	/**
	 * For example, new IdPoolSettings("orders", SEQUENCE_LONG) ends up calling the full
	 * constructor with ("orders", SEQUENCE_LONG, 0, "", "", 25, "", 0).
	 */
	public IdPoolSettings(String id, IdPool.GENERATOR_TYPE type) {
		this(id, type, 25);
	}

	public IdPoolSettings(String id, IdPool.GENERATOR_TYPE type, String prefix) {
		this(id, type, 25, prefix);
	}

	public IdPoolSettings(String id, IdPool.GENERATOR_TYPE type, int baseLength) {
		this(id, type, baseLength, "");
	}

	public IdPoolSettings(String id, IdPool.GENERATOR_TYPE type, int baseLength, String prefix) {
		// A timeToLive of 0 means IdPool.cleanPool never expires entries for this pool.
		this(id, type, 0, prefix, "", baseLength, "", 0);
	}

	/**
	 * The numeric values are stored without range checks, so baseLength, timeToLive and
	 * insertPeriod reach IdPool exactly as given.
	 */
	public IdPoolSettings(String id, IdPool.GENERATOR_TYPE type, long timeToLive, String prefix, String suffix, int baseLength, String insert, int insertPeriod) {
		super();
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
