/*
 * Connection metadata that adds a session id to AMetaInformation's fields. updateObject copies the
 * session id from another ConnectionRequest and then defers to the parent. dataEquals compares the
 * session id null-safely and also requires the parent's comparison to match.
 */
package bsc.api.transport.commands;

import bsc.api.IUpdateableObject;
import bsc.api.basic.AMetaInformation;

public class ConnectionRequest extends AMetaInformation {

    private static final long serialVersionUID = -1197507342835021969L;


    private String sessionID;


    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }


    @Override
    public boolean updateObject(IUpdateableObject objectInstance) {

        // Any other type, including null, returns false and leaves this object unchanged.
        if (objectInstance instanceof ConnectionRequest) {
            ConnectionRequest obj = (ConnectionRequest) objectInstance;
            this.sessionID = obj.sessionID;
            return super.updateObject(objectInstance);
        }

        return false;
    }

    @Override
    public boolean dataEquals(IUpdateableObject objectInstance) {
        boolean equal = objectInstance instanceof ConnectionRequest;

        if (equal) {
            ConnectionRequest obj = (ConnectionRequest) objectInstance;
            // Two null session ids count as equal; a null on only one side does not.
            equal &= this.sessionID == null ? obj.sessionID == null : this.sessionID.equals(obj.sessionID);
            equal &= super.dataEquals(objectInstance);
        }

        return equal;
    }


}
