package bsc.sdk.api.extension.modules.connections.notification;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.bsc.model.ServerInterface;
import bsc.api.modules.connections.commands.offer.AddConditionCollectionOffer;
import bsc.api.modules.connections.commands.offer.AddConnectionOffer;
import bsc.api.modules.connections.commands.offer.AddExecutorCollectionOffer;
import bsc.api.modules.connections.commands.offer.AddExecutorDeviceOffer;
import bsc.api.modules.connections.commands.offer.AssignExecutorCollectionOffer;
import bsc.api.modules.connections.commands.offer.DeleteConditionCollectionOffer;
import bsc.api.modules.connections.commands.offer.DeleteConnectionOffer;
import bsc.api.modules.connections.commands.offer.DeleteExecutorCollectionOffer;
import bsc.api.modules.connections.commands.offer.ExecuteExecutorCollectionOffer;
import bsc.api.modules.connections.commands.offer.GetConditionCollectionsOffer;
import bsc.api.modules.connections.commands.offer.GetConnectionOffer;
import bsc.api.modules.connections.commands.offer.GetConnectionsOffer;
import bsc.api.modules.connections.commands.offer.GetExecutorCollectionOffer;
import bsc.api.modules.connections.commands.offer.GetExecutorCollectionsOffer;
import bsc.api.modules.connections.commands.offer.GetRunningExecutorCollectionsOffer;
import bsc.api.modules.connections.commands.offer.StopExecutorCollectionOffer;
import bsc.api.modules.connections.commands.offer.ToggleConnectionOffer;
import bsc.api.modules.connections.commands.offer.UpdateConditionCollectionOffer;
import bsc.api.modules.connections.commands.offer.UpdateConnectionOffer;
import bsc.api.modules.connections.commands.offer.UpdateExecutorCollectionOffer;
import bsc.api.modules.timer.model.Timer;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.objects.AddDeviceOffers;
import bsc.sdk.api.user.group.Permission;

import java.util.EnumSet;

public class AddDeviceOffersHandler extends AConnectionNotification<AddDeviceOffers>{
	
	/**
	 * Adds Connections command offers to a device according to its kind and the caller's
	 * permissions. A ServerInterface gets the read offers and then one group per permission. A
	 * Timer, or an ActorContainer device, gets only the assign offer and needs CONFIGURE. All
	 * other devices get nothing.
	 */
	private static ANotificationExecutor<AddDeviceOffers> executor = new ANotificationExecutor<AddDeviceOffers>(){

		@Override
		public void execute(AObjectNotificationListener<AddDeviceOffers> parent, AddDeviceOffers object) {
			ADevice deviceInstance = object.getDevice();
			EnumSet<Permission> permissions = object.getPermissions();
			
			// Read offers are added for any permission set, including an empty one; only the
			// write, delete and execute offers below depend on permissions.
			if(deviceInstance instanceof ServerInterface){
				/*
				 * Add Connections commands 
				 */
				
				deviceInstance.addCommandOffer(new GetConditionCollectionsOffer());
				deviceInstance.addCommandOffer(new GetConnectionOffer());
				deviceInstance.addCommandOffer(new GetConnectionsOffer());
				deviceInstance.addCommandOffer(new GetExecutorCollectionOffer());
				deviceInstance.addCommandOffer(new GetExecutorCollectionsOffer());
				deviceInstance.addCommandOffer(new GetRunningExecutorCollectionsOffer());

				// CONFIGURE covers adding, updating and toggling. Each permission group is checked
				// on its own, so a set with CONFIGURE and DELETE gets 6 + 8 + 3 = 17 offers.
				if(permissions.contains(Permission.CONFIGURE)){			
					deviceInstance.addCommandOffer(new AddConditionCollectionOffer());
					deviceInstance.addCommandOffer(new AddConnectionOffer());
					deviceInstance.addCommandOffer(new AddExecutorCollectionOffer());
					deviceInstance.addCommandOffer(new AddExecutorDeviceOffer());
					deviceInstance.addCommandOffer(new ToggleConnectionOffer());
					deviceInstance.addCommandOffer(new UpdateConditionCollectionOffer());
					deviceInstance.addCommandOffer(new UpdateConnectionOffer());
					deviceInstance.addCommandOffer(new UpdateExecutorCollectionOffer());
				}
				
				if(permissions.contains(Permission.DELETE)){	
					deviceInstance.addCommandOffer(new DeleteConditionCollectionOffer());
					deviceInstance.addCommandOffer(new DeleteConnectionOffer());
					deviceInstance.addCommandOffer(new DeleteExecutorCollectionOffer());
				}
				
				// Starting and stopping an executor collection both require EXECUTE, so a holder
				// of that permission can always stop what it starts.
				if(permissions.contains(Permission.EXECUTE)){
					deviceInstance.addCommandOffer(new ExecuteExecutorCollectionOffer());
					deviceInstance.addCommandOffer(new StopExecutorCollectionOffer());
				}
				
			} else if (deviceInstance instanceof Timer){
				
				if(permissions.contains(Permission.CONFIGURE)){
					deviceInstance.addCommandOffer(new AssignExecutorCollectionOffer());
				}
				
			} else {
				if(permissions.contains(Permission.CONFIGURE)){
					// Calls equals on the device type, so a device that reports no type would
					// throw here when the caller has CONFIGURE.
					if(deviceInstance.getDeviceType().equals(Enumerations.DeviceType.ActorContainer)){
						deviceInstance.addCommandOffer(new AssignExecutorCollectionOffer());
					}
				}
			}
		}
		
	};
		
	/**
	 * Uses the static executor current at construction; call setExecutor before building the
	 * handler to replace it.
	 */
	public AddDeviceOffersHandler(Environment enviromentSettings){
		super(executor, enviromentSettings);
		
	}
	
	public static ANotificationExecutor<AddDeviceOffers> getExecutor(){
		return executor;
	}
	
	public static void setExecutor(ANotificationExecutor<AddDeviceOffers> executor){
		AddDeviceOffersHandler.executor = executor;
	}

}
