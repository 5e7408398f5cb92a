package bsc.sdk.api.notification.objects;

import bsc.api.basic.model.ADevice;
import bsc.sdk.api.notification.ANotification;
import bsc.sdk.api.user.credential.manager.UserCredentialIdentifier;
import bsc.sdk.api.user.group.Permission;

import java.util.EnumSet;
import java.util.Objects;

/**
 * The Class AddDeviceOffers.
 */
public class AddDeviceOffers extends ANotification {

    /** The device. */
    private final ADevice device;

    /** The rights. */
    private final EnumSet<Permission> rights;

    /** The user. */
    private final UserCredentialIdentifier user;

    /**
     * Instantiates a new adds the device offer.
     *
     * @param device the device
     * @param rights the rights
     * @param user the user
     */
    public AddDeviceOffers(final ADevice device, final EnumSet<Permission> rights, final UserCredentialIdentifier user) {
        // All three fields are required and final, so the getters never return null.
        this.device = Objects.requireNonNull(device, "device must not be null!");
        // The EnumSet is kept by reference, not copied, so changes the caller makes to it later
        // show through getPermissions.
        this.rights = Objects.requireNonNull(rights, "rights must not be null!");
        this.user = Objects.requireNonNull(user, "user must not be null!");
    }

    /**
     * Gets the device.
     *
     * @return the device
     */
    public ADevice getDevice() {
        return this.device;
    }

    /**
     * Gets the rights.
     *
     * @return the rights
     */
    public EnumSet<Permission> getPermissions() {
        return this.rights;
    }

    /**
     * Gets the user.
     *
     * @return the user
     */
    public UserCredentialIdentifier getUser() {
        return this.user;
    }

}
