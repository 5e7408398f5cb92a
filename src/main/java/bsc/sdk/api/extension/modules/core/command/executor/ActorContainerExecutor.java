/*
 * Handles actor container commands with a default executable that ignores the command and answers
 * with an OkResult; the default can be swapped through the static accessors.
 */
package bsc.sdk.api.extension.modules.core.command.executor;

import bsc.api.modules.core.commands.actor.state.ActorContainerCommand;
import bsc.api.transport.result.OkResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.core.command.ACoreExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class ActorContainerExecutor extends ACoreExecutor<ActorContainerCommand> {

    /**
     * Shared by all instances; the constructor passes the value current at construction, so
     * setExecutable only changes executors created after it.
     */
    private static Executable<ActorContainerCommand> executable = new Executable<ActorContainerCommand>() {

        @Override
        public Result execute(TransceiverIdentifier identifier, ActorContainerCommand command) {
            return new OkResult();
        }

    };

    public ActorContainerExecutor(Environment enviromentSettings) {
        super(executable, enviromentSettings);
    }

    public static Executable<ActorContainerCommand> getExecutable() {
        return executable;
    }

    public static void setExecutable(Executable<ActorContainerCommand> executable) {
        ActorContainerExecutor.executable = executable;
    }

}
