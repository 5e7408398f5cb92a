package bsc.sdk.api.extension.modules.connections.command.executor;

/**
 * Empty class with no superclass, command type or executable.
 */
public class GetTimerConnectionExecutor{
}
