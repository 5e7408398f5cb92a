package bsc.api.modules.monitoring.model.monitoring;

import bsc.api.modules.monitoring.model.IModelMonitoring;

/**
 * Base of the monitors a monitoring device checks; the concrete monitors define what is watched.
 */
public abstract class AMonitor
        implements IModelMonitoring
{
    /**
     * Keep this value fixed so serialized monitors still deserialize.
     */
    private static final long serialVersionUID = 3854121162619148104L;
}
