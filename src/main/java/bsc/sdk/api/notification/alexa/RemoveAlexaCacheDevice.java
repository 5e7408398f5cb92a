package bsc.sdk.api.notification.alexa;

import bsc.sdk.api.user.credential.manager.UserCredentialIdentifier;

import java.util.Objects;

/**
 * The Class RemoveAlexaCacheDevice.
 */
public class RemoveAlexaCacheDevice extends AlexaCacheNotification {

    /** The device id. */
    private String deviceID;

    /**
     * Instantiates a new removes the device.
     *
     * @param user the user
     * @param deviceID the device id
     */
    public RemoveAlexaCacheDevice(final UserCredentialIdentifier user, final String deviceID) {
        // Both values are required at construction; the setters shown later can still replace
        // them, including with null.
        this.user = Objects.requireNonNull(user, "user must not be null!");
        this.deviceID = Objects.requireNonNull(deviceID, "deviceID must not be null!");
    }

    /**
     * Gets the device id.
     *
     * @return the device id
     */
    public String getDeviceID() {
        return deviceID;
    }

    /**
     * Sets the device id.
     *
     * @param deviceID the new device id
     */
    public void setDeviceID(final String deviceID) {
        // No null check here, unlike in the constructor, so a null can be stored after
        // construction.
        this.deviceID = deviceID;
    }

    /**
     * To string.
     *
     * @return the string
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "RemoveAlexaCacheDevice [user=" + user + ", deviceID=" + deviceID + ", getTimestamp()=" + getTimestamp()
                + "]";
    }

}
