/*
 * Adds user-management command offers to a device when an AddDeviceOffers notification arrives. It
 * does this through a replaceable static executor that the constructor hands to the
 * user-management notification base class. The executor reads the device and the permission set
 * from the notification and acts only on ServerInterface devices.
 */
package bsc.sdk.api.extension.modules.usermanagement.notification;

import bsc.api.basic.model.ADevice;
import bsc.api.modules.bsc.model.ServerInterface;
import bsc.api.modules.usermanagement.commands.offer.AddUserOffer;
import bsc.api.modules.usermanagement.commands.offer.ChangeEmailOffer;
import bsc.api.modules.usermanagement.commands.offer.ChangePasswordOffer;
import bsc.api.modules.usermanagement.commands.offer.DeleteUserOffer;
import bsc.api.modules.usermanagement.commands.offer.EnableEmailMessagesOffer;
import bsc.api.modules.usermanagement.commands.offer.EnablePushMessagesOffer;
import bsc.api.modules.usermanagement.commands.offer.GetUsersOffer;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.objects.AddDeviceOffers;
import bsc.sdk.api.user.group.Permission;

import java.util.EnumSet;

/**
 * Handler for {@link AddDeviceOffers}
 * 
 *
 */
public class AddDeviceOffersHandler extends AUserManagementNotification<AddDeviceOffers> {

	/**
	 * {@link ANotificationExecutor} for AddDeviceOffersHandler
	 */
	private static ANotificationExecutor<AddDeviceOffers> executor = new ANotificationExecutor<AddDeviceOffers>() {
		@Override
		public void execute(AObjectNotificationListener<AddDeviceOffers> parent, AddDeviceOffers object) {
			ADevice device = object.getDevice();
			EnumSet<Permission> rights = object.getPermissions();

			if (device instanceof ServerInterface) {
				// Each permission is checked on its own. A server with only CONFIGURE gets six
				// offers, with only DELETE one, and with both seven. With neither permission, or
				// on any other device type, nothing is added.
				if (rights.contains(Permission.CONFIGURE)) {
					device.addCommandOffer(new AddUserOffer());
					device.addCommandOffer(new GetUsersOffer());
					device.addCommandOffer(new ChangePasswordOffer());
					device.addCommandOffer(new ChangeEmailOffer());
					device.addCommandOffer(new EnablePushMessagesOffer());
					device.addCommandOffer(new EnableEmailMessagesOffer());
				}
				
				if (rights.contains(Permission.DELETE)) {
					device.addCommandOffer(new DeleteUserOffer());
				}

			}
		}
	};

	/**
	 * Constructor
	 */
	public AddDeviceOffersHandler(Environment enviromentSettings) {
		// The executor is read from the static field at construction, so a replacement set through
		// setExecutor only reaches handlers built after that call.
		super(executor, enviromentSettings);
	}

	/**
	 * getter for {@link #executor}
	 * 
	 * @return {@link #executor}
	 */
	public static ANotificationExecutor<AddDeviceOffers> getExecutor() {
		return executor;
	}

	/**
	 * setter for {@link #executor}
	 * 
	 * @param executor
	 *            new executor for AddDeviceOffers notifications
	 */
	public static void setExecutor(ANotificationExecutor<AddDeviceOffers> executor) {
		// The field is static, so the new executor is shared by every handler of this class
		// constructed from now on, not set per instance.
		AddDeviceOffersHandler.executor = executor;
	}
}
