package bsc.api.modules.core.model.sensor;

import bsc.api.IUpdateableObject;
import bsc.api.basic.model.ASensor;

/**
 * The {@link GeoDirectionSensor} represents a GPS sensor which provides
 * the direction to some position presented as a GPS coordinates.
 */
public class GeoDirectionSensor extends ASensor {

	/** It represents the current serial version UID. */
	private static final long serialVersionUID = 7813064403928249240L;

	/** A direction angle between horizon and direct line to the target position. */
	private double elevation;

	/**
	 * An direction angle between north - south - line and direction line to the
	 * target position relative to north
	 */
	private double azimut;

	/**
	 * Constructor for the minimum class parameters.
	 * 
	 * @param deviceID ID of the device.
	 */
	public GeoDirectionSensor(String deviceID) {
		// Both angles start at 0 until set.
		super(deviceID);
	}

	/**
	 * Copy constructor.
	 * 
	 * @param geoDirectionSensor geo direction sensor which must be cloned.
	 */
	public GeoDirectionSensor(GeoDirectionSensor geoDirectionSensor) {
		// Only the base constructor copies, so the angles of the source are not copied here.
		super(geoDirectionSensor);
	}

	/**
	 * @return the elevation
	 */
	public double getElevation() {
		return elevation;
	}

	/**
	 * @param elevation the elevation to set
	 */
	public void setElevation(double elevation) {
		// Any double is accepted; no range is enforced for the angle.
		this.elevation = elevation;
	}

	/**
	 * @return the azimut
	 */
	public double getAzimut() {
		return azimut;
	}

	/**
	 * @param azimut the azimut to set
	 */
	public void setAzimut(double azimut) {
		// Any double is accepted, including values outside one full turn.
		this.azimut = azimut;
	}

	@Override
	public boolean updateObject(IUpdateableObject objectInstance) {
		// Null and other types are refused before any field changes.
		if (!(objectInstance instanceof GeoDirectionSensor))
			return false;
		GeoDirectionSensor geoDirectionSensor = (GeoDirectionSensor) objectInstance;
		elevation = geoDirectionSensor.elevation;
		// Both angles are written before the parent's update, so they change even when it reports
		// false.
		azimut = geoDirectionSensor.azimut;
		return super.updateObject(objectInstance);
	}

	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		// Null and other types are unequal; the angles are compared only after the parent's data
		// matches.
		boolean equal = objectInstance instanceof GeoDirectionSensor;
		if (equal) {
			equal &= super.dataEquals(objectInstance);
			if (equal) {
				final GeoDirectionSensor sensor = (GeoDirectionSensor) objectInstance;
				// Exact double equality: NaN never matches, and 0.0 equals -0.0.
				equal &= sensor.elevation == elevation;
				equal &= sensor.azimut == azimut;
			}
		}
		return equal;
	}
}
