/*
 * Clears the command offers and meta information from sensors and devices, including every sensor
 * of a device. With execute position 0, the lowest of the core processors here, this lets later
 * steps fill offers and metadata afresh instead of adding to old entries.
 */
package bsc.sdk.api.extension.modules.core.object;

import bsc.api.IApiObject;
import bsc.api.basic.model.ADevice;
import bsc.api.basic.model.ASensor;
import bsc.api.basic.model.ISensor;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.objects.AObjectProcessor;
import bsc.sdk.api.objects.IProcessorExecutor;
import bsc.sdk.api.user.credential.manager.UserCredentialIdentifier;

public class ResetObjectData extends AObjectProcessor {

	/**
	 * Recursion stays in this instance, and only ASensor and ADevice objects are changed;
	 * containers and other wrappers are not unwrapped here.
	 */
	private static IProcessorExecutor executor = new IProcessorExecutor() {

		@Override
		public void processObject(UserCredentialIdentifier user, IApiObject object) {

			if (object instanceof ASensor) {
				ASensor sensor = (ASensor) object;
				sensor.clearCommandOffers();
				sensor.clearMetaInformations();
			}

			else if (object instanceof ADevice) {
				ADevice device = (ADevice) object;
				device.clearCommandOffers();
				device.clearMetaInformations();
				
				for (ISensor s : device.getSensors()) {
					processObject(user, s);
				}
			}
		}
	};
	
	
	public static IProcessorExecutor getExecutor() {
		return executor;
	}

	
	public static void setExecutor(IProcessorExecutor executor) {
		ResetObjectData.executor = executor;
	}
	
	
	public ResetObjectData (Environment environment) {
		super(environment, executor);
	}

	@Override
	public int getExecutePosition() {
		return 0;
	}

}
