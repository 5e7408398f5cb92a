/*
 * Request for groups by Integer ID, with an excludeIDs flag that defaults to false when it is not
 * passed.
 */
package bsc.api.modules.core.commands;

import bsc.api.basic.commands.Command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * Request Object for getting Groups for defined IDs from Core Module.
 */
public class GetGroupsCommand extends Command
{
   private static final long serialVersionUID = 2034284854153494021L;

   private List<Integer> ids;
   private boolean excludeIDs;

   /**
    * excludeIDs is left at its default of false.
    */
   public GetGroupsCommand(Integer... groupIDs)
   {
      // Arrays.asList wraps the caller's array as a fixed-size list, so adding or removing through
      // getIDs throws UnsupportedOperationException. The Set constructors build a growable
      // ArrayList copy instead.
      this.ids = Arrays.asList(groupIDs);
   }

   public GetGroupsCommand(boolean excludeIDs, Integer... groupIDs)
   {
      this.excludeIDs = excludeIDs;
      this.ids = Arrays.asList(groupIDs);
   }

   public GetGroupsCommand(Set<Integer> groupIDs)
   {
      this.ids = new ArrayList<Integer>(groupIDs);
   }

   public GetGroupsCommand(boolean excludeIDs, Set<Integer> groupIDs)
   {
      this.excludeIDs = excludeIDs;
      this.ids = new ArrayList<Integer>(groupIDs);
   }

   public List<Integer> getIDs()
   {
      return ids;
   }

   public boolean isExcludeIDs()
   {
      return excludeIDs;
   }
}
