/*
 * An AValueSensor subclass whose constructors forward a device ID or a source BatteryValue, with
 * data equality restricted to BatteryValue objects.
 */
package bsc.api.modules.core.model.sensor.value;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AValueSensor;

public class BatteryValue extends AValueSensor {

    private static final long serialVersionUID = 5393422697007768233L;

    public BatteryValue(String deviceID) {
        super(deviceID);
    }

    public BatteryValue(BatteryValue batteryValue) {
       super(batteryValue);
    }

    @Override
    public boolean dataEquals(IUpdateableObject objectInstance) {
        // The type check runs first, so AValueSensor.dataEquals is reached only for BatteryValue
        // arguments and never for null.
        if(objectInstance instanceof BatteryValue){
            return super.dataEquals(objectInstance);
        }
        return false;
    }
}
