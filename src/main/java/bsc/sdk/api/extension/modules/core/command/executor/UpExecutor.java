/*
 * Accepts an UpCommand and, by default, answers OkResult without reading the command or moving
 * anything. A real handler can be set through setExecutable. The constructor forwards the static
 * field's current value, so the handler must be set before an UpExecutor is constructed.
 */
package bsc.sdk.api.extension.modules.core.command.executor;

import bsc.api.modules.core.commands.actor.start.UpCommand;
import bsc.api.transport.result.OkResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.core.command.ACoreExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class UpExecutor extends ACoreExecutor<UpCommand>
{

    /**
     * Default handler that reports success unconditionally.
     */
    private static Executable<UpCommand> executable = new Executable<UpCommand>() {

        @Override
        public Result execute(TransceiverIdentifier identifier, UpCommand command)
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
    public UpExecutor(Environment enviromentSettings)
    {
        super(executable, enviromentSettings);
    }

    public static Executable<UpCommand> getExecutable()
    {
        return executable;
    }

    /**
     * Only executors constructed afterwards receive the new executable.
     */
    public static void setExecutable(Executable<UpCommand> executable)
    {
        UpExecutor.executable = executable;
    }

}
