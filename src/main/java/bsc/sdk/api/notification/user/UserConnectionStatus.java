/*
 * Notification reporting, for one user name, how many connection slots are currently open. The
 * name must not be null, while the slot count is taken as given with no range check.
 */
package bsc.sdk.api.notification.user;

import bsc.sdk.api.notification.ANotification;

import java.util.Objects;

public class UserConnectionStatus extends ANotification {

    private final int currentOpenConnectionSlots;

    private final String userName;

    public UserConnectionStatus(String userName, int currentOpenConnectionSlots) {
        this.currentOpenConnectionSlots = currentOpenConnectionSlots;
        this.userName = Objects.requireNonNull(userName, "userName must not be null!");
    }

    public int getCurrentOpenConnectionSlots() {
        return currentOpenConnectionSlots;
    }

    public String getUserName() {
        return userName;
    }
}
