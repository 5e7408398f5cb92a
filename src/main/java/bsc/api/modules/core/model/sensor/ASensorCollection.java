package bsc.api.modules.core.model.sensor;

import bsc.api.IUpdateableObject;
import bsc.api.basic.model.ASensor;
import bsc.api.basic.model.ISensor;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The {@link ASensorCollection} is an abstract class for sensors
 * embedded in a group, or channel.
 */
@Deprecated
public abstract class ASensorCollection extends ASensor {

	/** It represents the current serial version UID. */
	private static final long serialVersionUID = 506470410090081108L;

	/** Identifier of the collection. */
	private long collectionID;

	/** The sensors which are embedded in channel. */
	private List<ISensor> sensors;

	/**
	 * Constructor with the device and sensor IDs.
	 * 
	 * @param deviceID project wide unique identifier of the device.
	 * @param sensorID project wide unique identifier of the sensor.
	 */
	public ASensorCollection(String deviceID, String sensorID) {
		// The sensor ID is set after the base constructor, which receives only the device ID.
		super(deviceID);
		setSensorID(sensorID);
	}

	/**
	 * Copy constructor.
	 * 
	 * @param aSensorCollection instance to be cloned.
	 */
	public ASensorCollection(ASensorCollection aSensorCollection) {
		// updateObject does nothing in this class, so the base constructor copies nothing; the
		// parent's data, the collection ID and a copy of the sensor list are taken here.
		super(aSensorCollection);
		super.updateObject(aSensorCollection);
		this.collectionID = aSensorCollection.collectionID;
		if (aSensorCollection.sensors != null)
			this.sensors = new ArrayList<ISensor>(aSensorCollection.sensors);
	}

	/**
	 * Gets the collectionID.
	 * 
	 * @return collectionID
	 */
	public long getCollectionID() {
		return collectionID;
	}

	/**
	 * Sets the collectionID.
	 * 
	 * @param collectionID
	 */
	public void setCollectionID(long collectionID) {
		// Any long is accepted, and 0 stays the value when it is never set.
		this.collectionID = collectionID;
	}

	/**
	 * @param sensors the sensors to set
	 */
	public void setSensors(List<ISensor> sensors) {
		// The given list is stored by reference, and null is allowed; the next read replaces a
		// null with an empty list.
		this.sensors = sensors;
	}

	/**
	 * @return the sensors, created empty on first access
	 */
	public List<ISensor> getSensors() {
		// The list is created lazily, so callers never receive null and can add to the result
		// directly.
		if (sensors == null)
			sensors = new ArrayList<ISensor>();
		return sensors;
	}

	@Override
	public String toString() {
		// The collection ID is printed under the label "channelID".
		return MessageFormat.format("{0}, channelID = {1}", super.toString(), collectionID);
	}

	@Override
	public boolean updateObject(final IUpdateableObject objectInstance) {
		// Always reports no update, whatever the argument, and changes no field.
		return false;
	}

	/**
	 * Gets true when the two instances contain the same values in all their
	 * members. It is possible that they have different IDs.
	 * 
	 * @param objectInstance object which should be compared.
	 * 
	 * @return true when the two instances contain the same values in all their
	 *         members.
	 */
	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		// Only the parent's data is compared; the collection ID and the sensors are not part of
		// equality.
		return super.dataEquals(objectInstance);
	}
}
