package bsc.api.modules.core.model.sensor.state.detection.presence;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.state.detection.PresenceDetection;

/**
 * Detection of trap.
 * 
 * 
 */
public class Trap extends PresenceDetection {

	/**
	 * Serial version uid.
	 */
	private static final long serialVersionUID = -7335647741314975375L;

	/**
	 * Create a Trap sensor.
	 * 
	 * @param deviceID
	 *            Unique device id.
	 */
	public Trap(String deviceID) {
		super(deviceID);

	}

	/**
	 * Create a trap sensor by data trap sensor.
	 * 
	 * @param trap
	 *            Data object.
	 */
	public Trap(Trap trap) {
		super(trap);
	}

	/**
	 * Compares data only with another Trap, so a different presence detection with the same fields
	 * never counts as equal.
	 */
	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		if (objectInstance instanceof Trap) {
			// Only reached for Trap instances, so the superclass compares the shared presence
			// fields.
			return super.dataEquals(objectInstance);
		} else {
			return false;
		}
	}
}
