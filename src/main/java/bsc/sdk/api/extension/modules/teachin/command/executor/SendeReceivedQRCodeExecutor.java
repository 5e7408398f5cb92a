/*
 * Handles received-QR-code commands through a static handler shared by the class, which by default
 * fails each call with UNSUPPORTED_OPERATION until setExecutable supplies another.
 */
package bsc.sdk.api.extension.modules.teachin.command.executor;

import bsc.api.Enumerations;
import bsc.api.modules.teachin.commands.SendReceivedQRCodeCommand;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.teachin.command.ATeachinExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class SendeReceivedQRCodeExecutor extends ATeachinExecutor<SendReceivedQRCodeCommand> {
    /**
     * Initialised on class load, so the constructor below always finds a handler unless
     * setExecutable stored null.
     */
    private static Executable<SendReceivedQRCodeCommand> executable = new Executable<SendReceivedQRCodeCommand>() {
        @Override
        public Result execute(TransceiverIdentifier transceiverIdentifier, SendReceivedQRCodeCommand sendeReceivedQRCodeCommand) {
            return new FailResult(Enumerations.ErrorType.UNSUPPORTED_OPERATION);
        }
    };

    /**
     * Stored as given; takes effect for executors constructed afterwards.
     */
    public static void setExecutable(Executable<SendReceivedQRCodeCommand> executable) {
        SendeReceivedQRCodeExecutor.executable = executable;
    }

    public static Executable<SendReceivedQRCodeCommand> getExecutable() {
        return executable;
    }

    /**
     * Reads the handler once via getExecutable at construction.
     */
    public SendeReceivedQRCodeExecutor(Environment enviromentSettings) {
        super(getExecutable(), enviromentSettings);
    }


}
