/*
 * Notification reporting a connection's outcome as Accepted, Rejected or Closed, together with any
 * message strings; the varargs array is stored and returned by reference.
 */
package bsc.sdk.api.notification.state;

import bsc.sdk.api.notification.ANotification;

public class ConnectionStatus extends ANotification {

    private Status status;
    private String[] messages;

    public enum Status {
        Accepted, Rejected, Closed
    }

    public ConnectionStatus(Status status, String...messages) {
        this.status = status;
        this.messages = messages;
    }

    public Status getStatus() {
        return status;
    }

    public String[] getMessages() {
        return messages;
    }
}
