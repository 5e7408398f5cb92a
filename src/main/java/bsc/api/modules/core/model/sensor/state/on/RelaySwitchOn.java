package bsc.api.modules.core.model.sensor.state.on;

/**
 * RelaySwitch switch.
 * 
 * 
 */
public class RelaySwitchOn extends SwitchOn {

	/**
	 * Serial version uid.
	 */
	private static final long serialVersionUID = -5562748069811911908L;

	/**
	 * Create a RelaySwitchOn sensor .
	 * 
	 * @param deviceID
	 *            Unique device id.
	 */
	public RelaySwitchOn(String deviceID) {
		super(deviceID);
	}

	/**
	 * Create a RelaySwitchOn by data RelaySwitchOn. sensor.
	 * 
	 * @param relaySwitchOn
	 *            Data object.
	 */
	public RelaySwitchOn(RelaySwitchOn relaySwitchOn) {
		// Without its own dataEquals, this class compares through SwitchOn, so it can equal a
		// plain SwitchOn with the same switch type and state.
		super(relaySwitchOn);
	}
}
