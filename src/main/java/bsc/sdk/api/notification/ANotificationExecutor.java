package bsc.sdk.api.notification;

import bsc.sdk.api.extension.notification.AObjectNotificationListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class ANotificationExecutor.
 *
 * @param <T> the generic type
 */
public abstract class ANotificationExecutor<T extends INotification> {

    /** The logger. */
    protected final Logger logger = LoggerFactory.getLogger(this.getClass());

    /**
     * Execute.
     *
     * @param listener the listener
     * @param notification the notification
     */
    public abstract void execute(final AObjectNotificationListener<T> listener, final T notification);

}
