package bsc.sdk.api.notification.objects;

import bsc.sdk.api.notification.ANotification;

/**
 * The Class UserObjectCacheStatus.
 */
public class UserObjectCacheStatus extends ANotification {

    /**
     * The Enum STATUS.
     */
    public enum STATUS {

        /** The idle. */
        IDLE,

        /** The working. */
        WORKING;

    }

    /** The status. */
    private final STATUS status;

    /**
     * Instantiates a new user cache status.
     *
     * @param status the status
     */
    public UserObjectCacheStatus(final STATUS status) {
        // No null check, so the status, and what getStatus returns, can be null.
        this.status = status;
    }

    /**
     * Gets the status.
     *
     * @return the status
     */
    public STATUS getStatus() {
        return status;
    }

}
