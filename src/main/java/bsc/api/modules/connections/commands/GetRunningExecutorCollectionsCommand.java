/*
 * Adds no fields to Command; only its type distinguishes this request from others.
 */
package bsc.api.modules.connections.commands;

import bsc.api.basic.commands.Command;

public class GetRunningExecutorCollectionsCommand extends Command implements ICommandsConnections {

	private static final long serialVersionUID = -5511760808800507201L;

}
