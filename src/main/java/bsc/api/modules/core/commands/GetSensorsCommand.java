/*
 * Request for sensors by String ID, with an excludeIDs flag that defaults to false when it is not
 * passed.
 */
package bsc.api.modules.core.commands;

import bsc.api.basic.commands.Command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * Request Object for getting Sensors for defined IDs from Core Module. <br>
 */
public class GetSensorsCommand extends Command
{
   private static final long serialVersionUID = 2034284854153494021L;

   private List<String> ids;
   private boolean excludeIDs;

   public GetSensorsCommand(String... sensorIDs)
   {
      // Arrays.asList gives a fixed-size view backed by the varargs array, so changing the array
      // also changes this list. Adding or removing through getSensorIDs throws
      // UnsupportedOperationException, unlike the ArrayList built by the Set constructors.
      this.ids = Arrays.asList(sensorIDs);
   }

   public GetSensorsCommand(boolean excludeIDs, String... sensorIDs)
   {
      this.excludeIDs = excludeIDs;
      this.ids = Arrays.asList(sensorIDs);
   }

   public GetSensorsCommand(Set<String> sensorIDs)
   {
      this.ids = new ArrayList<String>(sensorIDs);
   }

   public GetSensorsCommand(boolean excludeIDs, Set<String> sensorIDs)
   {
      this.excludeIDs = excludeIDs;
      this.ids = new ArrayList<String>(sensorIDs);
   }

   public List<String> getSensorIDs()
   {
      return ids;
   }

   public boolean isExcludeIDs()
   {
      return excludeIDs;
   }
}
