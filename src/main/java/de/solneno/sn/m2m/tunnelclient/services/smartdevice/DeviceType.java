package de.solneno.sn.m2m.tunnelclient.services.smartdevice;

import de.renravex.comp.InternalSerializable;

/**
 * A device type entry of the smart node's device-info database.
 */
public abstract class DeviceType implements InternalSerializable{

}
