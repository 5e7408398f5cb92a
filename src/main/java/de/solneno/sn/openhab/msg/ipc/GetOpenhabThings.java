package de.solneno.sn.openhab.msg.ipc;

import de.solneno.sn.openhab.msg.IOpenHabMessage;

import java.util.Collection;
import java.util.Set;

public class GetOpenhabThings implements IOpenHabMessage<GetOpenhabThings>
{
    protected Set<String>  connectionIDs;
    protected Set<String>  thingIDs;
    /**
     * Unlike the two ID sets, this is a Collection, so it may hold duplicates and its order
     * depends on the instance passed in.
     */
    protected Collection<String>  things;

    @Override
    public void adoptValues(GetOpenhabThings incomingGetThings)
    {
        // A null incoming message is ignored and all three fields keep their current values.
        if (incomingGetThings != null)
        {
            // All three collections are shared by reference with the incoming message, not copied;
            // modifying one afterwards also changes the other.
            connectionIDs = incomingGetThings.connectionIDs;
            thingIDs      = incomingGetThings.thingIDs;
            things        = incomingGetThings.things;
        }
    }

    /**
     * @return the connectionIDs as set
     */
    public Set<String> getConnectionIDs()
    {
        return connectionIDs;
    }

    /**
     * @param connectionIDs the connectionIDs to set
     */
    public void setConnectionIDs(Set<String> connectionIDs)
    {
        this.connectionIDs = connectionIDs;
    }

    /**
     * @return the thingIDs as set
     */
    public Set<String> getThingIDs()
    {
        return thingIDs;
    }

    /**
     * @param thingIDs the thingIDs to set
     */
    public void setThingIDs(Set<String> thingIDs)
    {
        this.thingIDs = thingIDs;
    }

    /**
     * @return the things as collection
     */
    public Collection<String> getThings()
    {
        return things;
    }

    /**
     * @param things the things to set
     */
    public void setThings(Collection<String> things)
    {
        this.things = things;
    }

    @Override
    public String toString()
    {
        return "GetOpenhabThings [connectionIDs=" + connectionIDs + ", thingIDs=" + thingIDs + ", things=" + things + "]";
    }
}
