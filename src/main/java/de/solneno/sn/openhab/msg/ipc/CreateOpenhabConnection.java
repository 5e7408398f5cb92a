/*
 * Carries the ID for a new openHAB connection; adoptValues lets an existing instance take over the
 * ID of an incoming one.
 */
package de.solneno.sn.openhab.msg.ipc;

import de.solneno.sn.openhab.msg.IOpenHabMessage;

/**
 * Asks for a new openHAB connection with the given ID.
 */
public class CreateOpenhabConnection implements IOpenHabMessage<CreateOpenhabConnection>
{
    protected String connectionID;

    /**
     * connectionID stays null until setConnectionID or adoptValues sets it.
     */
    protected CreateOpenhabConnection()
    {
        super();
    }

    public CreateOpenhabConnection(String theConnectionID)
    {
        super();
        connectionID = theConnectionID;
    }

    @Override
    public void adoptValues(CreateOpenhabConnection incomingCreate)
    {
        // Null input is ignored and the current ID is kept.
        if (incomingCreate != null)
        {
            connectionID = incomingCreate.connectionID;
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

    @Override
    public String toString()
    {
        return "CreateOpenhabConnection [connectionID=" + connectionID + "]";
    }
}
