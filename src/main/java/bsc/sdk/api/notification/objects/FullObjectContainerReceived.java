package bsc.sdk.api.notification.objects;

import bsc.sdk.api.notification.ANotification;

/**
 * The Class FullObjectContainerReceived.
 */
public class FullObjectContainerReceived extends ANotification {
}
