/*
 * Registers the connections extension and tells the base class which interface belongs to each
 * module class type; initialization and shutdown do nothing here. Whether a new instance starts
 * enabled comes from a static flag that all instances share.
 */
package bsc.sdk.api.extension.modules.connections;

import bsc.api.Enumerations;
import bsc.api.modules.IModuleClass;
import bsc.api.modules.connections.IModuleConnections;
import bsc.api.modules.connections.commands.ICommandsConnections;
import bsc.api.modules.connections.commands.offer.IOfferConnections;
import bsc.api.modules.connections.model.IModelConnections;
import bsc.sdk.api.extension.AExtension;

public class ConnectionsExentsion extends AExtension {
	private static boolean enabledByDefault = true;

	public ConnectionsExentsion() {
		super( Enumerations.EXTENSION_ID.CONNECTIONS );
		// The flag is read when the object is constructed, so setEnabledByDefault affects only
		// extensions created after the call.
		setEnabled( enabledByDefault );
	}

	@Override
	protected void _init() {}

	@Override
	public void shutdown() {}

	@Override
	protected Class<? extends IModuleClass> getModuleInterfaceClass( IModuleClass.CLASS_TYPE type ) {
		// For example, MODEL yields IModelConnections.class; any type without a case falls through
		// to the null return.
		switch( type ) {
		case COMMANDS:
			return ICommandsConnections.class;
		case MODEL:
			return IModelConnections.class;
		case MODULE:
			return IModuleConnections.class;
		case OFFER:
			return IOfferConnections.class;

		default:
			break;
		}
		return null;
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
	public static void setEnabledByDefault( boolean enabledByDefault ) {
		ConnectionsExentsion.enabledByDefault = enabledByDefault;
	}

}
