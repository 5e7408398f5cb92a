/*
 * Removes duplicate command offers from sensors and devices, including each sensor of a device,
 * and keeps the first copy of each equal offer. It has the highest execute position,
 * Integer.MAX_VALUE, so it sits after the processors that add offers. The same logic appears in
 * the static executor and in the overridden processObject.
 */
package bsc.sdk.api.extension.modules.core.object;

import bsc.api.IApiObject;
import bsc.api.basic.commands.offer.AOffer;
import bsc.api.basic.model.ADevice;
import bsc.api.basic.model.ASensor;
import bsc.api.basic.model.ISensor;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.objects.AObjectProcessor;
import bsc.sdk.api.objects.IProcessorExecutor;
import bsc.sdk.api.user.credential.manager.UserCredentialIdentifier;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SanitizeObjectData
	         extends AObjectProcessor {

	private static Logger logger = LoggerFactory.getLogger(SanitizeObjectData.class);
	
	
	/**
	 * Default executor passed to the superclass at construction; setExecutor affects only
	 * instances created later.
	 */
	private static IProcessorExecutor executor = new IProcessorExecutor () {
        
		@Override
		public void processObject(UserCredentialIdentifier user, IApiObject object) {
			
			if (object instanceof ASensor) {
				ASensor sensor = (ASensor) object;
				removeDoubleOffers (sensor.getCommandOffers());
			}
				
			else if (object instanceof ADevice) {
				ADevice device = (ADevice) object;
				removeDoubleOffers (device.getCommandOffers());
						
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
		SanitizeObjectData.executor = executor;
	}

	/**
	 * Overrides the superclass method with the same sensor and device walk as the executor.
	 * Recursion into sensors goes through this override.
	 */
	@Override
	public void processObject(UserCredentialIdentifier user, IApiObject object) {
		
		if (object instanceof ASensor) {
			ASensor sensor = (ASensor) object;
			removeDoubleOffers (sensor.getCommandOffers());
		}
			
		else if (object instanceof ADevice) {
			ADevice device = (ADevice) object;
			removeDoubleOffers (device.getCommandOffers());
					
			for (ISensor s : device.getSensors()) {
				processObject(user, s);
			}
		}		
	}

	public SanitizeObjectData (Environment environment) {
		super(environment, executor);
	}
	
	
	/**
	 * Offers are compared with equals and hashCode. The first occurrence stays and later equal
	 * ones are removed from the given list in place, for example [A, B, A', C] with A' equal to A
	 * becomes [A, B, C].
	 */
	private static void removeDoubleOffers (List<AOffer<?>> offers) {
		
		if (offers == null) {
			// No offers set.
			return;
		}
		
		Set<AOffer<?>> existingOffers = new HashSet<>();

		for (Iterator<AOffer<?>> itr = offers.iterator(); itr.hasNext();) {
			AOffer<?> o = itr.next();
			
			if (!existingOffers.contains(o)) { 
				existingOffers.add(o);
			}
			else { 
				logger.trace ("Remove double offer: " + o.toString());
				// Removing through the iterator avoids a ConcurrentModificationException while
				// iterating, but the list must support removal.
				itr.remove();
			}
		}
	}

	/**
	 * Integer.MAX_VALUE, the highest position among the processors here.
	 */
	@Override
	public int getExecutePosition() {
		return Integer.MAX_VALUE;
	}
}
