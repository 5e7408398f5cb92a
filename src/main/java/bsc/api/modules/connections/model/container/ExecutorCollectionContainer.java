/*
 * Container that keeps an ordered list of ExecutorCollection objects. It starts with an empty
 * ArrayList. setCollections stores the caller's list itself, possibly null, and later adds go into
 * that same list.
 */
package bsc.api.modules.connections.model.container;

import bsc.api.basic.container.AContainer;
import bsc.api.modules.connections.model.IModelConnections;
import bsc.api.modules.connections.model.executor.ExecutorCollection;

import java.util.ArrayList;
import java.util.List;

/**
 * Container for ExecutorCollections.
 */
public class ExecutorCollectionContainer extends AContainer implements IModelConnections
{
   private static final long serialVersionUID = 5726183957010768134L;

   private List<ExecutorCollection> collections;

   public ExecutorCollectionContainer()
   {
      collections = new ArrayList<ExecutorCollection>();
   }

   public List<ExecutorCollection> getCollections()
   {
      return collections;
   }

   public void setCollections(List<ExecutorCollection> collections)
   {
      this.collections = collections;
   }

   /**
    * Recreates the list when it was set to null before appending. Duplicates and null entries are
    * kept as given.
    */
   public void addCollection(ExecutorCollection collection)
   {
      if (collections == null)
      {
         collections = new ArrayList<>();
      }

      collections.add(collection);
   }

}
