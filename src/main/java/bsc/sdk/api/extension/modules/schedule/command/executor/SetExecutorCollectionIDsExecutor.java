/*
 * Executor for SetExecutorCollectionIDsCommand; its default executable does nothing with the
 * identifier or the command and always answers UnsupportedResult. Replacing it via setExecutable
 * only affects instances constructed afterwards, because the constructor forwards the value of the
 * static field at the time it runs.
 */
package bsc.sdk.api.extension.modules.schedule.command.executor;

import bsc.api.modules.schedule.commands.SetExecutorCollectionIDsCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.schedule.command.AScheduleExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class SetExecutorCollectionIDsExecutor extends AScheduleExecutor<SetExecutorCollectionIDsCommand> {

    private static Executable<SetExecutorCollectionIDsCommand> executable = new Executable<SetExecutorCollectionIDsCommand>(){
        @Override
        public Result execute(TransceiverIdentifier identifier, SetExecutorCollectionIDsCommand command) {
            // No transceiver controller is consulted, so the outcome is the same for every
            // identifier and command.
            return new UnsupportedResult();
        }
    };

    public SetExecutorCollectionIDsExecutor(Environment enviromentSettings) {
        super(executable, enviromentSettings);
    }

    public static void setExecutable(Executable<SetExecutorCollectionIDsCommand> executable) {
        SetExecutorCollectionIDsExecutor.executable = executable;
    }

    public static Executable<SetExecutorCollectionIDsCommand> getExecutable() {
        return executable;
    }
}
