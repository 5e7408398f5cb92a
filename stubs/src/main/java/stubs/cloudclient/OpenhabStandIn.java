/*
 * Stand-in for the openHAB server that the smart node's OpenHABController would talk to. Loaded into
 * the peer kernel next to OpenhabIpcProvider and OpenHABController, it keeps the things reported by
 * ThingUpdated (it subscribes for them through an OpenhabSubscriptionRequest), the channel values
 * set on them and the connections created and deleted, and answers the openHAB requests from that.
 * A thing belongs to the connection named by its binding, the part of its thing ID before the first ':'.
 */
package stubs.cloudclient;

import bsc.sdk.kernel.AApplicationKernel;
import bsc.sdk.kernel.modules.IKernelModule;

import de.solneno.sn.openhab.OpenHABController;
import de.solneno.sn.openhab.msg.OpenhabSubscriptionRequest;
import de.solneno.sn.openhab.msg.ipc.ChangeOpenhabThingChannelValue;
import de.solneno.sn.openhab.msg.ipc.CreateOpenhabConnection;
import de.solneno.sn.openhab.msg.ipc.DeleteOpenhabConnection;
import de.solneno.sn.openhab.msg.ipc.GetOpenhabConnections;
import de.solneno.sn.openhab.msg.ipc.GetOpenhabThings;
import de.solneno.sn.openhab.msg.ipc.ThingUpdated;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import net.engio.mbassy.listener.Handler;

@IKernelModule.ModuleSettings(dependencies = OpenHABController.class)
public class OpenhabStandIn extends AApplicationKernel.KernelModule
{
	protected final Map<String, String> things = new TreeMap<>();
	protected final Map<String, Map<String, String>> channels = new TreeMap<>();
	protected final Set<String> connections = new TreeSet<>();

	public OpenhabStandIn(AApplicationKernel kernel)
	{
		super(kernel);
	}

	@Override
	public void init()
	{
		subscribe(this);
	}

	@Override
	public void unload()
	{
	}

	/**
	 * Lets the given listener receive the thing updates, as any subscriber of the node does.
	 */
	public void subscribe(Object listener)
	{
		postKernelMessage(new OpenhabSubscriptionRequest(listener, true)).now();
	}

	@Handler
	public synchronized void thingUpdated(ThingUpdated msg)
	{
		things.put(msg.getThingID(), msg.getThing());
	}

	@Handler
	public synchronized void things(GetOpenhabThings msg)
	{
		Collection<String> result = new ArrayList<>();
		for(Map.Entry<String, String> thing : things.entrySet())
		{
			if((msg.getThingIDs() == null || msg.getThingIDs().contains(thing.getKey()))
					&& (msg.getConnectionIDs() == null || msg.getConnectionIDs().contains(thing.getKey().split(":", 2)[0])))
				result.add(thing.getKey() + "=" + thing.getValue() + (channels.containsKey(thing.getKey()) ? " " + channels.get(thing.getKey()) : ""));
		}
		msg.setThings(result);
	}

	@Handler
	public synchronized void channelValue(ChangeOpenhabThingChannelValue msg)
	{
		if(things.containsKey(msg.getThingID()))
			channels.computeIfAbsent(msg.getThingID(), id -> new TreeMap<>()).put(msg.getChannelID(), msg.getNewValue());
	}

	@Handler
	public synchronized void connections(GetOpenhabConnections msg)
	{
		msg.setConnections(new TreeSet<>(connections));
	}

	@Handler
	public synchronized void create(CreateOpenhabConnection msg)
	{
		connections.add(msg.getConnectionID());
	}

	@Handler
	public synchronized void delete(DeleteOpenhabConnection msg)
	{
		connections.remove(msg.getConnectionID());
	}
}
