package bsc.sdk.api.notification.objects;

import bsc.api.IMetaInformation;
import bsc.sdk.api.notification.ANotification;
import bsc.sdk.api.user.credential.manager.UserCredentialIdentifier;

import java.util.Objects;

/**
 * The Class AddMetaData.
 */
public class AddMetaData extends ANotification {

    /** The object. */
    private final IMetaInformation object;

    /** The user. */
    private final UserCredentialIdentifier user;

    /**
     * Instantiates a new adds the meta data.
     *
     * @param object the object
     */
    public AddMetaData(final IMetaInformation object) {
        this(object, null);
    }

    /**
     * Instantiates a new adds the meta data.
     *
     * @param object the object
     * @param user the user
     */
    public AddMetaData(final IMetaInformation object, final UserCredentialIdentifier user) {
        // Only the object is required; the user may be null, as the one-argument constructor
        // passes it.
        this.object = Objects.requireNonNull(object, "object must not be null!");
        this.user = user;
    }

    /**
     * Gets the object.
     *
     * @return the object
     */
    public IMetaInformation getObject() {
        return this.object;
    }

    /**
     * Gets the user.
     *
     * @return the user
     */
    public UserCredentialIdentifier getUser() {
        // May be null when this was built without a user.
        return this.user;
    }

}
