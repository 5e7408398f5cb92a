/*
 * Message carrying a set of connection identifiers over IPC, filled through the setter or copied
 * from another instance by adoptValues.
 */
package de.solneno.sn.openhab.msg.ipc;

import de.solneno.sn.openhab.msg.IOpenHabMessage;

import java.util.Set;

public class GetOpenhabConnections implements IOpenHabMessage<GetOpenhabConnections>
{
    protected Set<String> connections;

    public Set<String> getConnections()
    {
        return connections;
    }

    public void setConnections(Set<String> theConnections)
    {
        connections = theConnections;
    }

    @Override
    public void adoptValues(GetOpenhabConnections incomingGetConnections)
    {
        // A null incoming message is ignored; otherwise the set reference is taken over, so both
        // messages share one set afterwards.
        if (incomingGetConnections != null)
        {
            connections = incomingGetConnections.connections;
        }
    }

    @Override
    public String toString()
    {
        return "GetOpenhabConnections [connections=" + connections + "]";
    }
}
