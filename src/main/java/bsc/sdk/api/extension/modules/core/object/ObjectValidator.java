/*
 * Decides whether an object may pass through a transceiver controller. A null object is rejected,
 * a module object passes only if the controller's transceiver is subscribed to the object's
 * extension, and any other non-null object passes. The validator is static and passed to the
 * superclass at construction.
 */
package bsc.sdk.api.extension.modules.core.object;

import bsc.api.IApiObject;
import bsc.api.modules.IModuleClass;
import bsc.sdk.api.transceiver.controller.AObjectValidator;
import bsc.sdk.api.transceiver.controller.ATransceiverController;
import bsc.sdk.api.transceiver.controller.IObjectValidator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ObjectValidator
             extends AObjectValidator {

	private static Logger logger = LoggerFactory.getLogger(ObjectValidator.class);
	
	
	
	private static IObjectValidator executor = new IObjectValidator () {

		@Override
		public boolean validateObject(ATransceiverController controller, IApiObject object) {
			long start = System.currentTimeMillis();
			
			logger.trace("Start object validation");
			
			// Null fails at once, and the module check below is skipped for it.
			boolean result = object != null;
			
			// Only objects whose class implements IModuleClass are checked against subscriptions.
			if (result && IModuleClass.class.isAssignableFrom(object.getClass())) {
				String objectExtensionID = controller.getEnvironment().getExtensionManager().getObjectExtensionID((IModuleClass) object);
				
				// The result depends on the extension manager's subscription record for this
				// transceiver, looked up by the object's extension ID.
				result = controller.getEnvironment().getExtensionManager().isSubscribedFor(controller.getTransceiverIdentifier(), objectExtensionID);
			}
			
		
			logger.trace("Finished object validation after " + (System.currentTimeMillis()-start) + " ms");
			
			return result;
		}
		
	};
	
	public ObjectValidator () {
		super(executor);
	}

	public static IObjectValidator getExecutor() {
		return executor;
	}

	public static void setExecutor(IObjectValidator executor) {
		ObjectValidator.executor = executor;
	}
	
	
}
