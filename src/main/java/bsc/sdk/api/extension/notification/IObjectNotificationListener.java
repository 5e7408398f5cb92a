/*
 * Contract for a listener that receives notifications and reports the one class it accepts.
 */
package bsc.sdk.api.extension.notification;

import bsc.sdk.api.notification.INotification;

public interface IObjectNotificationListener
{
	void notificationReceived(INotification object);

	Class<?> getSupportedClass();
}
