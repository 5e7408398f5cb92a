package de.solneno.sn.m2m.tunnelclient.services.smartdevice;

import de.renravex.comp.InternalSerializable;

/**
 * A file entry associated with a device in the smart node's device-info database.
 */
public abstract class DeviceFile implements InternalSerializable{

}
