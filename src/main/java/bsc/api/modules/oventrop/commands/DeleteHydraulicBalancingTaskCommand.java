/*
 * Command that names a hydraulic balancing task by its progress ID; both constructors only forward
 * to the abstract base.
 */
package bsc.api.modules.oventrop.commands;

public class DeleteHydraulicBalancingTaskCommand extends AHydraulicBalancingTaskCommand
{
    private static final long serialVersionUID = -8941264773434464825L;

    public DeleteHydraulicBalancingTaskCommand()
    {
        super();
    }

    public DeleteHydraulicBalancingTaskCommand(String progressID)
    {
        super(progressID);
    }
}
