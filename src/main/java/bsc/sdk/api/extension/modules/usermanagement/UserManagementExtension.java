/*
 * Registers the user-management extension and tells the extension framework which interface class
 * stands for each of its module parts.
 */
package bsc.sdk.api.extension.modules.usermanagement;

import bsc.api.Enumerations;
import bsc.api.modules.IModuleClass;
import bsc.api.modules.usermanagement.IModuleUserManagement;
import bsc.api.modules.usermanagement.commands.ICommandsUserManagement;
import bsc.api.modules.usermanagement.commands.offer.IOfferUserManagement;
import bsc.api.modules.usermanagement.model.IModelUserManagement;
import bsc.sdk.api.extension.AExtension;

public class UserManagementExtension extends AExtension {
	/**
	 * Read once in each constructor call, so changing it with setEnabledByDefault only affects
	 * extensions created afterwards.
	 */
	private static boolean enabledByDefault = true;
	
	public UserManagementExtension() {
		super(Enumerations.EXTENSION_ID.USERMANAGEMENT);
		
		setEnabled(enabledByDefault);
	}

	@Override
	protected void _init() {
	}

	@Override
	public void shutdown() {
	}

	@Override
	protected Class<? extends IModuleClass> getModuleInterfaceClass(IModuleClass.CLASS_TYPE type) {
		// Maps the commands, model, module and offer types to the user-management interfaces. Any
		// other type yields null, so callers must handle a missing class.
		switch(type) {
			case COMMANDS:
				return ICommandsUserManagement.class;
			case MODEL:
				return IModelUserManagement.class;
			case MODULE:
				return IModuleUserManagement.class;
			case OFFER:
				return IOfferUserManagement.class;
			default:
				return null;
		}
	}

	/**
	 * @return the enabledByDefault
	 */
	public static boolean isEnabledByDefault() {
		return enabledByDefault;
	}

	/**
	 * @param enabledByDefault the enabledByDefault to set
	 */
	public static void setEnabledByDefault(boolean enabledByDefault) {
		UserManagementExtension.enabledByDefault = enabledByDefault;
	}
}
