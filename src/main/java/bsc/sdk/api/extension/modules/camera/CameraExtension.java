package bsc.sdk.api.extension.modules.camera;

import bsc.api.Enumerations;
import bsc.api.modules.IModuleClass;
import bsc.api.modules.camera.IModuleCamera;
import bsc.api.modules.camera.commands.ICommandsCamera;
import bsc.api.modules.camera.commands.offer.IOfferCamera;
import bsc.api.modules.camera.model.IModelCamera;
import bsc.sdk.api.extension.AExtension;

public class CameraExtension extends AExtension {

	private static boolean enabledByDefault = true;

	public CameraExtension(){
		super(Enumerations.EXTENSION_ID.CAMERA);
		// The static default is read here, so changing it affects only extensions constructed
		// afterwards; existing instances keep their enabled state.
		setEnabled(enabledByDefault);
	}

	@Override
	protected void _init() {

	}

	@Override
	public void shutdown() {

	}

	/**
	 * Maps each module class type to its camera interface; any other type yields null, so callers
	 * must handle a missing interface.
	 */
	@Override
	protected Class<? extends IModuleClass> getModuleInterfaceClass(IModuleClass.CLASS_TYPE mt) {
		switch (mt) {
			case COMMANDS: return ICommandsCamera.class;
			case MODEL: return IModelCamera.class;
			case MODULE: return IModuleCamera.class;
			case OFFER: return IOfferCamera.class;
			default: return null;
		}
	}

	public static boolean isEnabledByDefault() {
		return enabledByDefault;
	}

	/**
	 * Changes the default for later constructions only; already built instances are not updated.
	 */
	public static void setEnabledByDefault(boolean enabledByDefault) {
		CameraExtension.enabledByDefault = enabledByDefault;
	}
}
