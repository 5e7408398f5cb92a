/*
 * Registers the monitoring extension under the MONITORING id and tells the base extension which
 * interface class belongs to each module class type. A static flag records whether monitoring is
 * enabled by default; it starts true and is shared by every instance.
 */
package bsc.sdk.api.extension.modules.monitoring;

import bsc.api.Enumerations;
import bsc.api.modules.IModuleClass;
import bsc.api.modules.monitoring.IModuleMonitoring;
import bsc.api.modules.monitoring.commands.ICommandsMonitoring;
import bsc.api.modules.monitoring.commands.offer.IOfferMonitoring;
import bsc.api.modules.monitoring.model.IModelMonitoring;
import bsc.sdk.api.extension.AExtension;

public class MonitoringExtension extends AExtension {
    /**
     * Static, so a change through setEnabledByDefault is seen by every caller of
     * isEnabledByDefault, not by one extension instance.
     */
    private static boolean enabledByDefault = true;
    public MonitoringExtension() {
        super(Enumerations.EXTENSION_ID.MONITORING);
    }

    @Override
    public void shutdown() {
    }

    @Override
    protected void _init() {
    }

    @Override
    protected Class<? extends IModuleClass> getModuleInterfaceClass(bsc.api.modules.IModuleClass.CLASS_TYPE type) {
        // Four types map to the monitoring interfaces. Any other CLASS_TYPE value yields null
        // rather than throwing.
        switch (type) {
            case COMMANDS:
                return ICommandsMonitoring.class;
            case MODEL:
                return IModelMonitoring.class;
            case MODULE:
                return IModuleMonitoring.class;
            case OFFER:
                return IOfferMonitoring.class;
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
        MonitoringExtension.enabledByDefault = enabledByDefault;
    }
}
