/*
 * Sensor executor that names a second sensor through a pair of strings, a foreign device ID and a
 * foreign sensor ID. Both start null and are stored without any check.
 */
package bsc.api.modules.connections.model.executor.sensor;

/**
 * Set different sensor to same value, if this sensor changed.
 */
public class SensorSensorExecutor extends ASensorExecutor
{
   private static final long serialVersionUID = 4417367762182501493L;

   protected String foreignDeviceID;
   protected String foreignSensorID;

   public String getForeignDeviceID()
   {
      return foreignDeviceID;
   }

   public void setForeignDeviceID(String foreignDeviceID)
   {
      this.foreignDeviceID = foreignDeviceID;
   }

   public String getForeignSensorID()
   {
      return foreignSensorID;
   }

   public void setForeignSensorID(String foreignSensorID)
   {
      this.foreignSensorID = foreignSensorID;
   }

}
