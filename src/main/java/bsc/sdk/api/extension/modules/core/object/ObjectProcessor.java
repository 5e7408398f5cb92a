/*
 * Walks an object received for a user and publishes notifications so that listeners can add offers
 * and metadata. A sensor yields AddSensorOffers, and a device yields AddDeviceOffers before its
 * sensors are handled in turn. Any identifiable object that carries meta information also yields
 * AddMetaData. Containers, ObjectResults and TransmissionObjects are unwrapped and walked
 * recursively, and each call logs its duration at trace level.
 */
package bsc.sdk.api.extension.modules.core.object;

import bsc.api.Enumerations;
import bsc.api.IApiObject;
import bsc.api.IIdentifiableApiObject;
import bsc.api.IMetaInformation;
import bsc.api.basic.container.ObjectContainer;
import bsc.api.basic.model.ADevice;
import bsc.api.basic.model.ASensor;
import bsc.api.basic.model.ISensor;
import bsc.api.transport.TransmissionObject;
import bsc.api.transport.result.ObjectResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.notification.objects.AddDeviceOffers;
import bsc.sdk.api.notification.objects.AddMetaData;
import bsc.sdk.api.notification.objects.AddSensorOffers;
import bsc.sdk.api.objects.AObjectProcessor;
import bsc.sdk.api.objects.IProcessorExecutor;
import bsc.sdk.api.user.credential.manager.UserCredentialIdentifier;
import bsc.sdk.api.user.group.Permission;

import java.util.EnumSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ObjectProcessor extends AObjectProcessor {

	
	private static Logger logger = LoggerFactory.getLogger(ObjectProcessor.class);
	
	
	/**
	 * Recursive calls in this anonymous class go to its own processObject, so a walk started here
	 * stays in this executor even if setExecutor later replaces the field.
	 */
	private static IProcessorExecutor executor = new IProcessorExecutor () {

		@Override
		public void processObject(UserCredentialIdentifier user, IApiObject object) {

			long start = System.currentTimeMillis();

			logger.trace("Process object: " + object.getClass().getName());

			if (object instanceof IIdentifiableApiObject) {

				Environment env = user.getEnvironment();
				// Permissions are worked out for each object from its identifier instance, so each
				// sensor of a device is checked again with its own permissions.
				EnumSet<Permission> userPermissions = user.getEffektivePermissions(
						env.getObjectManager().getIdentifierInstance((IIdentifiableApiObject) object));

				
				// ASensor is tested before ADevice. The notification carries the user's
				// permissions and the user, which the sensor offers handler uses to choose offers.
				if (object instanceof ASensor) {
					env.getApplication().publishObject(Enumerations.OBJECT_BUS_TAGS.PUBLISH_NOTIFICATION,
							new AddSensorOffers((ISensor) object, userPermissions, user));
				}
				
				else if (object instanceof ADevice) {
					env.getApplication().publishObject(Enumerations.OBJECT_BUS_TAGS.PUBLISH_NOTIFICATION,
							new AddDeviceOffers((ADevice) object, userPermissions, user));
					
					ADevice device = (ADevice) object;
					// Sensors are processed after the device notification has been published, so
					// each one gets its own sensor notification and metadata check.
					for (ISensor sensor : device.getSensors ()) {
						processObject(user, sensor);
					}
				}

				// This test stands apart from the sensor and device branch, so a sensor or device
				// that is also IMetaInformation produces both notifications.
				if (object instanceof IMetaInformation) {
					IMetaInformation info = (IMetaInformation) object;
					env.getApplication().publishObject(Enumerations.OBJECT_BUS_TAGS.PUBLISH_NOTIFICATION, new AddMetaData(info, user));
				}

			}

			else if (object instanceof ObjectContainer) {

				ObjectContainer container = (ObjectContainer) object;
				
				for (IIdentifiableApiObject obj : container.getObjects()) {
					processObject(user, obj);
				}
			}
			
			else if (object instanceof ObjectResult) {
				ObjectResult result = (ObjectResult) object;
				IApiObject iApiObject = result.getObject();
				
				if (iApiObject instanceof ObjectContainer || iApiObject instanceof IIdentifiableApiObject) {
					processObject(user, iApiObject);
				}
			}
			
			else if (object instanceof TransmissionObject) {
				TransmissionObject transmissionObject = (TransmissionObject) object;
				
				processObject(user, transmissionObject.getObject());
			}
			
			logger.trace (object.getClass().getName() + " processed after " + (System.currentTimeMillis () - start) + " ms");
			
		}
	};

	public static IProcessorExecutor getExecutor() {
		return executor;
	}

	public static void setExecutor(IProcessorExecutor executor) {
		ObjectProcessor.executor = executor;
	}

	public ObjectProcessor(Environment environment) {
		super(environment, executor);
	}

	/**
	 * Returns 10, which lies between ResetObjectData's 0 and SanitizeObjectData's
	 * Integer.MAX_VALUE.
	 */
	@Override
	public int getExecutePosition() {
		return 10;
	}

}
