/*
 * Base class for schedule-module notification listeners; it fixes the extension ID to SCHEDULE.
 */
package bsc.sdk.api.extension.modules.schedule.notification;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.INotification;

abstract public class AScheduleNotification<T extends INotification> extends AObjectNotificationListener<T>{
	
	/**
	 * Subclasses pass only their executor and environment here, so every subclass is bound to the
	 * same SCHEDULE extension.
	 */
	public AScheduleNotification(ANotificationExecutor<T> executor, Environment enviroment) {
		super(Enumerations.EXTENSION_ID.SCHEDULE, executor, enviroment);
	}
}
