/*
 * Ties the TF extension identifier to its four module interfaces (commands, model, module and
 * offer) and sets each new instance's enabled flag from a static default. Shutdown and init do
 * nothing here.
 */
package bsc.sdk.api.extension.modules.tf;

import bsc.api.Enumerations;
import bsc.api.modules.IModuleClass;
import bsc.api.modules.tf.IModuleTF;
import bsc.api.modules.tf.commands.ICommandsTF;
import bsc.api.modules.tf.commands.offer.IOfferTF;
import bsc.api.modules.tf.model.IModelTF;
import bsc.sdk.api.extension.AExtension;

public class TFExtension extends AExtension {

	/**
	 * Read only in the constructor, so a change affects extensions created afterwards, not
	 * existing ones.
	 */
	private static boolean enabledByDefault=true;
		
	public TFExtension() {
		super(Enumerations.EXTENSION_ID.TF);
		this.setEnabled(enabledByDefault);
	}

	@Override
	public void shutdown() {
	}

	@Override
	protected void _init() {
	}

	@Override
	protected Class<? extends IModuleClass> getModuleInterfaceClass(
			IModuleClass.CLASS_TYPE classType) {
		// Any other class type yields null.
		switch(classType){
		case COMMANDS: 		return ICommandsTF.class;
		case MODEL: 		return IModelTF.class;
		case MODULE: 		return IModuleTF.class;		
		case OFFER: 		return IOfferTF.class;
		default:	return null;
		}
	}

	public static boolean isEnabledByDefault() {
		return enabledByDefault;
	}

	public static void setEnabledByDefault(boolean enabledByDefault) {
		TFExtension.enabledByDefault = enabledByDefault;
	}

}
