/*
 * Notification carrying a count of connected transceivers as a plain int, stored without any range
 * check.
 */
package bsc.sdk.api.notification.transceiver;

import bsc.sdk.api.notification.ANotification;

public class TransceiversConnected extends ANotification {

    private final int count;


    public TransceiversConnected(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

}
