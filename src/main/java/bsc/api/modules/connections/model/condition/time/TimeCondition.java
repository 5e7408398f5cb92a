/*
 * Time-based condition that holds a TYPE, a start and an end as long values, and an int of
 * selected days, compared with EQUAL or NOT_EQUAL. It is a plain data holder. Nothing here checks
 * that start comes before end, or ties which fields are used to the chosen TYPE.
 */
package bsc.api.modules.connections.model.condition.time;

import bsc.api.modules.connections.model.condition.ACondition;

/**
 * Condition containing time data.
 */
public class TimeCondition extends ACondition<TimeCondition.Comparator>
{
   private static final long serialVersionUID = -4225539334061577181L;

   public static enum Comparator
   {
      EQUAL, NOT_EQUAL;
   }

   /**
    * Kinds of time condition. The type field is null until setType is called.
    */
   public static enum TYPE
   {
      DATE, DAYS, DAYS_TIME, TIME;
   }

   /** Selected days. */
   private int selectedDays;

   /** Start date/time. */
   private long startTime;

   /** End date/time. */
   private long endTime;

   /** Type of TimeCondition. */
   private TYPE type;

   // ===== Getters/Setters =================================================

   public int getSelectedDays()
   {
      return selectedDays;
   }

   public void setSelectedDays(int selectedDays)
   {
      this.selectedDays = selectedDays;
   }

   public long getStartTime()
   {
      return startTime;
   }

   /**
    * Start and end are independent longs, so an end earlier than the start is stored without
    * complaint.
    */
   public void setStartTime(long startTime)
   {
      this.startTime = startTime;
   }

   public long getEndTime()
   {
      return endTime;
   }

   public void setEndTime(long endTime)
   {
      this.endTime = endTime;
   }

   public TYPE getType()
   {
      return type;
   }

   public void setType(TYPE type)
   {
      this.type = type;
   }

}
