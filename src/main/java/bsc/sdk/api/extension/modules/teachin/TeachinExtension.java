/*
 * Registers the teach-in extension under the TEACHIN ID and maps each module class type to the
 * teach-in interface used for it. Whether a new instance starts enabled depends on a static flag
 * that is read in the constructor. For that reason, setEnabledByDefault must be called before the
 * extension is created to have any effect.
 */
package bsc.sdk.api.extension.modules.teachin;

import bsc.api.Enumerations;
import bsc.api.modules.IModuleClass;
import bsc.api.modules.teachin.IModuleTeachin;
import bsc.api.modules.teachin.commands.ICommandsTeachin;
import bsc.api.modules.teachin.commands.offer.IOfferTeachin;
import bsc.api.modules.teachin.model.IModelTeachin;
import bsc.sdk.api.extension.AExtension;
import bsc.sdk.api.extension.modules.teachin.notification.AddMetaDataHandler;

public class TeachinExtension extends AExtension {

	private static boolean enabledByDefault = true;
	
	public TeachinExtension() {
		super(Enumerations.EXTENSION_ID.TEACHIN);
		
		setEnabled(enabledByDefault);
		
		// Registers the DETAILS enum of the teach-in package's AddMetaDataHandler as
		// meta-information for this extension.
		this.addMetaInformationEnumClass(AddMetaDataHandler.DETAILS.class);
	}
	
	@Override
	protected void _init() {

	}

	@Override
	protected Class<? extends IModuleClass> getModuleInterfaceClass(IModuleClass.CLASS_TYPE type) {
		switch (type) {
		case COMMANDS:
			return ICommandsTeachin.class;
		case MODEL:
			return IModelTeachin.class;
		case MODULE:
			return IModuleTeachin.class;
		case OFFER:
			return IOfferTeachin.class;
		}
		// Reached for any CLASS_TYPE not listed in the switch, in which case callers receive null
		// instead of an interface class.
		return null;
	}

	@Override
	public void shutdown() {

	}

	public static boolean isEnabledByDefault() {
		return enabledByDefault;
	}

	public static void setEnabledByDefault(boolean enabledByDefault) {
		TeachinExtension.enabledByDefault = enabledByDefault;
	}
	
}
