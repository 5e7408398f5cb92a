/*
 * Asks to add one tap sequence to the tap function named by the inherited ID.
 */
package bsc.api.modules.tf.commands;

import bsc.api.modules.tf.model.TapSequence;

public class CreateTapSequenceCommand extends ATapFunctionCommand {
	private static final long serialVersionUID = 7206335177678460925L;
	
	
	protected TapSequence sequence;
	
	


	public CreateTapSequenceCommand() {}
	/**
	 * The ID goes through super into ATapFunctionCommand's field, and the sequence is kept by
	 * reference.
	 */
	public CreateTapSequenceCommand(String tapFunctionID, TapSequence sequence) {
		super(tapFunctionID);
		this.sequence = sequence;
	}




	public TapSequence getSequence() { return sequence; }
	public void		   setSequence(TapSequence sequence) { this.sequence = sequence; }
	

}
