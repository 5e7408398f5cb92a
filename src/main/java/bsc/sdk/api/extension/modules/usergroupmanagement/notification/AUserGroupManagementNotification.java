/*
 * Base for user-group-management notification listeners. Subclasses supply only an executor and an
 * environment, and the constructor fixes the extension ID to USERGROUPMANAGEMENT before passing
 * all three to AObjectNotificationListener.
 */
package bsc.sdk.api.extension.modules.usergroupmanagement.notification;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.INotification;

public abstract class AUserGroupManagementNotification<T extends INotification> extends AObjectNotificationListener<T> {
	public AUserGroupManagementNotification(final ANotificationExecutor<T> executor, final Environment enviromentSettings) {
		super(Enumerations.EXTENSION_ID.USERGROUPMANAGEMENT, executor, enviromentSettings);
	}
}
