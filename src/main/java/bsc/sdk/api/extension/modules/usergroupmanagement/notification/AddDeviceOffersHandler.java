/*
 * Adds user-group command offers to a device when an AddDeviceOffers notification arrives,
 * choosing the offers from the permissions the notification carries. The work lives in a static
 * executor that the constructor passes to the user-group-management listener base. The class-level
 * setter can therefore swap this behavior for handlers built after the swap.
 */
package bsc.sdk.api.extension.modules.usergroupmanagement.notification;

import bsc.api.basic.model.ADevice;
import bsc.api.modules.bsc.model.ServerInterface;
import bsc.api.modules.usergroupmanagement.commands.offer.CreateUserGroupOffer;
import bsc.api.modules.usergroupmanagement.commands.offer.DeleteUserGroupOffer;
import bsc.api.modules.usergroupmanagement.commands.offer.GetAllUserGroupsOffer;
import bsc.api.modules.usergroupmanagement.commands.offer.GetUserGroupPermissionsOffer;
import bsc.api.modules.usergroupmanagement.commands.offer.SetUserGroupsForUserOffer;
import bsc.api.modules.usergroupmanagement.commands.offer.UpdateUserGroupPermissionsOffer;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.objects.AddDeviceOffers;
import bsc.sdk.api.user.group.Permission;

import java.util.EnumSet;

public class AddDeviceOffersHandler extends AUserGroupManagementNotification<AddDeviceOffers> {
	/**
	 * Shared by every handler built while it is the current value. Only server devices get offers,
	 * and each permission check is independent, so the offers added are the union of the groups
	 * whose permission is present.
	 */
	private static ANotificationExecutor<AddDeviceOffers> executor = new ANotificationExecutor<AddDeviceOffers>() {
		@Override
		public void execute(final AObjectNotificationListener<AddDeviceOffers> parent, final AddDeviceOffers object) {
			final ADevice device = object.getDevice();
			final EnumSet<Permission> rights = object.getPermissions();

			// Other device types fall through and receive nothing, whatever permissions they
			// carry.
			if(device instanceof ServerInterface) {
				if(rights.contains(Permission.VIEW)) {
					device.addCommandOffer(new GetAllUserGroupsOffer());
				}
	
				// Example: a ServerInterface with {VIEW, DELETE} gets GetAllUserGroupsOffer and
				// DeleteUserGroupOffer, two offers in all. Adding CONFIGURE raises that to six,
				// and CONFIGURE alone gives four without GetAllUserGroupsOffer.
				if(rights.contains(Permission.CONFIGURE)) {
					device.addCommandOffer(new CreateUserGroupOffer());
					device.addCommandOffer(new GetUserGroupPermissionsOffer());
					device.addCommandOffer(new UpdateUserGroupPermissionsOffer());
					device.addCommandOffer(new SetUserGroupsForUserOffer());
				}
	
				if(rights.contains(Permission.DELETE)) {
					device.addCommandOffer(new DeleteUserGroupOffer());
				}
			}
		}
	};
	
	/**
	 * Passes the executor held at this moment, so a later setExecutor call does not change what
	 * this instance was given.
	 */
	public AddDeviceOffersHandler(Environment enviromentSettings) {
		super(executor, enviromentSettings);
	}

	/**
	 * @return the executor
	 */
	public static ANotificationExecutor<AddDeviceOffers> getExecutor() {
		return executor;
	}

	/**
	 * @param executor the executor to set
	 */
	public static void setExecutor(ANotificationExecutor<AddDeviceOffers> executor) {
		AddDeviceOffersHandler.executor = executor;
	}
}
