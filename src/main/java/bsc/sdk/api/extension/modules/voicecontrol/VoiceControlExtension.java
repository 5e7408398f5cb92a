/*
 * Registers the voice control extension under its extension id and maps each module class type to
 * the voice control interface for commands, model, module or offer. A static default decides
 * whether new instances start enabled. The constructor reads that default once, so changing it
 * affects only instances built afterwards.
 */
package bsc.sdk.api.extension.modules.voicecontrol;

import bsc.api.Enumerations;
import bsc.api.modules.IModuleClass;
import bsc.api.modules.voicecontrol.IModuleVoiceControl;
import bsc.api.modules.voicecontrol.commands.ICommandsVoiceControl;
import bsc.api.modules.voicecontrol.commands.offer.IOfferVoiceControl;
import bsc.api.modules.voicecontrol.model.IModelVoiceControl;
import bsc.sdk.api.extension.AExtension;

public class VoiceControlExtension extends AExtension
{
	/**
	 * Shared by all instances and read only in the constructor.
	 */
	private static boolean enabledByDefault = true;
	
	public static boolean isEnabledByDefault()
	{
		return enabledByDefault;
	}

	public static void setEnabledByDefault(boolean enabledByDefault)
	{
		VoiceControlExtension.enabledByDefault = enabledByDefault;
	}

	public enum SETTINGS
	{
		VOICE_COMMAND;
	}

	public VoiceControlExtension()
	{
		super(Enumerations.EXTENSION_ID.VOICECONTROL);
		setEnabled(enabledByDefault);
	}

	@Override
	public void shutdown()
	{
	}

	@Override
	protected void _init()
	{
	}

	@Override
	protected Class<? extends IModuleClass> getModuleInterfaceClass(IModuleClass.CLASS_TYPE type)
	{
		switch (type)
		{
			case COMMANDS:
			return ICommandsVoiceControl.class;
			case MODEL:
			return IModelVoiceControl.class;
			case MODULE:
			return IModuleVoiceControl.class;
			case OFFER:
			return IOfferVoiceControl.class;
		}
		// Reached for any type not handled above, so callers get null rather than an interface.
		return null;
	}
}
