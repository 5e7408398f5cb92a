/*
 * Answers a GetGroupsCommand with the group objects available to the caller's user credential,
 * wrapped in an incremental ObjectContainer. The nested CommandExecutor first checks the
 * controller's current session and returns a SESSION_NOT_FOUND failure when there is none. When
 * the command carries a non-empty ID list, it drops each group whose extension the transceiver is
 * not subscribed to, or whose ID fails the include/exclude test. With no IDs, every group is
 * returned unfiltered. The static executable field is shared by all instances, and the constructor
 * passes its current value to the superclass.
 */
package bsc.sdk.api.extension.modules.core.command.executor;

import bsc.api.Enumerations;
import bsc.api.IIdentifiableApiObject;
import bsc.api.basic.container.ObjectContainer;
import bsc.api.basic.container.TYPE;
import bsc.api.modules.core.commands.GetGroupsCommand;
import bsc.api.modules.core.model.Group;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.ObjectResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.core.command.ACoreExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.objects.manager.ObjectIdentifier;
import bsc.sdk.api.transceiver.controller.impl.TransceiverController;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;
import bsc.sdk.api.user.credential.manager.UserCredentialIdentifier;
import bsc.sdk.api.user.session.ISession;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class GetGroupsExecutor extends ACoreExecutor<GetGroupsCommand>
{

    public static class CommandExecutor extends Executable<GetGroupsCommand>
    {

        @Override
        public Result execute(TransceiverIdentifier identifier, GetGroupsCommand command)
        {
            // Used only for the trace timing logged just before returning.
            long startTimestamp = System.currentTimeMillis();
            Environment environment = identifier.getEnvironment();
            TransceiverController controller = identifier.getControllerInstance();
            ISession session = controller.getCurrentSessionID().getObjectInstance();
            UserCredentialIdentifier userCredentialIdentifier = identifier.getUserCredentialIdentifier();
            Result result = null;
            if (session != null)
            {
                // Copied into a new HashSet so that iterator removal below edits this local set,
                // not the collection the object manager returned.
                Set<IIdentifiableApiObject> groups = new HashSet<>(environment.getObjectManager().getObjectsForUser(userCredentialIdentifier, EnumSet.of(ObjectIdentifier.OBJECT_TYPE.GROUP), false));
                // A null or empty ID list skips filtering entirely, so the caller gets every
                // group, with no extension-subscription check either.
                if (command.getIDs() != null && !command.getIDs().isEmpty())
                {
                    Iterator<IIdentifiableApiObject> itr = groups.iterator();
                    while (itr.hasNext())
                    {
                        // The cast relies on the query above asking only for GROUP objects; any
                        // other type would throw ClassCastException out of execute.
                        Group group = (Group) itr.next();
                        String objectExtensionID = null;
                        try
                        {
                            objectExtensionID = environment.getExtensionManager().getObjectExtensionID(group);
                        }
                        catch (Exception e)
                        {
                            // A failed lookup is only logged; objectExtensionID stays null, so the
                            // group counts as invalid and is removed below.
                            logger.error(e.getMessage(), e);
                        }
                        boolean validObjectForTransceiver = objectExtensionID != null && environment.getExtensionManager().isSubscribedFor(identifier, objectExtensionID);
                        // Example: with IDs {"g1"} and exclude off, g1 is kept and g2 removed;
                        // with exclude on, g1 is removed and g2 kept.
                        boolean requestedID = command.isExcludeIDs() ? !command.getIDs().contains(group.getId()) : command.getIDs().contains(group.getId());
                        if (!validObjectForTransceiver || !requestedID)
                        {
                            itr.remove();
                        }
                    }
                }
                result = new ObjectResult(new ObjectContainer(TYPE.INCREMENTAL, new HashSet(groups)));
            }
            else
            {
                result = new FailResult(Enumerations.ErrorType.SESSION_NOT_FOUND);
            }
            logger.trace("Gathering group objects takes: " + (System.currentTimeMillis() - startTimestamp) + " ms");
            return result;
        }

    }

    /**
     * Default shared by every GetGroupsExecutor; the constructor reads it at construction time.
     */
    private static Executable<GetGroupsCommand> executable = new CommandExecutor();

    /**
     * 
     * @param enviromentSettings
     *            {@link Environment} with management capabilities (loaded settings..) for this executor
     * @see #setExecutable(Executable)
     */
    public GetGroupsExecutor(Environment enviromentSettings)
    {
        super(executable, enviromentSettings);
    }

    /**
     * Replaces the executable handed to executors constructed after this call; executors built
     * earlier were already given the previous value.
     */
    public static void setExecutable(Executable<GetGroupsCommand> executable)
    {
        GetGroupsExecutor.executable = executable;
    }

    public static Executable<GetGroupsCommand> getExecutable()
    {
        return executable;
    }

}
