package bsc.sdk.api.extension.modules.message;

import bsc.api.Enumerations;
import bsc.api.modules.IModuleClass;
import bsc.api.modules.message.IModuleMessage;
import bsc.api.modules.message.commands.ICommandsMessage;
import bsc.api.modules.message.commands.offer.sensor.IOfferMessage;
import bsc.api.modules.message.model.IModelMessage;
import bsc.sdk.api.extension.AExtension;
import bsc.sdk.api.extension.modules.message.notification.AddMetaDataHandler;

/**
 * The Message Extension
 * <br>
 * This class is the implementation of the modules interfaces for the support of Messages.  
 *
 */
public class MessageExtension extends AExtension {

	/**
	 * Read only when an extension is constructed, so changing it later affects new instances and
	 * leaves existing ones as they were.
	 */
	private static boolean enabledByDefault = true;
	
	public MessageExtension() {
		super(Enumerations.EXTENSION_ID.MESSAGE);
		
		setEnabled(enabledByDefault);
		
		addMetaInformationEnumClass(AddMetaDataHandler.KEYS.class);
	}

	@Override
	protected void _init() {
		
	}
	
	/**
	 * This method is used to map the module interface IModuleClass to there appropriate CLASS_TYPE
	 *
	 * @param type the CLASS_TYPE to which the IModuleClass should be mapped to 
	 * @return The class object of the classes which implements the IModuleClass interface.
	 */
	@Override
	protected Class<?extends IModuleClass> getModuleInterfaceClass(IModuleClass.CLASS_TYPE type) {
		// Types other than the four listed fall through to null, so callers must expect no
		// interface for them.
		switch (type) {
			case MODULE:
				return IModuleMessage.class;
			case MODEL:
				return IModelMessage.class;
			case COMMANDS:
				return ICommandsMessage.class;
			case OFFER:
				return IOfferMessage.class;
			default:
				break;
		}
		return null;
	}

	@Override
	public void shutdown() {
		
	}
	
	/**
	 * This method is a static getter for the application wide configuration variable enabledByDefault
	 * @return returns the value of the variable
	 */
	public static boolean isEnabledByDefault() {
		return enabledByDefault;
	}
	
	/**
	 * This method is a static setter for the application wide configuration variable enabledByDefault
	 * @param enabled value to set
	 */
	public static void setEnabledByDefault(boolean enabled) {
		// Only extensions constructed after this call pick up the new value.
		MessageExtension.enabledByDefault = enabled;
	}

}
