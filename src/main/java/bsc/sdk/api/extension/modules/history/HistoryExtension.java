/*
 * Registers the HISTORY extension and maps each module class type to the matching history
 * interface. The constructor sets the enabled flag from the static default. That default is read
 * only at construction, so setEnabledByDefault affects only extensions created afterwards.
 */
package bsc.sdk.api.extension.modules.history;

import bsc.api.Enumerations;
import bsc.api.modules.IModuleClass;
import bsc.api.modules.history.IModuleHistory;
import bsc.api.modules.history.commands.ICommandsHistory;
import bsc.api.modules.history.commands.offer.IOfferHistory;
import bsc.api.modules.history.model.IModelHistory;
import bsc.sdk.api.extension.AExtension;

public class HistoryExtension extends AExtension {

	/**
	 * Shared by every instance of this class, and true unless setEnabledByDefault changes it.
	 */
	private static boolean enabledByDefault=true;

	public HistoryExtension() {
		super(Enumerations.EXTENSION_ID.HISTORY);
		setEnabled(enabledByDefault);
	}

	
	@Override
	protected void _init() {
	}

	@Override
	protected Class<? extends IModuleClass> getModuleInterfaceClass(
			IModuleClass.CLASS_TYPE mClassType) {
		switch(mClassType) {
		case COMMANDS:
			return ICommandsHistory.class;
		case MODEL:
			return IModelHistory.class;
		case MODULE:
			return IModuleHistory.class;
		case OFFER:
			return IOfferHistory.class;
		default:
			// Any class type without a case here yields null, so callers of this method must
			// handle a null class.
			return null;
		}
	}
	
	
	public static boolean isEnabledByDefault() {
		return enabledByDefault;
	}

	public static void setEnabledByDefault(boolean enabledByDefault) {
		HistoryExtension.enabledByDefault = enabledByDefault;
	}

	@Override
	public void shutdown() {
		// no need for special actions on shutdown
	}

}
