/*
 * Removes local objects when deletion notices arrive: the static executor turns a DeviceDeleted or
 * GroupDeleted object into its identifier URI in the sender's environment, looks that identifier
 * up in the object manager, and deletes the object it refers to. isSupported accepts exactly these
 * two types. The executor can be swapped with setExecutor, which affects handlers constructed
 * afterwards.
 */
package bsc.sdk.api.extension.modules.bsc.object;

import bsc.api.Enumerations;
import bsc.api.IApiObject;
import bsc.api.modules.core.model.DeviceDeleted;
import bsc.api.modules.core.model.GroupDeleted;
import bsc.api.transport.result.OkResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.IHandleExecutor;
import bsc.sdk.api.handler.object.AObjectHandler;
import bsc.sdk.api.objects.manager.DeviceIdentifier;
import bsc.sdk.api.objects.manager.GroupIdentifier;
import bsc.sdk.api.objects.manager.ObjectIdentifier;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

/**
 * This class handles objects of the core module
 * 
 */
public class ObjectHandler extends AObjectHandler
{
	private static IHandleExecutor executor = new IHandleExecutor() {
		
		@Override
		public Result doHandle(TransceiverIdentifier senderIdentifier, IApiObject object)
		{
			ObjectIdentifier objectIdentifier = null;
			
			if(object instanceof DeviceDeleted)
			{
				DeviceDeleted obj = (DeviceDeleted)object;
				objectIdentifier = senderIdentifier.getEnvironment().getObjectManager().getIdentifierInstance(DeviceIdentifier.generateURI(obj.getDeviceID(), senderIdentifier.getEnvironment()));
			}
			else if(object instanceof GroupDeleted)
			{
				GroupDeleted obj = (GroupDeleted)object;
				// Group IDs are converted with String.valueOf before the URI is built, while
				// device IDs are passed as they are.
				objectIdentifier = senderIdentifier.getEnvironment().getObjectManager().getIdentifierInstance(GroupIdentifier.generateURI(String.valueOf(obj.getGroupID()), senderIdentifier.getEnvironment()));
			}

			// A lookup returning null, or any other object type, skips deletion but still reports
			// OkResult.
			if(objectIdentifier != null)
			{
				objectIdentifier.deleteObject();
			}
			
			return new OkResult();
		}
	};

	public ObjectHandler(Environment environment)
	{
		super(Enumerations.EXTENSION_ID.BSC, environment, executor);
	}

	@Override
	public boolean isSupported(IApiObject object)
	{
		return object instanceof DeviceDeleted || object instanceof GroupDeleted;
	}
	
	public static IHandleExecutor getExecutor()
	{
		return executor;
	}
	
	public static void setExecutor(IHandleExecutor executor)
	{
		ObjectHandler.executor = executor;
	}
}
