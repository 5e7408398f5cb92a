package bsc.api.modules.tf.model;

import java.util.Objects;

/**
 * Model object representing one signal of a Tap Sequence: a sensor of a monitored device reporting a value.
 **/
public class TapSignal implements IModelTF {

   /**
    * Fixed serialVersionUID; changing it breaks deserializing previously serialized signals.
    */
   private static final long  serialVersionUID   = -773118030981241655L;

   /**
    * Position of this signal within its sequence; TapSequence looks the matching signal up by it.
    */
   int                        index;
   protected String           deviceID;
   protected String           sensorID;
   protected String           value;


   /**
    * Leaves index at 0 and every string null; isSameSignal treats two null fields as equal.
    */
   public TapSignal() {
      super();
   }


   public TapSignal(int index, String deviceID, String sensorID, String value) {
      super();
      this.index = index;
      this.deviceID = deviceID;
      this.sensorID = sensorID;
      this.value = value;
   }

   /**
    * Same device, sensor and value; the index is not compared, since callers already paired the
    * signals by it. False for null.
    */
   public boolean isSameSignal(TapSignal signal) {
      return signal != null && Objects.equals(deviceID, signal.deviceID) && Objects.equals(sensorID, signal.sensorID)
            && Objects.equals(value, signal.value);
   }
}
