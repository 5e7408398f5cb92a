package bsc.api.modules.connections.model.connection;

import bsc.api.basic.AMetaInformation;
import bsc.api.modules.connections.model.IModelConnections;

/**
 * Connection of a ConditionCollection to an ExecutorCollection, both named by their IDs.
 */
public class Connection extends AMetaInformation implements IModelConnections
{
   private static final long serialVersionUID = -2121914397831600274L;

   /** ID of the Connection. */
   protected String id;
   /** ID of the ConditionCollection that triggers. */
   protected String conditionCollectionID;
   /** ID of the ExecutorCollection that runs. */
   protected String executorCollectionID;

   public Connection()
   {
      super();
   }

   public Connection(String id, String conditionCollectionID, String executorCollectionID)
   {
      this.id = id;
      this.conditionCollectionID = conditionCollectionID;
      this.executorCollectionID = executorCollectionID;
   }

   public String getID()
   {
      return id;
   }

}
