/*
 * Reacts to an AddDeviceOffers notification by attaching teach-in command offers to its device,
 * chosen by the permissions the notification carries. Server interfaces receive management offers
 * (devices, gateways, groups, signal listening, discovery) under CONFIGURE and both delete offers
 * under DELETE. Other devices receive a delete offer under DELETE and pairing offers under
 * CONFIGURE, filtered by device type and actuator flag. The logic lives in a static executor that
 * the constructor passes to the teach-in base class; setExecutor swaps it for handlers built
 * later.
 */
package bsc.sdk.api.extension.modules.teachin.notification;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.bsc.model.ServerInterface;
import bsc.api.modules.teachin.commands.offer.AddGatewayOffer;
import bsc.api.modules.teachin.commands.offer.AssignAcknowledgeSignalOffer;
import bsc.api.modules.teachin.commands.offer.CreateDeviceOffer;
import bsc.api.modules.teachin.commands.offer.CreateGroupOffer;
import bsc.api.modules.teachin.commands.offer.DeleteDeviceOffer;
import bsc.api.modules.teachin.commands.offer.DeleteGroupOffer;
import bsc.api.modules.teachin.commands.offer.DiscoverDevicesOffer;
import bsc.api.modules.teachin.commands.offer.GetGatewayDevicesOffer;
import bsc.api.modules.teachin.commands.offer.GetGatewaysOffer;
import bsc.api.modules.teachin.commands.offer.GetPossibleGatewaysOffer;
import bsc.api.modules.teachin.commands.offer.GetSupportedDevicesOffer;
import bsc.api.modules.teachin.commands.offer.LockTeachinOffer;
import bsc.api.modules.teachin.commands.offer.MoveDeviceOffer;
import bsc.api.modules.teachin.commands.offer.MoveGroupOffer;
import bsc.api.modules.teachin.commands.offer.RenameGroupOffer;
import bsc.api.modules.teachin.commands.offer.SendTeachInSignalOffer;
import bsc.api.modules.teachin.commands.offer.StartSignalListeningOffer;
import bsc.api.modules.teachin.commands.offer.StopSignalListeningOffer;
import bsc.api.modules.teachin.commands.offer.UnlockTeachinOffer;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.objects.AddDeviceOffers;
import bsc.sdk.api.user.group.Permission;

import java.util.Arrays;
import java.util.EnumSet;

public class AddDeviceOffersHandler extends ATeachInNotification<AddDeviceOffers>{

	/**
	 * Default executor; offers are only added, so repeated notifications for the same device call
	 * addCommandOffer again.
	 */
	private static ANotificationExecutor<AddDeviceOffers> executor = new ANotificationExecutor<AddDeviceOffers>() {		
		@Override
		public void execute(AObjectNotificationListener<AddDeviceOffers> parent, AddDeviceOffers object) {
			ADevice device = object.getDevice();
			EnumSet<Permission> rights = object.getPermissions();
			// Server interfaces take a separate branch, so they never receive lock, unlock or
			// signal offers.
			if(device instanceof ServerInterface) {
				// CONFIGURE alone gives the thirteen management offers; without it a server
				// interface can still get the delete offers below.
				if(rights.contains(Permission.CONFIGURE)) {					
					device.addCommandOffer(new CreateDeviceOffer());
					device.addCommandOffer(new GetPossibleGatewaysOffer());
					device.addCommandOffer(new AddGatewayOffer());
					device.addCommandOffer(new GetGatewaysOffer());
					device.addCommandOffer(new GetGatewayDevicesOffer());
					device.addCommandOffer(new GetSupportedDevicesOffer());
					device.addCommandOffer(new StartSignalListeningOffer());
					device.addCommandOffer(new StopSignalListeningOffer());
					device.addCommandOffer(new CreateGroupOffer());
					device.addCommandOffer(new MoveGroupOffer());
					device.addCommandOffer(new RenameGroupOffer());
					device.addCommandOffer(new MoveDeviceOffer());
					device.addCommandOffer(new DiscoverDevicesOffer());
				}
				// DELETE is checked independently, so a server interface with DELETE but not
				// CONFIGURE ends up with just the two delete offers.
				if(rights.contains(Permission.DELETE)) {
					device.addCommandOffer(new DeleteDeviceOffer());
					device.addCommandOffer(new DeleteGroupOffer());
				}
			} else {
				// Ordinary devices only get a device delete offer; group deletion is offered on
				// the server interface.
				if(rights.contains(Permission.DELETE)) {
					device.addCommandOffer(new DeleteDeviceOffer());
				}
				if(rights.contains(Permission.CONFIGURE)) {
					// Camera, Timer and UNKNOWN devices get no configure offers; for example, a
					// Timer with both CONFIGURE and DELETE ends up with only DeleteDeviceOffer.
					if(!device.getDeviceType().equals(Enumerations.DeviceType.Camera) && !device.getDeviceType().equals(Enumerations.DeviceType.Timer) && !device.getDeviceType().equals(Enumerations.DeviceType.UNKNOWN)) {
						// Only actuators get lock, unlock and send-signal offers; a sensor with
						// CONFIGURE gets just the acknowledge-signal and move offers.
						if(device.isActuator()) {
							device.addCommandOffer(new LockTeachinOffer());
							device.addCommandOffer(new UnlockTeachinOffer());
							// The single option "default" matches the "default" acknowledge-id
							// entry that AddMetaDataHandler writes for devices.
							device.addCommandOffer(new SendTeachInSignalOffer(Arrays.asList("default")));
						}
						device.addCommandOffer(new AssignAcknowledgeSignalOffer(Arrays.asList("default")));
						device.addCommandOffer(new MoveDeviceOffer());
					}
				}
			}
		}
	};
	
	
	/**
	 * Passes the executor current at construction time; a later setExecutor call does not change
	 * this instance.
	 */
	public AddDeviceOffersHandler(Environment enviromentSettings) {
		super(executor, enviromentSettings);
	}

	public static ANotificationExecutor<AddDeviceOffers> getExecutor() {
		return executor;
	}

	/**
	 * Replaces the executor for handlers constructed after the call.
	 */
	public static void setExecutor(ANotificationExecutor<AddDeviceOffers> executor) {
		AddDeviceOffersHandler.executor = executor;
	}
}
