/*
 * Carries a request to set one channel of one openHAB thing to a new value given as text, plus a
 * flag for the outcome. adoptValues copies every field, including the flag, from another instance
 * of the same message, so an existing object can take over the state of an incoming one.
 */
package de.solneno.sn.openhab.msg.ipc;

import de.solneno.sn.openhab.msg.IOpenHabMessage;

/**
 * Asks for one channel of one thing to take a new value; successful tells if it was done.
 */
public class ChangeOpenhabThingChannelValue implements IOpenHabMessage<ChangeOpenhabThingChannelValue>
{
    protected String  thingID;
    protected String  channelID;
    protected String  newValue;
    /**
     * Starts false and changes only through setSuccessful or adoptValues.
     */
    protected boolean successful = false;

    /**
     * Leaves all three strings null and successful false until setters or adoptValues fill them.
     */
    protected ChangeOpenhabThingChannelValue()
    {
        super();
    }

    public ChangeOpenhabThingChannelValue(String theThingID, String theChannelID, String theNewValue)
    {
        super();
        thingID = theThingID;
        channelID = theChannelID;
        newValue = theNewValue;
    }

    @Override
    public void adoptValues(ChangeOpenhabThingChannelValue incomingChange)
    {
        // A null argument leaves this object unchanged instead of throwing.
        if (incomingChange != null)
        {
            thingID    = incomingChange.thingID;
            channelID  = incomingChange.channelID;
            newValue   = incomingChange.newValue;
            // The outcome flag is taken over as well, so an incoming false also resets a true
            // here.
            successful = incomingChange.successful;
        }
    }

    public String getThingID()
    {
        return thingID;
    }

    public void setThingID(String theThingID)
    {
        thingID = theThingID;
    }

    public String getChannelID()
    {
        return channelID;
    }

    public void setChannelID(String theChannelID)
    {
        channelID = theChannelID;
    }

    public String getNewValue()
    {
        return newValue;
    }

    public void setNewValue(String theNewValue)
    {
        newValue = theNewValue;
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
        return "ChangeOpenhabThingChannelValue [thingID=" + thingID + ", channelID=" + channelID + ", newValue=" + newValue + ", successful=" + successful + "]";
    }
}
