/*
 * Resolves a single server-interface device for the caller. The nested CommandExecutor holds a
 * mutable set of candidate device IDs, seeded by its constructor and adjusted through add and
 * remove. execute tries each candidate as a DeviceIdentifier against the caller's credential and
 * returns the first object found. Failing that, it falls back to the first accessible device that
 * is a ServerInterface, and otherwise returns FailResult "Object not found!". Neither the session
 * nor the command's contents are read.
 */
package bsc.sdk.api.extension.modules.core.command.executor;

import bsc.api.IIdentifiableApiObject;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.bsc.model.ServerInterface;
import bsc.api.modules.core.commands.GetServerInterfaceCommand;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.ObjectResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.core.command.ACoreExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.objects.manager.DeviceIdentifier;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;
import bsc.sdk.api.user.credential.manager.UserCredentialIdentifier;

import java.net.URISyntaxException;
import java.util.Collection;
import java.util.HashSet;

public class GetServerInterfaceExecutor extends ACoreExecutor<GetServerInterfaceCommand>
{

    public static class CommandExecutor extends Executable<GetServerInterfaceCommand>
    {

        /**
         * Being a HashSet, duplicates collapse and execute visits the IDs in no defined order, so
         * with several resolvable IDs the winner is not predictable.
         */
        protected Collection<String> serverInterfaceIDs = new HashSet<>();

        public CommandExecutor(String... serverInterfaceIDs)
        {
            addServerInterfaceIDs(serverInterfaceIDs);
        }

        /**
         * A null array and null elements are skipped silently, so the set never holds null.
         */
        public void addServerInterfaceIDs(String... serverInterfaceIDs)
        {
            if (serverInterfaceIDs != null)
            {
                for (String id : serverInterfaceIDs)
                {
                    if (id != null)
                    {
                        this.serverInterfaceIDs.add(id);
                    }
                }
            }
        }

        /**
         * Mirrors addServerInterfaceIDs; IDs not present and null entries are ignored.
         */
        public void removeServerInterfaceIDs(String... serverInterfaceIDs)
        {
            if (serverInterfaceIDs != null)
            {
                for (String id : serverInterfaceIDs)
                {
                    if (id != null)
                    {
                        this.serverInterfaceIDs.remove(id);
                    }
                }
            }

        }

        @Override
        public Result execute(TransceiverIdentifier identifier, GetServerInterfaceCommand command)
        {
            Environment environment = identifier.getEnvironment();
            UserCredentialIdentifier userCredentialIdentifier = identifier.getUserCredentialIdentifier();

            Result result = null;
            for (String deviceID : serverInterfaceIDs)
            {
                try
                {
                    // A malformed ID throws URISyntaxException, which is logged, after which the
                    // loop moves on to the next candidate.
                    DeviceIdentifier di = DeviceIdentifier.createIdentifierInstance(deviceID, environment);
                    IIdentifiableApiObject obj = di.getUserObjectInstance(userCredentialIdentifier);

                    // null means the user cannot reach this device; the next candidate is tried.
                    if (obj == null){
                        continue;
                    }
                    result = new ObjectResult(obj);
                    break;
                }
                catch (URISyntaxException e)
                {
                    logger.error(e.getMessage(), e);
                }

            }

            // fall back to the first accessible server interface device
            if (result == null)
            {
                // Which device wins depends on the iteration order of getAccessibleDevices.
                for (ADevice device : userCredentialIdentifier.getAccessibleDevices())
                {
                    if (device instanceof ServerInterface)
                    {
                        result = new ObjectResult(device);
                        break;
                    }
                }
            }

            if (result == null)
            {
                result = new FailResult("Object not found!");
            }

            return result;
        }

    }

    /**
     * The default instance's only candidate ID is the simple class name of ServerInterface.
     */
    private static Executable<GetServerInterfaceCommand> executable = new CommandExecutor(ServerInterface.class.getSimpleName());

    /**
     * 
     * @param enviromentSettings
     *            {@link Environment} with management capabilities (loaded settings..) for this executor
     * @see #setExecutable(Executable)
     */
    public GetServerInterfaceExecutor(Environment enviromentSettings)
    {
        super(executable, enviromentSettings);
    }

    /**
     * Affects executors constructed afterwards; existing ones keep the executable they were built
     * with.
     */
    public static void setExecutable(Executable<GetServerInterfaceCommand> executable)
    {
        GetServerInterfaceExecutor.executable = executable;
    }

    public static Executable<GetServerInterfaceCommand> getExecutable()
    {
        return executable;
    }

}
