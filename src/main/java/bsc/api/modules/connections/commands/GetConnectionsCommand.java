/*
 * Adds no fields to Command; its type alone distinguishes this request.
 */
package bsc.api.modules.connections.commands;

import bsc.api.basic.commands.Command;

public class GetConnectionsCommand extends Command implements ICommandsConnections {

    private static final long serialVersionUID = -2496122905952995730L;

}
