package bsc.api.modules.connections.model.executor;

import bsc.api.basic.AMetaInformation;
import bsc.api.modules.connections.model.IModelConnections;

import java.util.ArrayList;
import java.util.List;

/**
 * Collection of Executors, addressed by its ID.
 */
public class ExecutorCollection extends AMetaInformation implements IModelConnections
{
   private static final long serialVersionUID = 2684650016718041865L;

   /** ID of the Collection. */
   protected String id;
   /** Executors, run in list order. */
   protected List<AExecutor> executors;

   public ExecutorCollection()
   {
      // The no-argument form starts with an empty list and a null ID.
      executors = new ArrayList<>();
   }

   /**
    * The list is stored by reference, not copied.
    */
   public ExecutorCollection(String id, List<AExecutor> executors)
   {
      this.id = id;
      // A null list is kept as null, unlike the empty list of the default constructor.
      this.executors = executors;
   }

   public String getID()
   {
      return id;
   }

}
