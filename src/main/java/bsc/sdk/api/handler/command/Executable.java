/*
 * Base for the logic that actually runs one command type T. An AExecutor passes each command and
 * its transceiver identifier to execute and returns the resulting Result.
 */
package bsc.sdk.api.handler.command;

import bsc.api.Enumerations;
import bsc.api.basic.commands.Command;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.IExtension;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * AbstractExecutable
 */
public abstract class Executable<T extends Command>
{
    protected final Logger logger = LoggerFactory.getLogger(getClass());

    protected IExtension getExtension(Environment environment, Enumerations.EXTENSION_ID extensionId)
    {
        return getExtension(environment, extensionId.getId());
    }

    /**
     * Helper for subclasses to look up an extension through the given environment's extension
     * manager.
     */
    protected IExtension getExtension(Environment environment, String extensionId)
    {
        return environment.getExtensionManager().getExtension(extensionId);
    }

    /**
     * Execute the command
     *
     * @return result of the execution
     */
    public abstract Result execute(TransceiverIdentifier identifier, T command);
}
