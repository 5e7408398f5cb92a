/*
 * Base for teach-in notification listeners: it fixes the extension id to the teach-in extension,
 * so subclasses supply only their executor and environment.
 */
package bsc.sdk.api.extension.modules.teachin.notification;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.INotification;

public abstract class ATeachInNotification<T extends INotification> extends AObjectNotificationListener<T> {
	
	public ATeachInNotification(ANotificationExecutor<T> executor,	Environment enviromentSettings) {
		super(Enumerations.EXTENSION_ID.TEACHIN, executor, enviromentSettings);
	}	
}
