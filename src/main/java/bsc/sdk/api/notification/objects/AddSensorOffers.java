package bsc.sdk.api.notification.objects;

import bsc.api.basic.model.ISensor;
import bsc.sdk.api.notification.ANotification;
import bsc.sdk.api.user.credential.manager.UserCredentialIdentifier;
import bsc.sdk.api.user.group.Permission;

import java.util.EnumSet;
import java.util.Objects;

/**
 * The Class AddSensorOffers.
 */
public class AddSensorOffers extends ANotification {

    /** The sensor. */
    private final ISensor sensor;

    /** The rights. */
    private final EnumSet<Permission> rights;

    /** The user. */
    private final UserCredentialIdentifier user;

    /**
     * Instantiates a new adds the sensor offer.
     *
     * @param sensor the sensor
     * @param rights the rights
     * @param user the user
     */
    public AddSensorOffers(final ISensor sensor, final EnumSet<Permission> rights, final UserCredentialIdentifier user) {
        // All three fields are required and final, so the getters never return null.
        this.sensor = Objects.requireNonNull(sensor, "sensor must not be null!");
        // The EnumSet is kept by reference, not copied, so changes the caller makes to it later
        // show through getRights.
        this.rights = Objects.requireNonNull(rights, "rights must not be null!");
        this.user = Objects.requireNonNull(user, "user must not be null!");
    }

    /**
     * Gets the sensor.
     *
     * @return the sensor
     */
    public ISensor getSensor() {
        return sensor;
    }

    /**
     * Gets the rights.
     *
     * @return the rights
     */
    public EnumSet<Permission> getRights() {
        return rights;
    }

    /**
     * Gets the user.
     *
     * @return the user
     */
    public UserCredentialIdentifier getUser() {
        return user;
    }

}
