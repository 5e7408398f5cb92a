/*
 * Creates daemon DynamicNamedThread workers at one fixed priority, each named from the base name,
 * "->" and an id from an IdPool of the SEQUENCE_LONG type created per factory. The one-argument
 * constructor uses normal priority, and a null base name fails when the factory is built.
 */
package bsc.sdk.kernel.executors;

import bsc.sdk.api.application.idpool.IdPool;

import java.util.Objects;
import java.util.concurrent.ThreadFactory;

public class NamedPriorityThreadFactory implements ThreadFactory {
	private static final String seperator = "->";
	private final String baseName;
	private final int priority;
	private IdPool idPool;

	public NamedPriorityThreadFactory(String baseName) {
		this(baseName, Thread.NORM_PRIORITY);
	}

	public NamedPriorityThreadFactory(String baseName, int priority) {
		this.baseName = Objects.requireNonNull(baseName, "baseName must not be null!");
		this.priority = priority;
		this.idPool = new IdPool(IdPool.GENERATOR_TYPE.SEQUENCE_LONG, this.getClass().getName());
	}

	@Override
	public Thread newThread(Runnable r) {
		final Thread result = new DynamicNamedThread(r, baseName + seperator + idPool.getId());
		result.setPriority(priority);
		result.setDaemon(true);
		return result;
	}
}
