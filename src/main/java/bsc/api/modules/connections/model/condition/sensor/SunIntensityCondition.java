/*
 * Sensor condition that carries three intensities, one each for east, south and west, compared
 * with EQUAL or NOT_EQUAL. All three are primitive doubles that are stored as given, with no range
 * check, and the setters change each direction on its own.
 */
package bsc.api.modules.connections.model.condition.sensor;

/**
 * Condition for a SunIntensitySensor.
 */
public class SunIntensityCondition extends ASensorCondition<SunIntensityCondition.Comparator>
{
   private static final long serialVersionUID = -175335156198904547L;

   public static enum Comparator
   {
      EQUAL, NOT_EQUAL;
   }

   /** Intensity East. */
   private double intensityEast;
   /** Intensity South. */
   private double intensitySouth;
   /** Intensity West. */
   private double intensityWest;

   /**
    * Adds nothing beyond the superclass constructor, so each intensity stays at 0.0 until its
    * setter runs.
    */
   public SunIntensityCondition()
   {
      super();
   }

   public double getIntensityEast()
   {
      return intensityEast;
   }

   public void setIntensityEast(double intensityEast)
   {
      this.intensityEast = intensityEast;
   }

   public double getIntensitySouth()
   {
      return intensitySouth;
   }

   public void setIntensitySouth(double intensitySouth)
   {
      this.intensitySouth = intensitySouth;
   }

   public double getIntensityWest()
   {
      return intensityWest;
   }

   public void setIntensityWest(double intensityWest)
   {
      this.intensityWest = intensityWest;
   }
}
