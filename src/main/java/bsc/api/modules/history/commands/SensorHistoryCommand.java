package bsc.api.modules.history.commands;

import bsc.api.basic.commands.ASensorCommand;

/**
 * Base of the commands that address the history of one sensor within a time range.
 */
public abstract class SensorHistoryCommand extends ASensorCommand implements ICommandsHistory {

	private static final long serialVersionUID = 4520564027991397256L;

	/**
	 * Start and end of the time range, stored as given.
	 */
	protected String from;

	/**
	 * The end of the range, kept as unparsed text like from.
	 */
	protected String to;

	/**
	 * The number of datapoints requested within the range.
	 */
	protected int datapointCount;

	/**
	 * Nothing is checked here: null bounds and a count of zero or below are kept as given.
	 */
	public SensorHistoryCommand(String deviceID, String sensorID, String from, String to, int datapointCount) {
		super(deviceID, sensorID);
		this.from = from;
		this.to = to;
		this.datapointCount = datapointCount;
	}

}
