/*
 * An AValueSensor subclass built from a device ID or a source GasSensor, with data equality
 * limited to GasSensor objects.
 */
package bsc.api.modules.core.model.sensor.value;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AValueSensor;

public class GasSensor extends AValueSensor {

    private static final long serialVersionUID = -6021190514968212411L;

    public GasSensor(String deviceID) {
        super(deviceID);
    }

    public GasSensor(GasSensor gasSensor) {
        super(gasSensor);
    }

    @Override
    public boolean dataEquals(IUpdateableObject objectInstance) {
        // Null and other sensor types return false here; a GasSensor is handed to
        // AValueSensor.dataEquals.
        if(objectInstance instanceof GasSensor){
            return super.dataEquals(objectInstance);
        }
        return false;
    }
}
