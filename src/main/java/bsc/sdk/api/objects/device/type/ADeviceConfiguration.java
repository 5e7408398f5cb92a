package bsc.sdk.api.objects.device.type;

import bsc.api.Enumerations.DeviceType;
import bsc.api.basic.model.ADevice.DeviceState;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class ADeviceConfiguration {

	/** DeviceType des Geräts */
	private final DeviceType deviceType;
	/** ID des Geräts */
	private final String deviceID;
	/** Status des Geräts */
	private DeviceState state;
	/** Gruppen */
	private List<Integer> grpIDs = new ArrayList<>();
	/** Name im Gerät */
	private String name;
	/** Sind Actorparamter */
	private boolean isActor = false;

	/**
	 * Base for device configurations: type, ID and name are required, group IDs are copied into a
	 * list of its own, and a null group list leaves it empty.
	 */
	public ADeviceConfiguration(DeviceType deviceType, String deviceId, DeviceState state, String name, List<Integer> grpIDs) {
		super();
		this.deviceType = Objects.requireNonNull(deviceType, "DeviceType must not be null!");
		this.deviceID = Objects.requireNonNull(deviceId, "deviceId must not be null!");;
		this.state = Objects.requireNonNull(state, "state must not be null!");;
		this.name = Objects.requireNonNull(name, "name must not be null!");;
		// The list passed in is copied, so later changes to the caller's list do not reach this
		// object.
		if (grpIDs != null) {
			this.grpIDs.addAll(grpIDs);
		}
	}

	/**
	 * @return {@link DeviceType} des Geräts
	 */
	public DeviceType getDeviceType() {
		return deviceType;
	}

	/**
	 * Gebe den Status im Allgemeinen preis.
	 * 
	 * @return Status
	 */
	public DeviceState getState() {
		return state;
	}

	/**
	 * Setze den Status im Allgemeinen.
	 * 
	 * @param state Status
	 */
	public void setState(DeviceState state) {
		// Unlike the constructor, no null check here, so state can become null after construction.
		this.state = state;
	}

	/**
	 * @return Gruppen
	 */
	public List<Integer> getGrpIDs() {
		// Returns the live list, so changes made by the caller change this configuration.
		return grpIDs;
	}

	/**
	 * Setze Gruppen
	 * 
	 * @param grpIDs
	 */
	public void setGrpIDs(List<Integer> grpIDs) {
		// Stores the given list itself, not a copy, and accepts null.
		this.grpIDs = grpIDs;
	}

	/**
	 * @return Name im Gerät
	 */
	public String getName() {
		return name;
	}

	/**
	 * Setze Name des Geräts
	 * 
	 * @param name
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return gibt die {@link #deviceID}
	 */
	public String getDeviceID() {
		return deviceID;
	}

	/**
	 * @return the isActor
	 */
	public boolean isActor() {
		return isActor;
	}

	/**
	 * @param isActor the isActor to set
	 */
	public void setActor(boolean isActor) {
		this.isActor = isActor;
	}

	@Override
	public String toString() {
		return "ADeviceConfiguration [deviceType=" + deviceType + ", deviceID=" + deviceID + ", state=" + state + ", grpIDs=" + grpIDs + ", name=" + name + ", isActor=" + isActor + "]";
	}
}
