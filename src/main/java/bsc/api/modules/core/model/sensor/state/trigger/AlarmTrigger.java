/*
 * A TriggerSensor subclass whose constructors forward either a device ID or a source AlarmTrigger,
 * and whose data comparison admits only AlarmTrigger objects.
 */
package bsc.api.modules.core.model.sensor.state.trigger;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.state.TriggerSensor;

public class AlarmTrigger extends TriggerSensor {

    private static final long serialVersionUID = 4371443043584883115L;

    public AlarmTrigger(String deviceID) {
        super(deviceID);
    }

    public AlarmTrigger(AlarmTrigger alarmTrigger) {
        super(alarmTrigger);
    }
    
    @Override
    public boolean dataEquals(IUpdateableObject objectInstance) {
        // A PreAlarmTrigger is not an AlarmTrigger, so comparing the two returns false here
        // without reaching TriggerSensor.
        if(objectInstance instanceof AlarmTrigger){
            return super.dataEquals(objectInstance);
        }
        return false;
    }
}
