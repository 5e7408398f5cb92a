/*
 * Command that addresses a hydraulic balancing task by its progress ID and can also carry KfWData.
 * The four constructors cover every pairing of the two values, and whichever value is not supplied
 * stays null until its setter runs.
 */
package bsc.api.modules.oventrop.commands;

import bsc.api.modules.oventrop.model.KfWData;

public class GetHydraulicBalancingTaskKfwReportCommand extends AHydraulicBalancingTaskCommand
{
    private static final long serialVersionUID = -5266132056383568360L;

    private KfWData kfwData;

    public GetHydraulicBalancingTaskKfwReportCommand()
    {
        super();
    }

    /**
     * Leaves progressID null until setProgressID is called.
     */
    public GetHydraulicBalancingTaskKfwReportCommand(KfWData kfwData)
    {
        super();

        this.kfwData = kfwData;
    }

    public GetHydraulicBalancingTaskKfwReportCommand(String progressID)
    {
        super(progressID);
    }

    public GetHydraulicBalancingTaskKfwReportCommand(String progressID, KfWData kfwData)
    {
        super(progressID);

        this.kfwData = kfwData;
    }

    public KfWData getKfwData()
    {
        return kfwData;
    }

    public void setKfwData(KfWData kfwData)
    {
        this.kfwData = kfwData;
    }
}
