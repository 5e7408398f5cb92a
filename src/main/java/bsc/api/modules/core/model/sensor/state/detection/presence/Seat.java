package bsc.api.modules.core.model.sensor.state.detection.presence;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.state.detection.PresenceDetection;

/**
 * Detection of seat.
 * 
 * 
 */
public class Seat extends PresenceDetection {

	/**
	 * Serial version uid.
	 */
	private static final long serialVersionUID = -7287854920047178610L;

	/**
	 * Create a new Seat sensor instance.
	 * 
	 * @param deviceID
	 *            Unique device id.
	 */
	public Seat(String deviceID) {
		super(deviceID);
	}

	/**
	 * Create a seat sensor by data seat sensor.
	 * 
	 * @param seat
	 *            Data object.
	 */
	public Seat(Seat seat) {
		super(seat);
	}

	/**
	 * Compares data only with another Seat, so a different presence detection with the same fields
	 * never counts as equal.
	 */
	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		if (objectInstance instanceof Seat) {
			// Only reached for Seat instances, so the superclass compares the shared presence
			// fields.
			return super.dataEquals(objectInstance);
		} else {
			return false;
		}
	}
}
