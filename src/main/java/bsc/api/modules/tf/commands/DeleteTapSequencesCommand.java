/*
 * Names sequences to remove from one tap function, taking the IDs as varargs, a single string or a
 * list.
 */
package bsc.api.modules.tf.commands;

import java.util.ArrayList;
import java.util.List;

public class DeleteTapSequencesCommand extends ATapFunctionCommand {
	private static final long serialVersionUID = 1952322002163740898L;
 
	
	protected List<String> sequenceIDs;
	
	
	
	public DeleteTapSequencesCommand() {}
	/**
	 * A call such as ("f1") yields an empty list, a null array leaves sequenceIDs null, and null
	 * elements are copied in as they are.
	 */
	public DeleteTapSequencesCommand(String tapFunctionID, String... sequenceIDs) {
		super(tapFunctionID);
		if (sequenceIDs != null) {
			this.sequenceIDs = new ArrayList<>();
			for (String seqID : sequenceIDs)
				this.sequenceIDs.add(seqID);
		}
	}
	/**
	 * A call such as ("f1", "s1") binds here rather than to varargs, giving a one-element list; a
	 * null ID leaves the field null.
	 */
	public DeleteTapSequencesCommand(String tapFunctionID, String sequenceID) {
		super(tapFunctionID);
		if (sequenceID != null) {
			this.sequenceIDs = new ArrayList<>();
			sequenceIDs.add(sequenceID);
		}
	}
	/**
	 * Keeps the caller's own list, so later changes to it reach the command.
	 */
	public DeleteTapSequencesCommand(String tapFunctionID, List<String> sequenceIDs) {
		super(tapFunctionID);
		this.sequenceIDs = sequenceIDs;
	}
	

	
	public List<String> getSequenceIDs() { return sequenceIDs; }

}
