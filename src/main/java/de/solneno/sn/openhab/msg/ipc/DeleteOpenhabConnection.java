/*
 * Carries the ID of an openHAB connection to delete and a flag for the outcome. adoptValues copies
 * both fields from an incoming instance of the same message into this one.
 */
package de.solneno.sn.openhab.msg.ipc;

import de.solneno.sn.openhab.msg.IOpenHabMessage;

/**
 * Asks for the openHAB connection with the given ID to be deleted; successful tells if it was done.
 */
public class DeleteOpenhabConnection implements IOpenHabMessage<DeleteOpenhabConnection>
{
    protected String  connectionID;
    /**
     * False until setSuccessful or adoptValues changes it, so a freshly built request reads as not
     * done.
     */
    protected boolean successful = false;

    protected DeleteOpenhabConnection()
    {
        super();
    }

    public DeleteOpenhabConnection(String theConnectionID)
    {
        super();
        connectionID = theConnectionID;
    }

    @Override
    public void adoptValues(DeleteOpenhabConnection incomingDelete)
    {
        // A null incoming message changes nothing.
        if (incomingDelete != null)
        {
            connectionID = incomingDelete.connectionID;
            // The flag is copied along with the ID, so an incoming false also clears a true held
            // here.
            successful   = incomingDelete.successful;
        }
    }

    public String getConnectionID()
    {
        return connectionID;
    }

    public void setConnectionID(String theConnectionID)
    {
        connectionID = theConnectionID;
    }

    public boolean isSuccessful()
    {
        return successful;
    }

    public void setSuccessful(boolean isSuccessful)
    {
        successful = isSuccessful;
    }

    @Override
    public String toString()
    {
        return "DeleteOpenhabConnection [connectionID=" + connectionID + ", successful=" + successful + "]";
    }
}
