/*
 * Accepts an OccupancyCommand and, by default, answers OkResult without reading the identifier or
 * the command, so no state changes. Real handling can be supplied by passing another Executable to
 * setExecutable before an OccupancyExecutor is constructed, since the constructor hands over the
 * field's value at that moment.
 */
package bsc.sdk.api.extension.modules.core.command.executor;

import bsc.api.modules.core.commands.actor.state.OccupancyCommand;
import bsc.api.transport.result.OkResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.core.command.ACoreExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class OccupancyExecutor extends ACoreExecutor<OccupancyCommand>
{

    /**
     * Default handler that reports success unconditionally.
     */
    private static Executable<OccupancyCommand> executable = new Executable<OccupancyCommand>() {

        @Override
        public Result execute(TransceiverIdentifier identifier, OccupancyCommand command)
        {
            return new OkResult();
        }
    };

    /**
     * 
     * @param enviromentSettings
     *            {@link Environment} with management capabilities (loaded settings..) for this executor
     * @see #setExecutable(Executable)
     */
    public OccupancyExecutor(Environment enviromentSettings)
    {
        super(executable, enviromentSettings);
    }

    public static Executable<OccupancyCommand> getExecutable()
    {
        return executable;
    }

    /**
     * Instances constructed before this call keep the executable they received.
     */
    public static void setExecutable(Executable<OccupancyCommand> executable)
    {
        OccupancyExecutor.executable = executable;
    }

}
