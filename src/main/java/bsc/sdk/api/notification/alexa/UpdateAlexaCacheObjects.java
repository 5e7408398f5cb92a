package bsc.sdk.api.notification.alexa;

import bsc.api.IIdentifiableApiObject;
import bsc.sdk.api.user.credential.manager.UserCredentialIdentifier;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * The Class UpdateAlexaCacheObjects.
 */
public class UpdateAlexaCacheObjects extends AlexaCacheNotification {

    /** The objects. */
    private Set<IIdentifiableApiObject> objects = new HashSet<>();

    /**
     * Instantiates a new update alexa object cache.
     *
     * @param user the user
     * @param object the object
     */
    public UpdateAlexaCacheObjects(final UserCredentialIdentifier user, final IIdentifiableApiObject object) {
        // Both the user and the object are required at construction, so a new instance always
        // starts with one user and a single object.
        this.user = Objects.requireNonNull(user, "user must not be null!");
        objects.add(Objects.requireNonNull(object, "object must not be null!"));
    }

    /**
     * Instantiates a new update alexa object cache.
     *
     * @param user the user
     * @param objects the objects
     */
    public UpdateAlexaCacheObjects(final UserCredentialIdentifier user, final Set<IIdentifiableApiObject> objects) {
        this.user = Objects.requireNonNull(user, "user must not be null!");
        // The given set is copied into an owned HashSet, so later changes to the caller's set do
        // not affect this notification.
        this.objects.addAll(Objects.requireNonNull(objects, "objects must not be null!"));
    }

    /**
     * Gets the objects.
     *
     * @return the objects
     */
    public Set<IIdentifiableApiObject> getObjects() {
        // Returns the live internal set; changes by the caller alter this notification.
        return objects;
    }

    /**
     * Sets the objects.
     *
     * @param objects the new objects
     */
    public void setObjects(final Set<IIdentifiableApiObject> objects) {
        // Replaces the owned copy with the caller's set as is, with no null check, so a null here
        // makes later access fail.
        this.objects = objects;
    }

    /**
     * To string.
     *
     * @return the string
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "UpdateAlexaObjectCache [user=" + user + ", objects=" + objects + ", getTimestamp()=" + getTimestamp()
                + "]";
    }

}
