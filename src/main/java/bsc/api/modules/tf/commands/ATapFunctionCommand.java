/*
 * Base for commands that act on one existing tap function by holding its ID, which subclasses pass
 * up through the one-argument constructor before adding their own fields.
 */
package bsc.api.modules.tf.commands;

import bsc.api.basic.commands.Command;

public abstract class ATapFunctionCommand extends Command implements ICommandsTF {
	private static final long serialVersionUID = 8651721959076791940L;

	
	/**
	 * Stays null after the no-argument constructor until setTapFunctionID is called.
	 */
	protected String tapFunctionID;



	
	public ATapFunctionCommand() {}
	public ATapFunctionCommand(String tapFunctionID) { this.tapFunctionID = tapFunctionID; }
	



	public String getTapFunctionID() { return tapFunctionID; }
	public void	  setTapFunctionID(String tapFunctionID) { this.tapFunctionID = tapFunctionID; }


}
