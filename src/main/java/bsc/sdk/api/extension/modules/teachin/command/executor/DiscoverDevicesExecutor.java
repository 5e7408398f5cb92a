/*
 * Routes discover-devices commands to one replaceable static handler, which by default answers
 * every call with an unsupported-operation failure until setExecutable installs another.
 */
package bsc.sdk.api.extension.modules.teachin.command.executor;

import bsc.api.Enumerations;
import bsc.api.modules.teachin.commands.DiscoverDevicesCommand;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.teachin.command.ATeachinExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class DiscoverDevicesExecutor extends ATeachinExecutor<DiscoverDevicesCommand> {


    /**
     * Shared by every instance of this class; the default ignores both the transceiver and the
     * command.
     */
    private static Executable<DiscoverDevicesCommand> executable = new Executable<DiscoverDevicesCommand>() {
        @Override
        public Result execute(TransceiverIdentifier transceiverIdentifier, DiscoverDevicesCommand teachinDiscoverDevicesCommand) {
            return new FailResult(Enumerations.ErrorType.UNSUPPORTED_OPERATION);
        }
    };

    /**
     * Stores the handler as given, with no null check; only executors constructed afterwards are
     * handed it, because the constructor reads the field once.
     */
    public static void setExecutable(Executable<DiscoverDevicesCommand> executable) {
        DiscoverDevicesExecutor.executable = executable;
    }

    public static Executable<DiscoverDevicesCommand> getExecutable() {
        return executable;
    }

    public DiscoverDevicesExecutor(Environment environment) {
        super(executable, environment);
    }


}
