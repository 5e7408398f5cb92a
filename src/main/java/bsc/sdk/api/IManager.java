package bsc.sdk.api;

import bsc.api.IIdentifiable;
import bsc.api.IUpdateableObject;
import bsc.sdk.api.application.identifier.IIdentifier;

import java.util.Collection;
import java.util.List;

/**
 * Identifier cache that also owns the identified objects and can persist them.
 */
public interface IManager<T extends IIdentifier<O>, O extends IIdentifiable>
        extends IIdentifierCache<T, O> {

    public T addObject(O object);

    public Collection<T> addObject(Collection<O> objects);

    public O getObjectInstance(T objectIdentifier);

    public List<O> getObjectInstances();

    public boolean updateObject(IUpdateableObject object);

    public boolean removeObject(T objectIdentifier);

    public boolean clearObjectPool();

    /**
     * Persistent saves the object.
     * @return true if successful
     */
    public boolean save();

    /**
     * Loads from persistent storage
     * @return true if successful
     */
    public boolean load();

    /**
     * Saved only the given object
     * @param objectIdentifier an identifier to identify which object should be saved
     * @return true if successful
     */
    public boolean save(T objectIdentifier);

}
