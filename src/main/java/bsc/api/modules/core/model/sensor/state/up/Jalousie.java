/*
 * An UpSensor subclass with device-ID and copy-source constructors, whose data comparison accepts
 * only Jalousie objects before handing off to UpSensor.
 */
package bsc.api.modules.core.model.sensor.state.up;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.state.UpSensor;

public class Jalousie extends UpSensor {

    private static final long serialVersionUID = -8630475254656733124L;

    public Jalousie(String deviceID) {
        super(deviceID);
    }

    public Jalousie(Jalousie jalousie) {
        super(jalousie);
    }
    
    @Override
    public boolean dataEquals(IUpdateableObject objectInstance) {
        // A JalousieSlat shares the UpSensor parent but is not a Jalousie, so it yields false
        // here.
        if(objectInstance instanceof Jalousie){
            return super.dataEquals(objectInstance);
        }
        return false;
    }
}
