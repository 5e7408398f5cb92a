/*
 * Declares the IROOM extension and maps each module class type to the iRoom interface for that
 * role. The no-argument constructor applies the static enabled default. The String constructor
 * only passes its type to the superclass and does not apply that default.
 */
package bsc.sdk.api.extension.modules.iroom;

import bsc.api.Enumerations;
import bsc.api.modules.IModuleClass;
import bsc.api.modules.iroom.IModuleIRoom;
import bsc.api.modules.iroom.commands.ICommandsIRoom;
import bsc.api.modules.iroom.commands.offers.IOfferIRoom;
import bsc.api.modules.iroom.model.IModelIRoom;
import bsc.sdk.api.extension.AExtension;

public class IRoomExtension extends AExtension {
	
	/**
	 * Read only by the no-argument constructor, so changing it affects only extensions built that
	 * way afterwards.
	 */
	private static boolean enabledByDefault = true;

	public IRoomExtension() {
		super(Enumerations.EXTENSION_ID.IROOM);
		setEnabled(enabledByDefault);
	}

	public IRoomExtension(String type) {
		super(type);
	}

	@Override
	public void shutdown() {
		
	}

	public static boolean isEnabledByDefault() {
		return enabledByDefault;
	}

	public static void setEnabledByDefault(boolean enabledByDefault) {
		IRoomExtension.enabledByDefault = enabledByDefault;
	}

	@Override
	protected void _init() {
	}

	@Override
	protected Class<? extends IModuleClass> getModuleInterfaceClass(
			IModuleClass.CLASS_TYPE mClassType) {
		switch(mClassType) {
		case COMMANDS:
			return ICommandsIRoom.class;
		case MODULE:
			return IModuleIRoom.class;
		case OFFER:
			return IOfferIRoom.class;
		case MODEL:
			return IModelIRoom.class;
		default:
			// Class types without a case yield null, so callers must handle that.
			return null;
		}
	}

}
