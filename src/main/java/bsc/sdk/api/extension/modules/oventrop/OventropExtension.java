/*
 * Declares the Oventrop extension, which registers under the OVENTROP extension ID. It starts
 * enabled or disabled according to a default shared by the whole class. It also tells the base
 * extension which interface class stands for each module class type.
 */
package bsc.sdk.api.extension.modules.oventrop;

import bsc.api.Enumerations;
import bsc.api.modules.IModuleClass;
import bsc.api.modules.oventrop.IModuleOventrop;
import bsc.api.modules.oventrop.commands.ICommandsOventrop;
import bsc.api.modules.oventrop.commands.offers.IOfferOventrop;
import bsc.api.modules.oventrop.model.IModelOventrop;
import bsc.sdk.api.extension.AExtension;

public class OventropExtension extends AExtension {
    /**
     * Shared by all instances and read only in the constructor; stays false unless
     * setEnabledByDefault is called first.
     */
    private static boolean enabledByDefault = false;
    @Override
    public void shutdown() {

    }

    @Override
    protected void _init() {

    }

    public OventropExtension() {
        super(Enumerations.EXTENSION_ID.OVENTROP);
        this.setEnabled(enabledByDefault);
    }

    @Override
    protected Class<? extends IModuleClass> getModuleInterfaceClass(IModuleClass.CLASS_TYPE type) {
        switch (type) {
            case COMMANDS:
                return ICommandsOventrop.class;
            case MODEL:
                return IModelOventrop.class;
            case MODULE:
                return IModuleOventrop.class;
            case OFFER:
                return IOfferOventrop.class;
            default:
                return null;
        }
    }

    public static boolean isEnabledByDefault() {
        return enabledByDefault;
    }

    /**
     * Changes only extensions constructed afterwards, since the value is applied once in the
     * constructor.
     */
    public static void setEnabledByDefault(boolean enabledByDefault) {
        OventropExtension.enabledByDefault = enabledByDefault;
    }
}
