/*
 * An UpSensor subclass built only from a device ID, adding no behaviour of its own.
 */
package bsc.api.modules.core.model.sensor.state.up;

import bsc.api.modules.core.model.sensor.state.UpSensor;

public class JalousieSlat extends UpSensor {

    private static final long serialVersionUID = -5593726766621538890L;

    public JalousieSlat(String deviceID) {
        super(deviceID);
    }

}
