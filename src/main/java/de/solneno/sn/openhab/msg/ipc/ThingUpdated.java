/*
 * Reports that an openHAB thing changed, giving its ID and its new description as a string;
 * adoptValues lets an existing instance take over both values from an incoming one.
 */
package de.solneno.sn.openhab.msg.ipc;

import de.solneno.sn.openhab.msg.IOpenHabMessage;

/**
 * Tells the subscribers that a thing changed; thing holds its new description.
 */
public class ThingUpdated implements IOpenHabMessage<ThingUpdated>
{
    protected String thingID;
    /**
     * The description is kept as a plain string; this class never parses it.
     */
    protected String thing;

    protected ThingUpdated()
    {
        super();
    }

    public ThingUpdated(String theThingID, String theThing)
    {
        super();
        thingID = theThingID;
        thing = theThing;
    }

    @Override
    public void adoptValues(ThingUpdated incomingThingUpdated)
    {
        // Null is ignored, so both fields keep their current values.
        if (incomingThingUpdated != null)
        {
            thingID = incomingThingUpdated.thingID;
            thing   = incomingThingUpdated.thing;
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

    public String getThing()
    {
        return thing;
    }

    public void setThing(String theThing)
    {
        thing = theThing;
    }

    @Override
    public String toString()
    {
        return "ThingUpdated [thingID=" + thingID + ", thing=" + thing + "]";
    }
}
