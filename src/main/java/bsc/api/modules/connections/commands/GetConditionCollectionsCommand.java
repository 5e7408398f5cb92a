/*
 * Adds no fields to Command, so only its type tells receivers what is asked.
 */
package bsc.api.modules.connections.commands;

import bsc.api.basic.commands.Command;

public class GetConditionCollectionsCommand extends Command implements ICommandsConnections {

	private static final long serialVersionUID = 6902694504753656303L;

}
