package bsc.sdk.api.notification;

/**
 * The Class ANotification.
 */
public class ANotification implements INotification {

    /** The timestamp. */
    private final long timestamp = System.currentTimeMillis();

    /**
     * Gets the timestamp.
     *
     * @return the timestamp
     */
    public long getTimestamp() {
        // Set once when the notification object is created, in milliseconds since the epoch; it
        // never changes afterwards.
        return timestamp;
    }

}
