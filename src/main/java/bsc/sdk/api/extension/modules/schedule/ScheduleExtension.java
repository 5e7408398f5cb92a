/*
 * Registers the schedule extension and tells the framework which interface classes stand for its
 * commands, module, offer and model. Its init and shutdown hooks do nothing.
 */
package bsc.sdk.api.extension.modules.schedule;

import bsc.api.Enumerations;
import bsc.api.modules.IModuleClass;
import bsc.api.modules.schedule.IModuleSchedule;
import bsc.api.modules.schedule.commands.ICommandsSchedule;
import bsc.api.modules.schedule.commands.offer.IOfferSchedule;
import bsc.api.modules.schedule.model.IModelSchedule;
import bsc.sdk.api.extension.AExtension;

public class ScheduleExtension extends AExtension {
    /**
     * Read only by the no-argument constructor; changing it affects extensions created afterwards,
     * not existing ones.
     */
    private static boolean enabledByDefault = true;

    public ScheduleExtension() {
        super(Enumerations.EXTENSION_ID.SCHEDULE);
        this.setEnabled(enabledByDefault);
    }


    /**
     * Unlike the default constructor, this one never calls setEnabled, so the enabled state is
     * left as the superclass sets it.
     */
    public ScheduleExtension(String extensionId) {
        super(extensionId);
    }

    @Override
    public void shutdown() {

    }

    @Override
    protected void _init() {

    }

    @Override
    protected Class<? extends IModuleClass> getModuleInterfaceClass(IModuleClass.CLASS_TYPE type) {
        switch(type){
            case COMMANDS:
                return ICommandsSchedule.class;
            case MODULE:
                return IModuleSchedule.class;
            case OFFER:
                return IOfferSchedule.class;
            case MODEL:
                return IModelSchedule.class;
        }
        // Reached for any CLASS_TYPE value not listed above, returning null.
        return null;
    }

    public static boolean isEnabledByDefault() {
        return enabledByDefault;
    }

    public static void setEnabledByDefault(boolean enabledByDefault) {
        ScheduleExtension.enabledByDefault = enabledByDefault;
    }
}
