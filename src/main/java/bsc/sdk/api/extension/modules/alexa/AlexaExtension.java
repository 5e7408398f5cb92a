package bsc.sdk.api.extension.modules.alexa;

import bsc.api.Enumerations;
import bsc.api.modules.IModuleClass;
import bsc.api.modules.alexa.IModuleAlexa;
import bsc.api.modules.alexa.commands.ICommandsAlexa;
import bsc.api.modules.alexa.commands.offer.IOfferAlexa;
import bsc.api.modules.alexa.model.IModelAlexa;
import bsc.sdk.api.extension.AExtension;

public class AlexaExtension extends AExtension {
	private static boolean enabledByDefault = true;

	/**
	 * The extension takes the static default at construction time, so setEnabledByDefault must run
	 * before an instance is created to affect it.
	 */
	public AlexaExtension() {
		super(Enumerations.EXTENSION_ID.ALEXA);
		setEnabled(enabledByDefault);
	}

	@Override
	protected void _init() {
		
	}

	@Override
	protected Class<? extends IModuleClass> getModuleInterfaceClass(IModuleClass.CLASS_TYPE type) {
		// Maps each class type to the Alexa interface for it; any type not listed yields null.
		switch (type) {
			case COMMANDS:
				return ICommandsAlexa.class;
			case MODEL:
				return IModelAlexa.class;
			case MODULE:
				return IModuleAlexa.class;
			case OFFER:
				return IOfferAlexa.class;
			default:
				return null;
		}
	}

	public static boolean isEnabledByDefault() {
		return enabledByDefault;
	}

	/**
	 * Changes the default for instances created afterwards only; existing instances keep their
	 * state.
	 */
	public static void setEnabledByDefault(boolean enabledByDefault) {
		AlexaExtension.enabledByDefault = enabledByDefault;
	}

    @Override
    public void shutdown() {
    }
}
