/*
 * Keeps a list of AMonitor entries inside an AContainer. The getter and setter share that list by
 * reference, not by copy, so changes a caller makes to it change the container.
 */
package bsc.api.modules.monitoring.model.container;

import bsc.api.basic.container.AContainer;
import bsc.api.modules.monitoring.model.IModelMonitoring;
import bsc.api.modules.monitoring.model.monitoring.AMonitor;

import java.util.ArrayList;
import java.util.List;

public class MonitorContainer
        extends AContainer
        implements IModelMonitoring
{
    private static final long serialVersionUID = -7829920331592469668L;

    private List<AMonitor> monitors = new ArrayList<>();

    public List<AMonitor> getMonitors()
    {
        return monitors;
    }

    public void setMonitors(List<AMonitor> monitors)
    {
        this.monitors = monitors;
    }

    public void addMonitor(AMonitor monitor)
    {
        // setMonitors may have stored null, so an empty list is created before adding.
        if (monitors == null)
        {
            monitors = new ArrayList<>();
        }

        monitors.add(monitor);
    }
}
