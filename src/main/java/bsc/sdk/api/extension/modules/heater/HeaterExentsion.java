/*
 * Registers the heater extension under the HEATER extension id and maps each module class type to
 * the heater interface that fills that role. A static default flag decides whether a new instance
 * starts enabled. The constructor reads the flag once, so changing it affects only instances built
 * afterwards.
 */
package bsc.sdk.api.extension.modules.heater;

import bsc.api.Enumerations;
import bsc.api.modules.IModuleClass;
import bsc.api.modules.heater.IModuleHeater;
import bsc.api.modules.heater.commands.ICommandsHeater;
import bsc.api.modules.heater.commands.offer.IOfferHeater;
import bsc.api.modules.heater.model.IModelHeater;
import bsc.sdk.api.extension.AExtension;

public class HeaterExentsion extends AExtension {

	/**
	 * Shared by all instances and read by the constructor, so set it before creating the
	 * extension.
	 */
	private static boolean enabledByDefault = true;
	
	/**
	 * Constructor for {@link HeaterExentsion}
	 */
	public HeaterExentsion() {
		super(Enumerations.EXTENSION_ID.HEATER);
		setEnabled(enabledByDefault);
	}
	
	@Override
	public void shutdown() {}

	@Override
	protected void _init() {}

	@Override
	protected Class<? extends IModuleClass> getModuleInterfaceClass(IModuleClass.CLASS_TYPE clazz) {
		switch (clazz) {
			case COMMANDS:
				return ICommandsHeater.class;
			case MODEL:
				return IModelHeater.class;
			case MODULE:
				return IModuleHeater.class;
			case OFFER:
				return IOfferHeater.class;
			default:
				// Any class type other than the four listed yields null.
				return null;
		}
	}

	
	public static boolean isEnabledByDefault() {
		return enabledByDefault;
	}

	
	public static void setEnabledByDefault(boolean enabledByDefault) {
		HeaterExentsion.enabledByDefault = enabledByDefault;
	}

}
