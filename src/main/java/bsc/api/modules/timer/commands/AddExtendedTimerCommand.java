/*
 * Adds a list of group IDs to a timer-add command; the list is kept by reference and has no
 * setter.
 */
package bsc.api.modules.timer.commands;

import java.util.List;

public class AddExtendedTimerCommand extends AddTimerCommand {

   protected List<Integer> grpIDs;

   private static final long serialVersionUID = -80472083980689939L;

   public AddExtendedTimerCommand(String timerID, List<Integer> grpIDs) {
      super(timerID);
     
      this.grpIDs = grpIDs;
   }

   public List<Integer> getGrpIDs() {
      return grpIDs;
   }
   
}
