/*
 * Registers the virtual-device extension under the VDEVICE id and tells the framework which
 * interface belongs to each module class type. Whether a new instance starts enabled comes from a
 * static default, so setEnabledByDefault must run before construction to take effect.
 */
package bsc.sdk.api.extension.modules.vdevice;

import bsc.api.Enumerations;
import bsc.api.modules.IModuleClass;
import bsc.api.modules.vdevice.IModuleVDevice;
import bsc.api.modules.vdevice.commands.ICommandsVDevice;
import bsc.api.modules.vdevice.commands.offer.IOfferVDevice;
import bsc.api.modules.vdevice.model.IModelVDevice;
import bsc.sdk.api.extension.AExtension;

/**
 * Extension for VirtualDevice
 * 
 *
 */
public class VDeviceExtension extends AExtension {

	private static boolean enabledByDefault = true;

	/**
	 * Constructor.
	 */
	public VDeviceExtension() {
		super(Enumerations.EXTENSION_ID.VDEVICE);
		setEnabled(enabledByDefault);
	}

	@Override
	protected void _init() {

	}

	@Override
	protected Class<? extends IModuleClass> getModuleInterfaceClass(IModuleClass.CLASS_TYPE type) {
		// COMMANDS, MODULE, OFFER and MODEL each map to their VDevice interface, and any other
		// type yields null.
		switch (type) {
		case COMMANDS:
			return ICommandsVDevice.class;
		case MODULE:
			return IModuleVDevice.class;
		case OFFER:
			return IOfferVDevice.class;
		case MODEL:
			return IModelVDevice.class;
		default:
			return null;
		}
	}

	@Override
	public void shutdown() {
	}

	public static boolean isEnabledByDefault() {
		return enabledByDefault;
	}

	public static void setEnabledByDefault(boolean enabledByDefault) {
		VDeviceExtension.enabledByDefault = enabledByDefault;
	}
}
