package bsc.api.basic.model;

import bsc.api.ApiObjectIdentifier;
import bsc.api.Enumerations;
import bsc.api.IIdentifiableApiObject;
import bsc.api.IUpdateableObject;
import bsc.api.basic.AMetaInformation;
import bsc.api.basic.commands.offer.AOffer;

import java.net.URI;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 
 * This represents a device that is integrated into the system.
 * 
 * It can have multiple sensors attached and/or can be an actuator.
 * 
 */
public abstract class ADevice extends AMetaInformation implements IIdentifiableApiObject, IExtendedEquals {

	private static final long serialVersionUID = 4802721764163661832L;

	protected String deviceID;

	/**
	 * Represents the state of the device.
	 */
	protected DeviceState state;

	public enum DeviceState {
		SAFE, UNSAFE, PENDING, UNKNOWN;
	}

	@Deprecated
	protected Enumerations.DeviceType deviceType = Enumerations.DeviceType.UNKNOWN;

	/**
	 * Represents the {@link List} of the groups this device is part of.
	 */
	protected List<Integer> grpIDs;

	/**
	 * List of all {@link ISensor} of this specific device.
	 */
	protected List<ISensor> sensors;

	/**
	 * List of available {@link AOffer}s of this device.
	 */
	protected List<AOffer<?>> commandOffers;

	/**
	 * Represents a human readable for the device.
	 */
	protected String name;

	/**
	 * Only actuator devices have to set this property to <code>true</code>.
	 */
	@Deprecated
	protected boolean actuator;

	/**
	 * Creates a new {@link ADevice} without any configuration.
	 */
	public ADevice() {
		this(Enumerations.DeviceType.UNKNOWN);
	}

	public ADevice(final Enumerations.DeviceType deviceType) {
		super();
		if (deviceType != null) {
			this.deviceType = deviceType;
		}
	}

	/**
	 * Creates a copy of the given object.
	 * 
	 * @param device
	 */
	public ADevice(final ADevice device) {
		super();
		// Copies the given device's fields through updateObject; a non-device argument leaves the
		// new object mostly unset.
		updateObject(device);
	}

	/**
	 * @return the deviceID
	 */
	public String getDeviceID() {
		if (this.deviceID == null) {
			// Never returns null, so hashCode and equals work before an ID is set.
			this.deviceID = "";
		}
		return this.deviceID;
	}

	/**
	 * @param deviceID
	 *            the deviceID to set
	 */
	public void setDeviceID(final String deviceID) {
		// A null ID is ignored. Otherwise the new ID is pushed to every attached sensor so their
		// IDs stay in step.
		if (deviceID != null) {
			this.deviceID = deviceID;
			if (this.sensors != null) {
				List<ISensor> sensList = getSensors();
				synchronized (sensList) {
					for (ISensor sensor : sensList) {
						sensor.setDeviceID(this.deviceID);
					}
				}
			}
		}

	}

	/**
	 * @return the state
	 */
	public DeviceState getState() {
		return this.state;
	}

	/**
	 * @param state
	 *            the state to set
	 */
	public void setState(final DeviceState state) {
		this.state = state;
	}

	/**
	 * @return the grpIDs
	 */
	public List<Integer> getGrpIDs() {
		if (this.grpIDs == null) {
			this.grpIDs = new ArrayList<Integer>();
		}
		// Returns a copy, so callers cannot change group membership through the result.
		ArrayList<Integer> result = new ArrayList<Integer>();
		result.addAll(this.grpIDs);
		return result;
	}

	/**
	 * @param grpIDs
	 *            the grpIDs to set
	 */
	public void setGrpIDs(final List<Integer> grpIDs) {
		// The old list is cleared in place rather than replaced, so threads locking on it keep
		// locking the same object.
		if (this.grpIDs != null) {
			synchronized (this.grpIDs) {
				this.grpIDs.clear();
			}
		}
		else {
			this.grpIDs = new ArrayList<Integer>();
		}
		if (grpIDs != null) {
			synchronized (this.grpIDs) {
				this.grpIDs.addAll(grpIDs);
			}
		}
	}

	/**
	 * Implementors have to ensure that this list is only modified within a <code>synchronized (sensors)</code> block.
	 * 
	 * @return the sensors
	 */
	public List<ISensor> getSensors() {
		// Returns the live list; callers must lock on it while iterating or changing it.
		if (this.sensors == null) {
			this.sensors = new ArrayList<ISensor>();
		}
		return this.sensors;
	}

	public void clearCommandOffers() {
		if (this.commandOffers != null) {
			this.commandOffers.clear();
		}
	}

	/**
	 * @param name
	 *            {@link Enumerations.SensorName} of the sensor
	 * @return the sensor with the given name or <code>null</code> if the sensor is not available. If the given input is
	 *         <code>null</code> the method will also return <code>null</code>.
	 */
	public ISensor getSensorByName(final Enumerations.SensorName name) {
		if (name == null) {
			return null;
		}
		return getSensorByName(name.name());
	}

	/**
	 * @param name
	 *            of the {@link ISensor}
	 * @return the {@link ISensor} or <code>null</code> if it is not found.
	 */
	public ISensor getSensorByName(final String name) {
		List<ISensor> sensList = getSensors();
		synchronized (sensList) {
			for (ISensor sensor : sensList) {
				// Throws NullPointerException if a sensor has a null name.
				if (sensor.getName().equals(name)) {
					return sensor;
				}
			}
		}
		return null;
	}

	/**
	 * @param sensorID
	 * @return the {@link ISensor} or <code>null</code> if it is not found.
	 */
	public ISensor getSensorByID(final String sensorID) {
		List<ISensor> sensList = getSensors();
		synchronized (sensList) {
			for (ISensor sensor : sensList) {
				// Throws NullPointerException if a sensor has a null ID.
				if (sensor.getSensorID().equals(sensorID)) {
					return sensor;
				}
			}
		}
		return null;
	}

	/**
	 * @param sensor
	 *            the sensor to add
	 */
	public void addSensor(final ISensor sensor) {
		if (sensor != null) {
			List<ISensor> sensList = getSensors();
			synchronized (sensList) {
				sensList.add(sensor);
			}
		}
	}

	/**
	 * @param sensor
	 *            the sensor to remove
	 */
	public void removeSensor(final ISensor sensor) {
		if (sensor != null) {
			List<ISensor> sensList = getSensors();
			synchronized (sensList) {
				sensList.remove(sensor);
			}
		}
	}

	/**
	 * @return the deviceType
	 */
	public Enumerations.DeviceType getDeviceType() {
		return this.deviceType;
	}

	/**
	 * @param deviceType
	 *            the deviceType to set
	 */
	public void setDeviceType(final Enumerations.DeviceType deviceType) {
		this.deviceType = deviceType;
	}

	/**
	 * @return the actuator
	 */
	public boolean isActuator() {
		return this.actuator;
	}

	/**
	 * @param actuator
	 *            the actuator to set
	 */
	public void setActuator(final boolean actuator) {
		this.actuator = actuator;
	}

	/**
	 * @return the commandOffers
	 */
	public List<AOffer<?>> getCommandOffers() {
		if (this.commandOffers == null) {
			this.commandOffers = new ArrayList<AOffer<?>>();
		}
		return this.commandOffers;
	}

	/**
	 * @param commandOffer
	 *            the offer to add
	 */
	public void addCommandOffer(final AOffer<?> commandOffer) {
		getCommandOffers().add(commandOffer);
	}

	/**
	 * @param commandOffers
	 *            the commandOffers to set (the list will be overridden)
	 */
	public void setCommandOffers(final List<AOffer<?>> commandOffers) {
		// A null argument leaves the current offers unchanged.
		if (commandOffers != null) {
			getCommandOffers().clear();
			getCommandOffers().addAll(commandOffers);
		}
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(final String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		final String className = getClass().getSimpleName();
		return MessageFormat.format("{0}: deviceType = {1}, deviceID = {2}, grpID = {3}, state = {4}", className, this.deviceType, this.deviceID,
				getGrpIDs(), this.state);
	}

	public void removeFromGroup(final int groupID) {
		if (groupID < 0) {
			return;
		}
		// getGrpIDs is called first so the list exists before it is locked; removal is by value,
		// not index.
		if (getGrpIDs().contains(groupID)) {
			synchronized (this.grpIDs) {
				this.grpIDs.remove(Integer.valueOf(groupID));
			}
		}
	}

	public void addToGroup(final int groupID) {
		if (groupID < 0) {
			return;
		}
		// Keeps group IDs unique; negative IDs are rejected.
		if (!getGrpIDs().contains(groupID)) {
			synchronized (this.grpIDs) {
				this.grpIDs.add(groupID);
			}
		}
	}

	/**
	 * 
	 * @see bsc.api.IIdentifiableApiObject#getURI(java.lang.String, java.lang.String)
	 */
	@Override
	public URI getURI(final String applicationID, final String host) {
		return ApiObjectIdentifier.getDeviceURI(this.deviceID, applicationID, host);
	}

	/**
	 * This method will override all content of this instance with the given instance.
	 * 
	 * @see bsc.api.IUpdateableObject#updateObject(bsc.api.IUpdateableObject)
	 */
	@Override
	public synchronized boolean updateObject(final IUpdateableObject objectInstance) {
		// The meta information is copied first; device fields are copied only when that copy
		// succeeded and the source is an ADevice.
		boolean result = super.updateObject(objectInstance);
		if (result) {
			if (objectInstance instanceof ADevice) {
				ADevice device = (ADevice) objectInstance;
				this.deviceType = device.deviceType;
				this.deviceID = device.deviceID;
				this.state = device.state;
				this.name = device.name;
				this.actuator = device.actuator;
				setCommandOffers(device.getCommandOffers());
				List<ISensor> sensList = getSensors();
				synchronized (sensList) {
					sensList.clear();
					// The sensor objects are shared with the source device, not copied.
					sensList.addAll(device.getSensors());
				}
				setGrpIDs(device.getGrpIDs());
				result = true;
			}
		}
		return result;
	}

	/**
	 * 
	 * @see bsc.api.IUpdateableObject#dataEquals(bsc.api.IUpdateableObject)
	 */
	@Override
	public boolean dataEquals(final IUpdateableObject objectInstance) {
		// Full comparison: sensors, command offers and meta information are all checked.
		return dataEqual(objectInstance, false, false);
	}

	public boolean dataEqual(final IUpdateableObject objectInstance, final boolean ignoreSensors, final boolean ignoreCommandOffers) {
		return dataEqual(objectInstance, ignoreSensors, ignoreCommandOffers, false);
	}

	public boolean dataEqual(final IUpdateableObject objectInstance, final boolean ignoreSensors,
			final boolean ignoreCommandOffers, final boolean ignoreSuperTypeCheck) {
		// ignoreSensors still requires the same sensor count and names; it skips only the
		// per-sensor data comparison.
		boolean equal = objectInstance instanceof ADevice;
		if (equal) {
			if (!ignoreSuperTypeCheck) {
				equal &= super.dataEquals(objectInstance);
			}
			if (equal) {
				ADevice device = (ADevice) objectInstance;

				equal &= (device.actuator == this.actuator);
				equal &= (device.deviceID == null ? this.deviceID == null : device.deviceID.equals(this.deviceID));
				equal &= (device.name == null ? this.name == null : device.name.equals(this.name));

				equal &= device.state == this.state;

				// Throws NullPointerException if the other device's type was set to null.
				equal &= device.deviceType.equals(this.deviceType);

				List<Integer> ownGroupIDs = getGrpIDs();
				List<Integer> extGroupIDs = device.getGrpIDs();
				equal &= (ownGroupIDs.size() == extGroupIDs.size());
				if (equal) {
					// The lists are copies from getGrpIDs, so sorting them leaves the stored order
					// untouched.
					Collections.sort(ownGroupIDs);
					Collections.sort(extGroupIDs);
					equal &= ownGroupIDs.equals(extGroupIDs);
				}

				List<ISensor> sensList = getSensors();
				synchronized (sensList) {
					equal &= sensList.size() == device.getSensors().size();
					if (equal) {
						for (ISensor sensor : sensList) {
							// Sensors are matched by name, so the order of the lists does not
							// matter.
							ISensor extSensor = device.getSensorByName(sensor.getName());
							equal &= (extSensor != null);

							if (equal && !ignoreSensors) {
								equal &= sensor.dataEquals(extSensor);
							}
							if (!equal) {
								break;
							}
						}
					}
				}

				// TEST all offers
				if (equal && !ignoreCommandOffers) {
					// Each matched offer is removed from the copy, so duplicates must pair one to
					// one. Any offer of the other device left unmatched makes the devices
					// unequal.
					List<AOffer<?>> extOffers = new ArrayList<AOffer<?>>(device.getCommandOffers());
					Collections.sort(extOffers);
					List<AOffer<?>> myOffers = new ArrayList<AOffer<?>>(getCommandOffers());
					Collections.sort(myOffers);
					Iterator<AOffer<?>> myItr = myOffers.iterator();
					while (myItr.hasNext()) {
						AOffer<?> myO = myItr.next();
						Iterator<AOffer<?>> extItr = extOffers.iterator();
						boolean offerMatch = false;
						while (extItr.hasNext()) {
							AOffer<?> extO = extItr.next();
							offerMatch = myO.dataEquals(extO);
							if (offerMatch) {
								// this offer is equal
								extItr.remove();
								break;
							}
						}
						equal &= offerMatch;
						if (!equal) {
							break;
						}
					}
					equal &= extOffers.isEmpty();
				}
			}
		}

		return equal;
	}

	@Override
	public int hashCode() {
		// Consistent with equals, which compares only the device ID by default.
		return getDeviceID().hashCode();
	}

	@Override
	public boolean equals(final Object obj) {
		return equals(obj, true);
	}

	@Override
	public boolean equals(final Object obj, final boolean checkOnlyID) {
		if (checkOnlyID) {
			boolean equal = obj instanceof ADevice;
			if (equal) {
				ADevice device = (ADevice) obj;
				equal = getDeviceID().equals(device.getDeviceID());
			}
			return equal;
		}
		else {
			// Object identity is used when checkOnlyID is false.
			return super.equals(obj);
		}
	}

}
