/*
 * An AValueSensor subclass created from a device ID or an existing TempReduction, whose data
 * equality accepts only TempReduction objects.
 */
package bsc.api.modules.core.model.sensor.value;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AValueSensor;

public class TempReduction extends AValueSensor {

    private static final long serialVersionUID = 799445119686420468L;

    public TempReduction(String deviceID) {
        super(deviceID);
    }

    public TempReduction(TempReduction nightReduction) {
        super(nightReduction);
    }

    @Override
    public boolean dataEquals(IUpdateableObject objectInstance) {
        // A TempSensor holding equal parent data still returns false, because the type check comes
        // first.
        if(objectInstance instanceof TempReduction){
            return super.dataEquals(objectInstance);
        }
        return false;
    }
}
