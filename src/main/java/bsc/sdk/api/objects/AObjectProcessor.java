/*
 * Base for object processors: it hands each incoming object to a delegate IProcessorExecutor and
 * times that call. Each duration goes to the AStatsCollector superclass under a "user -> object
 * class" key, and createNewValueCollector returns an AvarageValue for those Long values. Stats are
 * switched on or off once, at construction, and default to off. Subclasses still have to provide
 * getExecutePosition.
 */
package bsc.sdk.api.objects;

import bsc.api.IApiObject;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.stats.AStatsCollector;
import bsc.sdk.api.stats.AvarageValue;
import bsc.sdk.api.stats.IValueCollector;
import bsc.sdk.api.user.credential.manager.UserCredentialIdentifier;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Processor for objects.
 */
public abstract class AObjectProcessor extends AStatsCollector<String, Long> implements IObjectProcessor {

    private final Environment environment;
    /**
     * getClass() names the logger after the concrete subclass rather than this base class.
     */
    protected final Logger logger = LoggerFactory.getLogger(getClass());

    protected final IProcessorExecutor executor;

    public AObjectProcessor(Environment environment, IProcessorExecutor executor) {
        this(environment, executor, false);
    }

    public AObjectProcessor(Environment environment, IProcessorExecutor executor, boolean statsEnabled) {
        super(statsEnabled);
        this.environment = Objects.requireNonNull(environment, "environment must not be null");

        this.executor = Objects.requireNonNull(executor, "executor must not be null!");
    }

    /**
     * Returns the environment you are running in.
     */
    public Environment getEnvironment() {
        return environment;
    }

    @Override
    public void processObject(final UserCredentialIdentifier user, final IApiObject object) {
        // Measures wall-clock milliseconds around the delegate call; if the executor throws, no
        // value is added. The key joins the user's qualified identifier and the object's simple
        // class name with " -> ".
        long start = System.currentTimeMillis();
        executor.processObject(user, object);
        addValue(user.getFullQualifiedIdentifiableString() + " -> " + object.getClass().getSimpleName(), System.currentTimeMillis() - start);
    }

    /**
     * Creates a ValueCollection to measure the execution time of the individual traceIdentifiers.
     */
    @Override
    protected IValueCollector<Long> createNewValueCollector() {
        return new AvarageValue();
    }

}
