package bsc.api.modules.core.model.sensor;

import bsc.api.IUpdateableObject;
import bsc.api.basic.model.ASensor;

/**
 * The {@link GeoPositionSensor} represents a GPS sensor with the
 * current position.
 */
public class GeoPositionSensor extends ASensor {

	/** It represents the current serial version UID. */
	private static final long serialVersionUID = 7179942062008007980L;

	/** GPS latitude of the sensor position. */
	private double latitude;

	/** GPS longitude of the sensor position. */
	private double longitude;

	/**
	 * Constructor for the minimum class parameters.
	 * 
	 * @param deviceID ID of the device.
	 */
	public GeoPositionSensor(String deviceID) {
		// Latitude and longitude start at 0 until set.
		super(deviceID);
	}

	/**
	 * Copy constructor.
	 * 
	 * @param geoPositionSensor geo position sensor which must be cloned.
	 */
	public GeoPositionSensor(GeoPositionSensor geoPositionSensor) {
		// Only the base constructor copies, so the coordinates of the source are not copied here.
		super(geoPositionSensor);
	}

	/**
	 * @return the latitude
	 */
	public double getLatitude() {
		return latitude;
	}

	/**
	 * @param latitude the latitude to set
	 */
	public void setLatitude(double latitude) {
		// Any double is accepted; no range is checked for the latitude.
		this.latitude = latitude;
	}

	/**
	 * @return the longitude
	 */
	public double getLongitude() {
		return longitude;
	}

	/**
	 * @param longitude the longitude to set
	 */
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	@Override
	public boolean updateObject(IUpdateableObject objectInstance) {
		// Null and other types are refused before any field changes.
		if (!(objectInstance instanceof GeoPositionSensor))
			return false;
		GeoPositionSensor geoPositionSensor = (GeoPositionSensor) objectInstance;
		latitude = geoPositionSensor.latitude;
		// Both coordinates are written before the parent's update, so they change even when it
		// reports false.
		longitude = geoPositionSensor.longitude;
		return super.updateObject(objectInstance);
	}

	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		// Null and other types are unequal; the coordinates are compared only after the parent's
		// data matches.
		boolean equal = objectInstance instanceof GeoPositionSensor;
		if (equal) {
			equal &= super.dataEquals(objectInstance);
			if (equal) {
				final GeoPositionSensor sensor = (GeoPositionSensor) objectInstance;
				// Exact double equality, so two positions that differ only by rounding are
				// unequal.
				equal &= sensor.latitude == latitude;
				equal &= sensor.longitude == longitude;
			}
		}
		return equal;
	}

}
