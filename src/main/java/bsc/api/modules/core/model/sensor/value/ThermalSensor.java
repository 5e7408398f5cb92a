/*
 * An AValueSensor subclass with device-ID and source-object constructors, whose data comparison
 * first requires a ThermalSensor argument.
 */
package bsc.api.modules.core.model.sensor.value;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AValueSensor;

public class ThermalSensor extends AValueSensor {

    private static final long serialVersionUID = 9089448530745503098L;

    public ThermalSensor(String deviceID) {
        super(deviceID);
    }

    public ThermalSensor(ThermalSensor thermalSensor) {
        super(thermalSensor);
    }
    
    @Override
    public boolean dataEquals(IUpdateableObject objectInstance) {
        // Null and other types return false; a ThermalSensor goes on to AValueSensor's comparison.
        if(objectInstance instanceof ThermalSensor){
            return super.dataEquals(objectInstance);
        }
        return false;
    }

}
