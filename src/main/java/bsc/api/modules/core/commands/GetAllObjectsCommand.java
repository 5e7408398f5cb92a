/*
 * Core-module command that asks for all devices, sensors and groups, with two options: ignoreCache
 * and incrementalSize. The constructor sets them to false and 0, which match Java's field
 * defaults, so callers change them only through the setters.
 */
package bsc.api.modules.core.commands;

import bsc.api.basic.commands.Command;

/**
 * Get all Devices/Sensors/Groups from Core Module.
 */
public class GetAllObjectsCommand extends Command implements ICommandsCore
{
   private static final long serialVersionUID = -3403328799972230575L;
   
   private boolean ignoreCache;
   private int incrementalSize;

   public GetAllObjectsCommand()
   {
      ignoreCache = false;
      incrementalSize = 0;
   }

   public boolean isIgnoreCache()
   {
      return ignoreCache;
   }

   public void setIgnoreCache(boolean ignoreCache)
   {
      this.ignoreCache = ignoreCache;
   }

   public int getIncrementalSize()
   {
      return incrementalSize;
   }

   public void setIncrementalSize(int incrementalSize)
   {
      this.incrementalSize = incrementalSize;
   }
}
