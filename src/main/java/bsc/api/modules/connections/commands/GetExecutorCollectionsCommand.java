/*
 * Adds no fields to Command; only its type distinguishes this request from others.
 */
package bsc.api.modules.connections.commands;

import bsc.api.basic.commands.Command;

public class GetExecutorCollectionsCommand extends Command implements ICommandsConnections {

    private static final long serialVersionUID = 6435670507960262195L;

}
