/*
 * Registers the TIMER extension and tells the extension framework which interface class stands for
 * each module class type. Whether a new instance starts enabled comes from a static flag that all
 * instances share and that the constructor reads once.
 */
package bsc.sdk.api.extension.modules.timer;

import bsc.api.Enumerations;
import bsc.api.modules.IModuleClass;
import bsc.api.modules.timer.IModuleTimer;
import bsc.api.modules.timer.commands.ICommandsTimer;
import bsc.api.modules.timer.commands.offer.IOfferTimer;
import bsc.api.modules.timer.model.IModelTimer;
import bsc.sdk.api.extension.AExtension;

public class TimerExtension extends AExtension {

    /**
     * Starts as true. Changing it affects only extensions constructed afterwards, not ones that
     * already exist.
     */
    private static boolean enabledByDefault = true;

    public TimerExtension() {
        super(Enumerations.EXTENSION_ID.TIMER);
        this.setEnabled(enabledByDefault);
    }

    @Override
    protected void _init() { }

    @Override
    protected Class<? extends IModuleClass> getModuleInterfaceClass(IModuleClass.CLASS_TYPE type) {
        switch (type) {
        case COMMANDS:
            return ICommandsTimer.class;
        case MODEL:
            return IModelTimer.class;
        case MODULE:
            return IModuleTimer.class;
        case OFFER:
            return IOfferTimer.class;
        // Any CLASS_TYPE other than these four yields null.
        default:
            return null;
        }
    }

    @Override
    public void shutdown() { }

    public static boolean isEnabledByDefault() {
        return enabledByDefault;
    }

    public static void setEnabledByDefault(boolean enabledByDefault) {
        TimerExtension.enabledByDefault = enabledByDefault;
    }
}
