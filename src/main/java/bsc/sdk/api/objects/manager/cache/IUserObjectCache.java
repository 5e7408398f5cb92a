package bsc.sdk.api.objects.manager.cache;

import bsc.api.IIdentifiableApiObject;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.objects.manager.ObjectIdentifier;
import bsc.sdk.api.user.credential.manager.UserCredentialIdentifier;
import bsc.sdk.api.user.group.Permission;

import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

/**
 * interface to implement different user object caches
 *
 */
public interface IUserObjectCache {

    /**
     * Refreshes the specified object in the cache for an user identified by
     * userIdentifier
     *
     * @param userIdentifier user for which the object should be refreshed
     * @param object the object to refresh 
     */
    public void refreshObject( UserCredentialIdentifier userIdentifier, ObjectIdentifier object );

    /**
     * Refreshes the specified object in the cache for all users
     *
     * @param object the object to refresh 
     */
    public void refreshObject( ObjectIdentifier object );

    /**
     * removes the specified object from the cache for all users
     *
     * @param object object to remove
     */
    public void removeObject( ObjectIdentifier object );

    /**
     * removes the specified object for the specified user from the cache
     *
     * @param userIdentifier User identifier
     * @param object object to remove
     */
    public void removeObjectForUser( UserCredentialIdentifier userIdentifier, ObjectIdentifier object );

    /**
     * clear the user object cache for the user identified by
     * <code>userIdentifier</code>
     *
     * @param userIdentifier user to clear
     */
    public void clearUserCache( UserCredentialIdentifier userIdentifier );

    /**
     * shutdown the user cache
     */
    public void shutdown();

    /**
     * initialization after construction
     *
     * @param settings the environment to use
     */
    public void init( Environment settings );

    /**
     * returns the configured environment object
     * @return the configured environment
     */
    public Environment getEnvironment();

    /**
     * @return true if a rebuild process is currently in progress, false otherwise
     */
    public boolean isRebuildInProgress();

    /**
     * Getter for the current worker count
     *
     * @return the current worker count
     */
    public int getCurrentWorkerCount();

    /**
     * Blocks the caller thread until the user has been cached with all necessary objects
     *
     * @param userIdentifier the user identifier
     */
    public void waitForCacheRebuild( UserCredentialIdentifier userIdentifier );

    /**
     * Blocks the caller thread until any rebuild worker has finished the rebuild for the specified object
     *
     * @param identifier the object identifier
     */
    public void waitForCacheRebuild( ObjectIdentifier identifier );

    /**
     * Blocks the caller thread until the specified rebuild worker has finished the rebuild for the specified object
     *
     * @param userIdentifier the user identifier
     * @param objectIdentifier the object identifier
     */
    public void waitForCacheRebuild( UserCredentialIdentifier userIdentifier, ObjectIdentifier objectIdentifier );

    /**
     * Gets a new instance from the cached object
     *
     * @param userIdentifier the user identifier
     * @param objectIdentifier the object to get from cache
     * @return an instance of the object or null if object is not available
     */
    public IIdentifiableApiObject getObjectFromCache( UserCredentialIdentifier userIdentifier, ObjectIdentifier objectIdentifier );

    /**
     * Gets the user oject cache of the specified user
     *
     * @param userIdentifier the user identifier
     * @return a user object cache for the specified user
     */
    public Map<String, IIdentifiableApiObject> getUserObjectCache( UserCredentialIdentifier userIdentifier );

    /**
     * Gets the permission for the specified user on the specified objcet
     *
     * @param userIdentifier identifies the user
     * @param objectIdentifier identifies the object
     * @return an enum set with permissions
     */
    public EnumSet<Permission> getUserPermissionFromCache( UserCredentialIdentifier userIdentifier, ObjectIdentifier objectIdentifier );

    /**
     * Gets all permissions for all objects of the specified user
     *
     * @param userIdentifier user identifier
     * @return a map with enum sets of permissions
     */
    public Map<String, EnumSet<Permission>> getUserPermissionCache( UserCredentialIdentifier userIdentifier );

    /**
     * Getter fpr all objects in the user object cache of the specified user
     * @param userIdentifier the user identifier to show the user cache for
     * @param types the object types to filter for, can be null to return all types
     * @return the filtered cache for the specified user
     */
    public Map<String, IIdentifiableApiObject> getUserObjectCacheByType( UserCredentialIdentifier userIdentifier, EnumSet<ObjectIdentifier.OBJECT_TYPE> types );

    /**
     * Get the object instances from the cache of the specified user
     * @param userCredentialIdentifier identifies the user
     * @param identifiers identifies the obeject
     * @return set with object instances
     */
    public Set<IIdentifiableApiObject> getObjectFromCache( UserCredentialIdentifier userCredentialIdentifier, ObjectIdentifier... identifiers );

    /**
     * Adds a new device cache processor to the list of custom processor to handle the api object caching
     * @param processor the custom processor
     */
    public void registerDeviceCacheProcessor( IDeviceCacheProcessor processor );

    /**
     * Removes a device cache processor to the list of custom processor to handle the api object caching
     * @param processor the custom processor
     */
    public void unregisterDeviceCacheProcessor( IDeviceCacheProcessor processor );
}
