/*
 * Base for commands that target one group by its int ID. There is no no-argument constructor, so
 * every subclass must pass an ID up.
 */
package bsc.api.modules.core.commands;

import bsc.api.basic.commands.Command;

/**
 * Abstract Class for Group Commands.
 */
public abstract class AGroupCommand extends Command
{
   private static final long serialVersionUID = -1954847776546890335L;

   protected int grpID;

   public AGroupCommand(int grpID)
   {
      this.grpID = grpID;
   }

   public int getGrpID()
   {
      return grpID;
   }

   public void setGrpID(int grpID)
   {
      this.grpID = grpID;
   }

}
