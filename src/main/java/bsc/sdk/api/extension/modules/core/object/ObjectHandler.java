/*
 * Handles incoming core-extension objects for a transceiver. isSupported admits identifiable
 * objects, pings, progress statuses and object containers. The executor sends progress statuses to
 * the transmission manager and puts identifiable objects and containers on the application's
 * object bus as RECEIVED_OBJECT. The executor is static, shared, and passed to the superclass when
 * the handler is built.
 */
package bsc.sdk.api.extension.modules.core.object;

import bsc.api.Enumerations;
import bsc.api.IApiObject;
import bsc.api.IIdentifiableApiObject;
import bsc.api.basic.container.ObjectContainer;
import bsc.api.transport.model.Ping;
import bsc.api.transport.model.ProgressStatus;
import bsc.api.transport.result.OkResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.IHandleExecutor;
import bsc.sdk.api.handler.object.AObjectHandler;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class ObjectHandler
	         extends AObjectHandler {

	
	
	/**
	 * Default handling, replaceable through setExecutor before a handler is constructed.
	 */
	private static IHandleExecutor executor = new IHandleExecutor () {

		@Override
		public Result doHandle(TransceiverIdentifier identifier, IApiObject object) {
			
			// Progress statuses are checked first. They are attached to the transmission manager
			// of the sender's environment and are not published.
			if (object instanceof ProgressStatus) {
				identifier.getEnvironment().getTransmissionManager().attachProgressStatus((ProgressStatus) object);
			}
			
			else if (object instanceof IIdentifiableApiObject || object instanceof ObjectContainer) {
				identifier.getEnvironment().getApplication().publishObject(Enumerations.OBJECT_BUS_TAGS.RECEIVED_OBJECT, object);
			}
			
			// Every handled object, matched or not, is answered with an OkResult.
			return new OkResult();
		}
		
	};

	

	public ObjectHandler(Environment environment) {
		super(Enumerations.EXTENSION_ID.CORE, environment, executor);
		
	}

	/**
	 * Ping passes this check but matches neither branch in the executor, so it is answered with
	 * only the OkResult.
	 */
	@Override
	public boolean isSupported(IApiObject object) {
		return object instanceof IIdentifiableApiObject || 
				object instanceof Ping || 
				object instanceof ProgressStatus ||
				object instanceof ObjectContainer;
	}

	public static IHandleExecutor getExecutor() {
		return executor;
	}

	public static void setExecutor(IHandleExecutor executor) {
		ObjectHandler.executor = executor;
	}
	
	
	
	

}
