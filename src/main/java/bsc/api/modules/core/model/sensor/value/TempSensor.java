/*
 * An AValueSensor subclass constructed from a device ID or from another TempSensor, comparing data
 * only against TempSensor objects.
 */
package bsc.api.modules.core.model.sensor.value;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AValueSensor;

public class TempSensor extends AValueSensor {

    private static final long serialVersionUID = 1099401567839394277L;

    public TempSensor(String deviceID) {
        super(deviceID);
    }

    public TempSensor(TempSensor tempSensor) {
        super(tempSensor);
    }
    
    @Override
    public boolean dataEquals(IUpdateableObject objectInstance) {
        // ThermalSensor and TempReduction are separate subtypes, so either one returns false at
        // this check.
        if(objectInstance instanceof TempSensor){
            return super.dataEquals(objectInstance);
        }
        return false;
    }

}
