/*
 * Handles a change-password command by checking the new password, setting it on the caller's
 * credential object and passing that object to updateObject, then answering with an OkResult or a
 * FailResult. The logic sits in a static, replaceable Executable. The constructor hands whichever
 * executable is current at that moment to the user-config base.
 */
package bsc.sdk.api.extension.modules.userconfig.command.executor;

import bsc.api.modules.userconfig.commands.ChangePasswordCommand;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.OkResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.userconfig.command.AUserConfigExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;
import bsc.sdk.api.user.credential.IUserCredential;
import bsc.sdk.api.user.credential.manager.UserCredentialIdentifier;

@Deprecated
public class ChangePasswordExecutor extends AUserConfigExecutor<ChangePasswordCommand> {
    
    private static Executable<ChangePasswordCommand> executable = new Executable<ChangePasswordCommand>() {

        @Override
        public Result execute(TransceiverIdentifier identifier, ChangePasswordCommand command) {
            Result result;
            String password = command.getNewPassword();
            // Null and empty passwords both give a FailResult before any credential is touched; a
            // password of a single space is not empty and passes.
            if (password == null || password.isEmpty()) {
                result = new FailResult("Password must not be empty!");
            } else {

                UserCredentialIdentifier userCredentialIdentifier = identifier.getUserCredentialIdentifier();
                IUserCredential user = userCredentialIdentifier.getObjectInstance();
                // The new password is set on the instance first, then the whole instance is handed
                // to updateObject, whose boolean alone picks the result.
                user.setPassword(password);

                if (userCredentialIdentifier.updateObject(user)) {
                    result = new OkResult();
                } else {
                    result = new FailResult("Failed to change password!");
                }
            }
            return result;
        }
    };
    
    public ChangePasswordExecutor(Environment enviromentSettings) {
        super(executable, enviromentSettings);
    }

    public static Executable<ChangePasswordCommand> getExecutable() {
        return executable;
    }

    /**
     * Replaces the shared behaviour for later getExecutable calls and later constructions; the
     * constructor reads this field directly.
     */
    public static void setExecutable(Executable<ChangePasswordCommand> executable) {
        ChangePasswordExecutor.executable = executable;
    }
}
