package de.solneno.sn.m2m.tunnelclient.services.smartdevice;

import de.renravex.comp.InternalSerializable;

/**
 * A device class entry of the smart node's device-info database.
 */
public abstract class DeviceClass implements InternalSerializable{

}
