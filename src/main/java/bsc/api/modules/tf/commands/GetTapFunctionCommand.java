/*
 * Requests one tap function by ID; it extends Command rather than ATapFunctionCommand, so the ID
 * sits in its own id field.
 */
package bsc.api.modules.tf.commands;

import bsc.api.basic.commands.Command;

public class GetTapFunctionCommand extends Command implements ICommandsTF {
	private static final long serialVersionUID = 4665728059074976949L;
	
	
	protected String id;
	
	
	
	public GetTapFunctionCommand(String tapFunctionID) { this.id = tapFunctionID; }
	public GetTapFunctionCommand() {}
	

	
	public String getId() { return id; }
	public void	  setId(String id) { this.id = id; }
	

}
