package bsc.sdk.api.objects;

import bsc.api.IApiObject;
import bsc.sdk.api.user.credential.manager.UserCredentialIdentifier;

/**
 * Defines the functionality of an object which is receiving objects and processes them in some way.
 */
public interface IProcessorExecutor {

    /**
     * Processes (part of or whole) an incoming object.
     *
     * @param user   the user the object belongs to.
     * @param object the object to process.
     */
    void processObject(UserCredentialIdentifier user, IApiObject object);
}
