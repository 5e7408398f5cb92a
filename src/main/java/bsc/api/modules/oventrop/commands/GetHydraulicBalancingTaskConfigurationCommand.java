/*
 * Command that addresses one hydraulic balancing task by its progress ID; its constructors forward
 * to the base and add no state.
 */
package bsc.api.modules.oventrop.commands;

public class GetHydraulicBalancingTaskConfigurationCommand extends AHydraulicBalancingTaskCommand
{
    private static final long serialVersionUID = 3707841655819664830L;

    public GetHydraulicBalancingTaskConfigurationCommand()
    {
        super();
    }

    public GetHydraulicBalancingTaskConfigurationCommand(String progressID)
    {
        super(progressID);
    }
}
