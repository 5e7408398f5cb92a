/*
 * Creates daemon threads of a fixed priority as DynamicNamedThread, each named from the base name,
 * "->" and an id from a per-factory IdPool.
 */
package bsc.sdk.api.application.executors;

import bsc.sdk.api.application.idpool.IdPool;

import java.util.Objects;
import java.util.concurrent.ThreadFactory;

/**
 * Named Thread Factory with Priority for Threads.
 */
public class NamedPriorityThreadFactory implements ThreadFactory
{
    /**
     * Seperator to map Name + Id to a complete name
     */
    private static final String seperator = "->";
    /**
     * BaseName to represent Pool
     */
    private final String baseName;
    /**
     * Thread Priority
     */
    private final int priority;
    /**
     * Identifier
     */
    private IdPool idPool;

    public NamedPriorityThreadFactory(String baseName)
    {
        this(baseName, Thread.NORM_PRIORITY);
    }

    public NamedPriorityThreadFactory(String baseName, int priority)
    {
        this.baseName = Objects.requireNonNull(baseName, "baseName must not be null!");
        this.priority = priority;
        this.idPool = new IdPool(IdPool.GENERATOR_TYPE.SEQUENCE_LONG, getClass().getName());

    }

    @Override
    public Thread newThread(Runnable r)
    {
        // For example, base "pool" and id 7 give the name "pool->7", which stays the thread's base
        // name.
        Thread result = new DynamicNamedThread(r, baseName + seperator + idPool.getId());
        result.setPriority(this.priority);
        // Daemon threads do not keep the JVM running, so pool threads end with the application.
        result.setDaemon(true);
        return result;
    }
}
