/*
 * Adds to the identifier cache a store of managed objects, keyed by each identifier's full
 * qualified string. init runs the cache setup, then the subclass hook _init, and registers on the
 * application's object bus only if _init added tags. shutdown runs _shutdown, unregisters, then
 * stops the cleaner. The identifier and object classes are read from the type arguments a subclass
 * gives AManager. Updates are merged into the stored copy and then saved.
 */
package bsc.sdk.api;

import bsc.api.Enumerations;
import bsc.api.IIdentifiable;
import bsc.api.IUpdateableObject;
import bsc.sdk.api.application.IObjectListener;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.application.identifier.IIdentifier;
import bsc.sdk.api.notification.INotification;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AManager<T extends IIdentifier<O>, O extends IIdentifiable>
		extends AIdentifierCache<T, O>
        implements IManager<T, O>, IObjectListener {

    protected Map<String, O> objects = new ConcurrentHashMap<String, O>();
    /**
     * getTags returns this live set, not a copy.
     */
    protected Set<String> objectBusTags = new HashSet<String>();

    @Override
    public void init(Environment environment) {

        super.init(environment);

        // Runs after super.init, so the environment is already set; tags added here decide the
        // registration below.
        _init();

        if (!objectBusTags.isEmpty()) {
            environment.getApplication().registerObjectListener(this);
        }
    }

    protected abstract void _init();

    protected abstract void _shutdown();

    protected void addObjectBusTag(String tag) {

        if (tag != null) {
            objectBusTags.add(tag);
        }
    }

    protected void addObjectBusTag(Enum<?> tagEnum) {

        if (tagEnum != null) {
            objectBusTags.add(tagEnum.name());
        }
    }

    /**
     * Registers after init; with no tags it does nothing and returns false.
     */
    protected boolean registerObjectBus() {
        boolean result = !objectBusTags.isEmpty();

        if (result) {
            environment.getApplication().registerObjectListener(this);
        }

        return result;
    }

    protected void unregisterObjectBus() {
        // Called on shutdown whether or not registration ever happened.
        environment.getApplication().removeObjectListener(this);
    }

    @Override
    public void shutdown() {
        _shutdown();
        unregisterObjectBus();

        super.shutdown();
    }

    /**
     * Return the class of the object identifier type.
     */
    @SuppressWarnings("unchecked")
    protected Class<T> getIdentifierClass() {

        // Index 0 is T. For example, FooManager extends AManager<FooId, Foo> gives FooId.class.
        // The argument must be a concrete class, not a type variable.
        ParameterizedType type = searchForSuperParameterizedType(getClass());

        Type arg = type.getActualTypeArguments()[0];

        return (Class<T>) arg;
    }

    /**
     * Return the class of the object type.
     */
    @SuppressWarnings("unchecked")
    protected Class<O> getObjectClass() {
        ParameterizedType type = searchForSuperParameterizedType(getClass());

        // Index 1 is O, so the example above gives Foo.class.
        Type arg = type.getActualTypeArguments()[1];

        return (Class<O>) arg;
    }

    /**
     * Walks up the superclass chain, following raw types through their own superclass, until it
     * reaches AManager with type arguments. Some class in the chain must extend AManager that way,
     * because the loop has no other exit.
     */
    private ParameterizedType searchForSuperParameterizedType(Class<?> clazz) {
        ParameterizedType result = null;

        Type genericSuperclass = clazz.getGenericSuperclass();

        while (true) {
            if (genericSuperclass instanceof ParameterizedType && ((ParameterizedType) genericSuperclass).getRawType() == AManager.class) {
                result = (ParameterizedType) genericSuperclass;
                break;
            }
            if (genericSuperclass instanceof ParameterizedType) {
                genericSuperclass = ((Class<?>) ((ParameterizedType) genericSuperclass).getRawType()).getGenericSuperclass();
            } else {
                // Must be an instance of Class
                genericSuperclass = ((Class<?>) genericSuperclass).getGenericSuperclass();
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T addObject(O object) {

        // keep the cache cleaner from removing identifiers while the object is not yet stored
        cacheCleanerActive = false;
        // Yields null before init, and then nothing is stored.
        T identifier = getIdentifierInstance(Objects.requireNonNull(object, "object must not be null!"));

        if (identifier != null) {

            // Stores the object only when the identifier's getObjectInstance returns null, so an
            // existing entry is not overwritten. The identifier is returned either way.
            if (identifier.getObjectInstance() == null) {

                logger.trace("Add Object:" + identifier.getFullQualifiedIdentifiableString());

                objects.put(identifier.getFullQualifiedIdentifiableString(), object);
            }
        }

        cacheCleanerActive = true;

        return identifier;
    }

    @Override
    public Collection<T> addObject(Collection<O> object) {
        // A HashSet merges equal identifiers: three objects where two share a URI give a set of
        // two. A null from addObject also ends up in the set.
        Collection<T> result = new HashSet<T>();

        for (O o : object) {
            result.add(addObject(o));
        }

        return result;
    }

    @Override
    public O getObjectInstance(T objectIdentifier) {

        if (objectIdentifier == null)
            return null;

        // Returns the stored instance itself, not a clone.
        return objects.get(objectIdentifier.getFullQualifiedIdentifiableString());
    }

    @Override
    public List<O> getObjectInstances() {
        Collection<O> values = objects.values();
        List<O> result = new ArrayList<O>();

        for (O value : values) {
            // clone the object
            O clonedValue = getNewObjectInstance(value);

            // Clones that come back null are left out, so the list can be shorter than the store.
            if (clonedValue != null) {
                result.add(clonedValue);
            }
        }

        return result;
    }

    /**
     * @param object
     *            the element to clone
     * @return the clone
     */
    protected abstract O getNewObjectInstance(O object);

    @Override
    public boolean removeObject(T objectIdentifier) {

        // Drops both the cache entry and the stored object, and returns true only if an object was
        // stored. A null identifier throws.
        logger.trace("Remove object: " + objectIdentifier.getFullQualifiedIdentifiableString());

        removeIdentifier(objectIdentifier.getURI());
        return objects.remove(objectIdentifier.getFullQualifiedIdentifiableString()) != null;
    }

    @Override
    public boolean updateObject(IUpdateableObject object) {

        // This check fails only for null. The argument must also be an IIdentifiable, because it
        // is cast for the identifier lookup.
        if (object instanceof IUpdateableObject) {

            @SuppressWarnings("unchecked")
            T identifier = getIdentifierInstance((O) object);

            if (identifier != null) {
                O orgObject = objects.get(identifier.getFullQualifiedIdentifiableString());

                if (orgObject != null) {

                    if (object.equals(orgObject)) {
                        // object has not changed but is saved anyway
                        save(identifier);

                        return true;
                    }

                    try {
                        IUpdateableObject updateable = (IUpdateableObject) orgObject;

                        // The stored object merges in the incoming one. A false result returns
                        // without saving, and any exception is logged and turns into false.
                        if (!updateable.updateObject(object)) {
                            return false;
                        }

                        // object was updated, save it
                        save(identifier);

                        return true;
                    } catch (Exception e) {
                        logger.error(e.getMessage(), e);
                    }
                }
            }
        }

        return false;
    }

    protected void fireNotification(INotification notification) {
        // Before init there is no environment, so the notification is dropped.
        if (environment != null) {
            environment.getApplication().publishObject(Enumerations.OBJECT_BUS_TAGS.PUBLISH_NOTIFICATION, notification);
        }
    }
    
    @Override
	public boolean clearObjectPool() {
		// Empties both the object store and the identifier cache; the ID pool is left unchanged.
		objects.clear();
		identifierCache.clear();

		return objects.isEmpty();
    }

    @Override
    public Set<String> getTags() {
        return objectBusTags;
    }

    protected void publishObject(Enum<?> tag, Object object) {
        // Also does nothing before init.
        if (this.environment != null) {
            environment.getApplication().publishObject(tag, object);
        }
    }
}
