package bsc.sdk.api.notification.alexa;

import bsc.sdk.api.notification.ANotification;
import bsc.sdk.api.user.credential.manager.UserCredentialIdentifier;

/**
 * The Class AlexaCacheNotification.
 */
public abstract class AlexaCacheNotification extends ANotification {

    /** The user. */
    protected UserCredentialIdentifier user = null;

    /**
     * Gets the user.
     *
     * @return the user
     */
    public UserCredentialIdentifier getUser() {
        // May be null only if set to null later; the subclasses shown require a non-null user at
        // construction.
        return user;
    }

    /**
     * Sets the user.
     *
     * @param user the new user
     */
    public void setUser(final UserCredentialIdentifier user) {
        // No null check, so this can undo the non-null guarantee given by the subclass
        // constructors.
        this.user = user;
    }

}
