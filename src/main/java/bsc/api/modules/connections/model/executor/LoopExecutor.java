/*
 * Executor that stores a loop count. The no-argument constructor sets it to 0, and neither the
 * constructors nor the setter reject negative values.
 */
package bsc.api.modules.connections.model.executor;

/**
 * Executor with loop number.<br>
 * Simple executes this number times.
 */
public class LoopExecutor extends AExecutor
{
   private static final long serialVersionUID = 9209495847548860960L;

   protected int loop;

   public LoopExecutor()
   {
      loop = 0;
   }

   public LoopExecutor(int loop)
   {
      this.loop = loop;
   }

   public int getLoop()
   {
      return loop;
   }

   public void setLoop(int loop)
   {
      this.loop = loop;
   }

}
