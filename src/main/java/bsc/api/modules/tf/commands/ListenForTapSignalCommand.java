/*
 * Switches listening for tap signals on or off for one tap function.
 */
package bsc.api.modules.tf.commands;

public class ListenForTapSignalCommand extends ATapFunctionCommand {
	private static final long serialVersionUID = -7445579924043521121L;
	
	
	/**
	 * Stays false after the no-argument constructor until setListen is called.
	 */
	protected boolean listen;
	
	

	public ListenForTapSignalCommand() {}
	public ListenForTapSignalCommand(String tapFunctionID, boolean listen) {
		super(tapFunctionID);
		this.listen = listen;
	}
	
	
	
	public boolean isListen() { return listen; }
	public void    setListen(boolean listen) { this.listen = listen; }

}
