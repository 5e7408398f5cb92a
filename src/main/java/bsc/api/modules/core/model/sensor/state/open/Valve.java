/*
 * An OpenSensor subclass built from a device ID, with a data comparison narrowed to Valve objects.
 */
package bsc.api.modules.core.model.sensor.state.open;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.state.OpenSensor;

public class Valve extends OpenSensor {

    private static final long serialVersionUID = -873087467953205619L;

    public Valve(String deviceID) {
        super(deviceID);
    }
    
    @Override
    public boolean dataEquals(IUpdateableObject objectInstance) {
        // Null or any object that is not a Valve returns false before OpenSensor.dataEquals is
        // consulted.
        if(objectInstance instanceof Valve){
            return super.dataEquals(objectInstance);
        }
        return false;
    }

}
