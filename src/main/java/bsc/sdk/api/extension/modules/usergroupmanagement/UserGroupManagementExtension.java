/*
 * Describes the user group management extension. It registers under its extension id, takes its
 * enabled flag from a static default, and maps each module class type to the user group management
 * interface for that role.
 */
package bsc.sdk.api.extension.modules.usergroupmanagement;

import bsc.api.Enumerations;
import bsc.api.modules.IModuleClass;
import bsc.api.modules.usergroupmanagement.IModuleUserGroupManagement;
import bsc.api.modules.usergroupmanagement.commands.ICommandsUserGroupManagement;
import bsc.api.modules.usergroupmanagement.commands.offer.IOfferUserGroupManagement;
import bsc.api.modules.usergroupmanagement.model.IModelUserGroupManagement;
import bsc.sdk.api.extension.AExtension;

public class UserGroupManagementExtension extends AExtension {

    /**
     * Read only when the constructor runs. A value given to setEnabledByDefault therefore applies
     * to extensions built afterwards, not to existing ones.
     */
    private static boolean enabledByDefault = true;

    public UserGroupManagementExtension() {
        super(Enumerations.EXTENSION_ID.USERGROUPMANAGEMENT);
        this.setEnabled(enabledByDefault);
    }

    @Override
    public void shutdown() {

    }

    @Override
    protected void _init() {

    }

    @Override
    protected Class<? extends IModuleClass> getModuleInterfaceClass(IModuleClass.CLASS_TYPE classType) {
        // Any class type other than the four listed yields null. A null classType throws
        // NullPointerException, since a Java switch on an enum dereferences the value.
        switch (classType) {
            case COMMANDS:
                return ICommandsUserGroupManagement.class;
            case MODULE:
                return IModuleUserGroupManagement.class;
            case OFFER:
                return IOfferUserGroupManagement.class;
            case MODEL:
                return IModelUserGroupManagement.class;
            default:
                return null;
        }
    }

    public static boolean isEnabledByDefault() {
        return enabledByDefault;
    }
    public static void setEnabledByDefault(boolean enabledByDefault) {
        UserGroupManagementExtension.enabledByDefault = enabledByDefault;
    }
}
