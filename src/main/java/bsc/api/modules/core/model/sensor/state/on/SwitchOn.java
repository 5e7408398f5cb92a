package bsc.api.modules.core.model.sensor.state.on;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.state.OnSensor;

import java.text.MessageFormat;

/**
 * Wireless switches.
 * 
 * 
 */
public class SwitchOn extends OnSensor {

	/**
	 * Serial version uid.
	 */
	private static final long serialVersionUID = 441179272236390530L;

	/**
	 * List of different switch types.
	 */
	public enum SwitchType {
		/**
		 * Socket.
		 */
		SOCKET,
		/**
		 * Actor.
		 */
		ACTOR,
		/**
		 * Room (on / off functionality).
		 */
		ROOM,
		/**
		 * Printer.
		 */
		PRINTER,
		/**
		 * TV.
		 */
		TV,
		/**
		 * Radio.
		 */
		RADIO,
		/**
		 * BinarySwitch.
		 */
		BINARY,
		/**
		 * Bell.
		 */
		BELL,
		/**
		 * Light.
		 */
		LIGHT,
		/**
		 * Timer.
		 */
		TIMER
	};

	/**
	 * Type of switch functionality.
	 */
	private SwitchType switchType = SwitchType.LIGHT;

	/**
	 * Create a SwitchOn sensor .
	 * 
	 * @param deviceID
	 *            Unique device id.
	 */
	public SwitchOn(String deviceID) {
		super(deviceID);
	}

	/**
	 * Create a SwitchOn by data SwitchOn. sensor.
	 * 
	 * @param switchOn
	 *            Data object.
	 */
	public SwitchOn(SwitchOn switchOn) {
		super(switchOn);
		this.switchType = switchOn.switchType;
	}

	/**
	 * Returns the type of switch.
	 * 
	 * @return switch type
	 */
	public SwitchType getSwitchType() {
		return this.switchType;
	}

	/**
	 * Set the switch type.
	 * 
	 * @param type
	 *            of sensor.
	 */
	public void setSwitchType(SwitchType type) {
		this.switchType = type;
	}

	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		// Any SwitchOn subclass passes this check, so a RelaySwitchOn and a SwitchOn can compare
		// equal.
		boolean result = objectInstance instanceof SwitchOn;
		if (result) {
			SwitchOn sensor = (SwitchOn) objectInstance;
			// The null check lets two sensors with no switch type compare equal instead of
			// throwing.
			result &= sensor.switchType == null ? this.switchType == null
					: sensor.switchType.equals(this.switchType);
			// The superclass is only asked once the switch types already match.
			if (result) {
				result &= super.dataEquals(objectInstance);
			}
		}
		return result;
	}

	@Override
	public boolean updateObject(IUpdateableObject objectInstance) {
		if (objectInstance instanceof SwitchOn) {
			SwitchOn sensor = (SwitchOn) objectInstance;
			// The switch type is copied before the superclass runs, so it changes even when the
			// superclass reports false.
			this.switchType = sensor.switchType;
			return super.updateObject(objectInstance);
		}
		// Objects that are not a SwitchOn are ignored and leave this sensor unchanged.
		return false;
	}

	@Override
	public String toString() {
		return MessageFormat.format("{0}, switchType = {1}",
				super.toString(),
				this.switchType);
	}

	@Override
	public void setDefaultState() {
		// The default puts the state back to UNKNOWN and the type back to LIGHT, the same type a
		// new field starts with.
		setState(State.UNKNOWN);
		setSwitchType(SwitchType.LIGHT);
	}
}
