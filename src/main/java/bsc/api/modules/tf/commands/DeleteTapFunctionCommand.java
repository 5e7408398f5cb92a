/*
 * Names a tap function to delete and carries nothing beyond the inherited ID.
 */
package bsc.api.modules.tf.commands;

public class DeleteTapFunctionCommand extends ATapFunctionCommand {
	private static final long serialVersionUID = 4893605882271703460L;
	
	
	
	public DeleteTapFunctionCommand() {}
	public DeleteTapFunctionCommand(String tapFunctionID) {
		super(tapFunctionID);
	}
	

}
