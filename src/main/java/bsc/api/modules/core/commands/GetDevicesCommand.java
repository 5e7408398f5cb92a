/*
 * Core-module command that carries device IDs with two flags, excludeIDs and groupIDs. The varargs
 * constructors chain down to the three-argument one. The Set constructors copy the set into an
 * ArrayList in its iteration order, so every path gives a mutable list.
 */
package bsc.api.modules.core.commands;

import bsc.api.basic.commands.Command;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Request Object for getting Devices for defined IDs from Core Module.
 */
public class GetDevicesCommand extends Command implements ICommandsCore
{
   private static final long serialVersionUID = 6366664295385040196L;

   private List<String> ids;
   private boolean excludeIDs;
   private boolean groupIDs;

   public GetDevicesCommand(String... deviceIDs)
   {
      this(false, deviceIDs);
   }

   public GetDevicesCommand(boolean excludeIDs, String... deviceIDs)
   {
      this(excludeIDs, false, deviceIDs);
   }

   public GetDevicesCommand(boolean excludeIDs, boolean groupIDs, String... deviceIDs)
   {
      this.excludeIDs = excludeIDs;
      this.ids = new ArrayList<String>();
      this.groupIDs = groupIDs;
      // An empty varargs call gives an empty list, while an explicit null array throws
      // NullPointerException here.
      for (String id : deviceIDs)
         ids.add(id);
   }

   public GetDevicesCommand(Set<String> deviceIDs)
   {
      this(false, deviceIDs);
   }

   /**
    * Does not delegate to the three-argument constructor, so groupIDs keeps its default of false.
    */
   public GetDevicesCommand(boolean excludeIDs, Set<String> deviceIDs)
   {
      this.excludeIDs = excludeIDs;
      this.ids = new ArrayList<String>(deviceIDs);
   }

   public GetDevicesCommand(boolean excludeIDs, boolean groupIDs, Set<String> deviceIDs)
   {
      this.excludeIDs = excludeIDs;
      this.ids = new ArrayList<String>(deviceIDs);
      this.groupIDs = groupIDs;
   }

   public List<String> getIDs()
   {
      return ids;
   }

   public boolean isExcludeIDs()
   {
      return excludeIDs;
   }
   
   public boolean isGroupIDs()
   {
      return groupIDs;
   }
}
