package bsc.sdk.api.objects.manager.cache;

import bsc.api.IIdentifiableApiObject;
import bsc.sdk.api.user.credential.manager.UserCredentialIdentifier;

import java.util.Set;

/**
 * Interface as callback to synchronize the user cache of the user object cache and
 * a secondary device cache which is used in the implementation layer.
 *
 */
public interface IDeviceCacheProcessor {

    /**
     * Add all especially the devices an subelements of the given object to the device cache of an user
     *
     * @param userCredentialIdentifier the user
     * @param object the identifiable api object
     */
    void addToDeviceCache( UserCredentialIdentifier userCredentialIdentifier, IIdentifiableApiObject object );

    /**
     * Clears the device cache and fills it with all especially the devices an subelements
     * of the given set of objects
     *
     * @param userCredentialIdentifier user
     * @param objects all objects the user has access to
     */
    void updateDeviceCache( UserCredentialIdentifier userCredentialIdentifier, Set<IIdentifiableApiObject> objects );

    /**
     * Removes a device from the device cache of an user
     *
     * @param userCredentialIdentifier user
     * @param deviceID device id to remove from the user cache
     */
    void removeFromDeviceCache( UserCredentialIdentifier userCredentialIdentifier, String deviceID );
}
