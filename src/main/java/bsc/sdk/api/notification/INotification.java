package bsc.sdk.api.notification;

/**
 * The Interface INotification.
 */
public interface INotification {

}
