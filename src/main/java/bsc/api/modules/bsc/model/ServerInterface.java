/*
 * Models a server interface as a system device whose type is fixed to SystemDevice by both
 * constructors, while updating copies state only from another ServerInterface.
 */
package bsc.api.modules.bsc.model;

import bsc.api.Enumerations;
import bsc.api.IUpdateableObject;
import bsc.api.basic.model.ADevice;

/**
 * Интерфейс сервера
 */
public class ServerInterface
        extends ADevice
        implements IModelBSC {
    private static final long serialVersionUID = -3588865281342459739L;

    public ServerInterface() {
        // The no-argument form leaves the device ID null.
        this(null);
    }

    public ServerInterface(String deviceID) {
        super(Enumerations.DeviceType.SystemDevice);

        setDeviceID(deviceID);
    }

    @Override
    public String toString() {
        return "ServerInterface [toString()=" + super.toString() + "]";
    }

    @Override
    public boolean updateObject(IUpdateableObject objectInstance) {
        // Any other type, and null, is refused with false before the base copy runs.
        if (!(objectInstance instanceof ServerInterface)) return false;

        return super.updateObject(objectInstance);
    }
}
