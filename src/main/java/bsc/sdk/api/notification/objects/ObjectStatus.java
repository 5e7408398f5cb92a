package bsc.sdk.api.notification.objects;

import bsc.sdk.api.notification.ANotification;
import bsc.sdk.api.objects.manager.ObjectIdentifier;

import java.util.Objects;

/**
 * The Class ObjectStatus.
 */
public class ObjectStatus extends ANotification {

    /**
     * The Enum STATUS.
     */
    public enum STATUS {

        /** The ADDED. */
        ADDED,

        /** The CHANGED. */
        CHANGED,

        /** The UNCHANGED. */
        UNCHANGED,

        /** The DELETED. */
        DELETED

    };

    /** The object. */
    private final ObjectIdentifier object;

    /** The status. */
    private final STATUS status;

    /**
     * Instantiates a new object status.
     *
     * @param object the object
     * @param status the status
     */
    public ObjectStatus(final ObjectIdentifier object, final STATUS status) {
        // Both fields are required and final, so the getters never return null.
        this.object = Objects.requireNonNull(object, "object must not be null!");
        this.status = Objects.requireNonNull(status, "status must not be null!");
    }

    /**
     * Gets the object.
     *
     * @return the object
     */
    public ObjectIdentifier getObject() {
        return object;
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
