/*
 * Carries new settings for an existing tap function named by id, using the same fields as
 * CreateTapFunctionCommand. The scalars are wrapper types, so each of them can be null, which a
 * primitive in the create command cannot be. It extends Command directly and holds its own id
 * rather than ATapFunctionCommand's tapFunctionID.
 */
package bsc.api.modules.tf.commands;

import bsc.api.basic.commands.Command;
import bsc.api.modules.tf.model.TapSequence;

import java.util.List;

public class UpdateTapFunctionCommand extends Command implements ICommandsTF {
	private static final long serialVersionUID = -7026101625806920528L;

	
	protected String			id;
	protected String			name;
	/**
	 * Each of these is null after the no-argument constructor. The getters return the wrapper, so
	 * unboxing a null result into an int or boolean throws NullPointerException.
	 */
	protected Integer			timeFrame;
	protected Integer			negativeCountAlertValue;
	protected Boolean 			explicitCheck;
	protected Boolean 			executeImmediately;
	protected Boolean			timeFramePerSignal;
	protected List<String> 		monitoredDevices;
	protected List<TapSequence> sequences;
	
	
	
	
	
	public UpdateTapFunctionCommand() {}
	/**
	 * Only this constructor can set a scalar field to null; the lists are stored by reference.
	 */
	public UpdateTapFunctionCommand(String id, String name, Integer timeFrame, Integer negativeCountAlertValue, Boolean explicitCheck, Boolean executeImmediately, Boolean timeFramePerSignal, List<String> monitoredDevices, List<TapSequence> sequences) {
		this.id = id;
		this.name = name;
		this.timeFrame = timeFrame;
		this.negativeCountAlertValue = negativeCountAlertValue;
		this.explicitCheck = explicitCheck;
		this.executeImmediately = executeImmediately;
		this.timeFramePerSignal = timeFramePerSignal;
		this.monitoredDevices = monitoredDevices;
		this.sequences = sequences;
	}
	
	
	
	public String getId() { return id; }
	public void   setId(String id) { this.id = id; }
	
	
	public String getName() { return name; }
	public void   setName(String name) { this.name = name; }
	
	
	public Integer getTimeFrame() { return timeFrame; }
	/**
	 * The setters take primitives and autobox them, so no setter can put null back into a field.
	 * For example, setTimeFrame(30) stores Integer 30.
	 */
	public void    setTimeFrame(int timeFrame) { this.timeFrame = timeFrame; }


	public Integer getNegativeCountAlertValue() { return negativeCountAlertValue; }
	public void    setNegativeCountAlertValue(int negativeCountAlertValue) { this.negativeCountAlertValue = negativeCountAlertValue; }


	public Boolean isExplicitCheck() { return explicitCheck; }
	public void    setExplicitCheck(boolean explicitCheck) { this.explicitCheck = explicitCheck; }


	public Boolean isExecuteImmediately() { return executeImmediately; }
	public void    setExecuteImmediately(boolean executeImmediately) { this.executeImmediately = executeImmediately; }


	public Boolean isTimeFramePerSignal() { return timeFramePerSignal; }
	public void    setTimeFramePerSignal(boolean timeFramePerSignal) { this.timeFramePerSignal = timeFramePerSignal; }


	public List<String> getMonitoredDevices() { return monitoredDevices; }
	public void			setMonitoredDevices(List<String> monitoredDevices) { this.monitoredDevices = monitoredDevices; }


	public List<TapSequence> getSequences() { return sequences; }
	public void				 setSequences(List<TapSequence> sequences) { this.sequences = sequences; }
	
	
}
