/*
 * Carries every setting needed to create a tap function: a name, a time frame, an alert value,
 * three flags, monitored device IDs and tap sequences. It names no existing function, so it
 * extends Command directly and holds no tapFunctionID. Values go in through the full constructor
 * or the setters and come out through the getters unchanged, with no checks or defaults applied.
 */
package bsc.api.modules.tf.commands;

import bsc.api.basic.commands.Command;
import bsc.api.modules.tf.model.TapSequence;

import java.util.List;

public class CreateTapFunctionCommand extends Command implements ICommandsTF {
	private static final long serialVersionUID = -7026101625806920528L;

	
	protected String			name;
	/**
	 * These scalars are primitives, so after the no-argument constructor timeFrame and
	 * negativeCountAlertValue stay 0 and the three flags stay false. An unset value therefore
	 * cannot be told apart from an explicit 0 or false.
	 */
	protected int 				timeFrame;
	protected int 				negativeCountAlertValue;
	protected boolean 			explicitCheck;
	protected boolean 			executeImmediately;
	protected boolean			timeFramePerSignal;
	/**
	 * Both lists are stored by reference, not copied. Changes the caller makes to a passed list
	 * later show up in the command, and the getters hand back that same list.
	 */
	protected List<String> 		monitoredDevices;
	protected List<TapSequence> sequences;
	
	
	
	
	
	public CreateTapFunctionCommand() {}
	/**
	 * Stores each argument as given; a null list stays null.
	 */
	public CreateTapFunctionCommand(String name, int timeFrame, int negativeCountAlertValue, boolean explicitCheck, boolean executeImmediately, boolean timeFramePerSignal, List<String> monitoredDevices, List<TapSequence> sequences) {
		this.name = name;
		this.timeFrame = timeFrame;
		this.negativeCountAlertValue = negativeCountAlertValue;
		this.explicitCheck = explicitCheck;
		this.executeImmediately = executeImmediately;
		this.timeFramePerSignal = timeFramePerSignal;
		this.monitoredDevices = monitoredDevices;
		this.sequences = sequences;
	}
	
	
	
	public String getName() { return name; }
	public void   setName(String name) { this.name = name; }
	
	
	public int  getTimeFrame() { return timeFrame; }
	public void setTimeFrame(int timeFrame) { this.timeFrame = timeFrame; }
	
	
	public int  getNegativeCountAlertValue() { return negativeCountAlertValue; }
	public void setNegativeCountAlertValue(int negativeCountAlertValue) { this.negativeCountAlertValue = negativeCountAlertValue; }
	
	
	public boolean isExplicitCheck() { return explicitCheck; }
	public void    setExplicitCheck(boolean explicitCheck) { this.explicitCheck = explicitCheck; }
	
	
	public boolean isExecuteImmediately() { return executeImmediately; }
	public void    setExecuteImmediately(boolean executeImmediately) { this.executeImmediately = executeImmediately; }
	
	
	public boolean isTimeFramePerSignal() { return timeFramePerSignal; }
	public void    setTimeFramePerSignal(boolean timeFramePerSignal) { this.timeFramePerSignal = timeFramePerSignal; }
	
	
	public List<String> getMonitoredDevices() { return monitoredDevices; }
	public void			setMonitoredDevices(List<String> monitoredDevices) { this.monitoredDevices = monitoredDevices; }


	public List<TapSequence> getSequences() { return sequences; }
	public void				 setSequences(List<TapSequence> sequences) { this.sequences = sequences; }
	

}
