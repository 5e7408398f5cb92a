/*
 * Keeps one identifier object per URI in a concurrent map, keyed by the URL-decoded URI string,
 * and builds missing identifiers by reflection through a constructor that takes a URI. init binds
 * the Environment and schedules a background CacheCleaner that drops identifiers whose objects no
 * longer exist; shutdown cancels it, so init must run first. Unique IDs come from an IdPool that
 * is created lazily from the Environment. Subclasses supply the identifier class and can pause the
 * cleaner through cacheCleanerActive.
 */
package bsc.sdk.api;

import bsc.api.IIdentifiable;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.application.executors.DynamicScheduledCachedThreadPoolExecutor;
import bsc.sdk.api.application.executors.INamedRunnable;
import bsc.sdk.api.application.identifier.IIdentifier;
import bsc.sdk.api.application.idpool.IdPool;
import bsc.sdk.api.application.idpool.IdPoolSettings;
import bsc.sdk.tools.Tools;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AIdentifierCache<T extends IIdentifier<O>, O extends IIdentifiable>
        implements IIdentifierCache<T, O> {

    /**
     * Scheduled sweep over the cache. It checks cacheCleanerActive before the sweep and before
     * each entry, so setting the flag to false stops removals partway through a sweep.
     */
    private class CacheCleaner implements INamedRunnable {

        @Override
        @SuppressWarnings("unchecked")
        public void run() {
            if (cacheCleanerActive) {
                try {
                    int count = 0;

                    logger.trace("Start cache cleanup. Cache size: " + identifierCache.size());

                    // Removing entries while iterating a ConcurrentHashMap view does not throw
                    // ConcurrentModificationException. Entries added during the sweep may or may
                    // not be visited.
                    for (T identifier : identifierCache.values()) {
                        if (cacheCleanerActive) {

                            if (!identifier.objectExists()) {
                                count++;
                                removeIdentifier(identifier.getURI());
                            }

                        }
                    }
                    logger.trace(count + " cache entries removed!");

                } catch (Exception e) {
                    // Any exception, including one from objectExists, ends this sweep with a log
                    // entry instead of reaching the executor.
                    logger.error(e.getMessage(), e);
                }
            }
        }

        @Override
        public String getName() {
            // Inside this inner class getClass() is CacheCleaner, so the name reads
            // "CacheCleaner->CacheCleaner".
            return this.getClass().getSimpleName() + "->CacheCleaner";
        }

    }

    protected boolean cacheCleanerActive = true;
    protected DynamicScheduledCachedThreadPoolExecutor.ScheduledTask cacheCleanerFuture = null;

    protected final Logger logger;
    /**
     * Keys are URL-decoded URI strings, so lookups and removals must decode in the same way to hit
     * the same entry.
     */
    protected Map<String, T> identifierCache;
    protected IdPool idPool;

    protected Class<T> clazz;

    protected Environment environment = null;

    public AIdentifierCache() {
        // getIdentifierClass is called here, before subclass field initializers run, so
        // implementations must rely on reflection and not on subclass state.
        logger = LoggerFactory.getLogger(this.getClass());
        identifierCache = new ConcurrentHashMap<String, T>();
        clazz = getIdentifierClass();
    }

    @Override
    public void init(Environment environment) {
        // The field keeps the first environment; later calls do not replace it.
        if (this.environment == null) {
            this.environment = Objects.requireNonNull(environment, "environment must not be null!");
        }

        // start cache cleaner after 1-60 minutes (random) and then every 60 minutes
        cacheCleanerFuture = environment.getApplication().getExecutorServiceBackgroundTasks().scheduleAtFixedDelay(
                new CacheCleaner(), Tools.getRandomNumberInRange(1, 60), 60L, TimeUnit.MINUTES);
    }

    /**
     * IdPoolSetting that inherits from {@link IdPool}.GENERATOR_TYPE.RANDOM and use the class name as prefix string
     * 
     * @return {@link#IdPoolSetting}
     */
    protected IdPoolSettings getIdPoolSettings() {
        // Names the pool after the runtime class and prefixes IDs with its simple name, for
        // example "FooManager#" for a subclass called FooManager.
        return new IdPoolSettings(this.getClass().getName(), IdPool.GENERATOR_TYPE.RANDOM, this.getClass().getSimpleName() + "#");
    }

    private boolean initIdPool() {
        // Creates the pool at most once, and only after init. Before init it reports false, so
        // getUniqueID returns null.
        if (idPool == null) {
            if (environment != null) {
                idPool = environment.getIdPoolManager().createNewPool(getIdPoolSettings());
            }
        }
        return idPool != null;
    }

    protected void freeID(String id) {
        if (idPool != null) {
            idPool.freeID(id);
        }
    }

    public String getUniqueID() {
        if (idPool == null) {
            if (initIdPool()) {
                return idPool.getId();
            }
            return null;
        }
        return idPool.getId();
    }

    @Override
    public T getIdentifierInstance(String fullQualifiedIdentifiableString) {
        return getIdentifierInstance(fullQualifiedIdentifiableString, true);
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public T getIdentifierInstance(String fullQualifiedIdentifiableString, boolean verifyURI) {
        T result = null;

        // The true branch parses the string and uses the caching URI overload; null or malformed
        // input is logged and yields null. The false branch only reads the cache with the raw
        // string, without decoding or creating anything. For example, "a%20b" misses an entry
        // stored under "a b".
        if ( verifyURI ) {
            try {
                result = getIdentifierInstance(
                        new URI(Objects.requireNonNull(fullQualifiedIdentifiableString, "fullQualifiedIdentifiableString must not be null!")));
            } catch (URISyntaxException | NullPointerException e) {
                logger.error(e.getMessage(), e);
            }
        } else {
            // try to get the cached version
            result = identifierCache.get(fullQualifiedIdentifiableString);
        }

        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getIdentifierInstance(URI uri) {

        if (uri == null)
            return null;

        String id = null;

        try {
            // Decoding gives escaped and unescaped forms the same key: "x%2Fy" and "x/y" both
            // become "x/y". UTF-8 is a charset every JVM must support.
            id = URLDecoder.decode(uri.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            logger.error(e.getMessage(), e);
            return null;
        }

        // try to get the cached version
        T result = identifierCache.get(id);

        // On a miss, a new identifier is built and cached only if construction succeeded, so a
        // failed construction is tried again on the next call.
        if (result == null) {
            // not found create a new instance
            result = getIdentifierInstance(clazz, uri);

            if (result != null) {
                // put it into the cache!
                identifierCache.put(id, result);
            }

        }

        return result;
    }

    @Override
    public T getIdentifierInstance(O object) {
        // Needs the environment set by init. The URI is built from the application and host IDs;
        // an NPE there or a null URI gives null.
        if (this.environment != null && object != null) {
            URI uri = null;
            try {
                uri = object.getURI(environment.getApplicationId(), environment.getHostID());
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            if (uri == null) {
                return null;
            }

            return this.getIdentifierInstance(uri);
        }
        return null;
    }
    
    @Override
    public Environment getEnvironment() {
        return environment;
    }

    @SuppressWarnings("unchecked")
    protected <N extends IIdentifier<O>> N getIdentifierInstance(Class<N> clazz, URI uri) {
        N result = null;
        try {
            // setAccessible allows a non-public URI constructor. Every reflective failure,
            // including an exception thrown by the constructor, is logged and returns null.
            Constructor<N> constructor = clazz.getDeclaredConstructor(URI.class);
            constructor.setAccessible(true);

            result = constructor.newInstance(uri);
        } catch (InstantiationException | IllegalAccessException | IllegalArgumentException |

                InvocationTargetException | NoSuchMethodException | SecurityException e) {
            logger.error(e.getMessage(), e);
        }
        return result;
    }

    /**
     * Removes only the cache entry and decodes exactly as lookup does; a null URI is ignored.
     */
    public void removeIdentifier(URI uri) {
        if (uri != null) {
            try {
                String id = URLDecoder.decode(uri.toString(), "UTF-8");
                identifierCache.remove(id);
            } catch (UnsupportedEncodingException e) {
                logger.error(e.getMessage(), e);
            }
        }
    }

    public void printCache() {
        logger.info("########################################################################");
        logger.info(clazz + " identifier cache");
        logger.info("########################################################################");
        for (Map.Entry<String, T> entry : identifierCache.entrySet()) {
            logger.info(entry.getKey() + " -> " + entry.getValue());
        }
        logger.info("------------------------------------------------------------------------");
    }

    /**
     * Return the class of the object identifier type.
     */
    @SuppressWarnings("unchecked")
    protected abstract Class<T> getIdentifierClass();

    /**
     * Return the class of the object type.
     */
    @SuppressWarnings("unchecked")
    protected abstract Class<O> getObjectClass();

    @Override
    public void shutdown() {
        // Requires init to have scheduled the cleaner; before that, the future is null.
        cacheCleanerFuture.cancel();
    }
}
