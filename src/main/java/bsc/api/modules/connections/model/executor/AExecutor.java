package bsc.api.modules.connections.model.executor;

import bsc.api.basic.AMetaInformation;
import bsc.api.modules.connections.model.IModelConnections;

/**
 * Abstract Executor, an entry of an ExecutorCollection.<br>
 * Not to be confused with the command executor base bsc.sdk.api.handler.command.AExecutor.
 */
public abstract class AExecutor extends AMetaInformation implements IModelConnections
{
   private static final long serialVersionUID = 6763985602614719167L;

}
