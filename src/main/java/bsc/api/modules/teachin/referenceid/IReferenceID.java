package bsc.api.modules.teachin.referenceid;

import bsc.api.basic.model.ADevice;
import bsc.api.basic.model.ISensor;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * definition for EEP specific IDs.
 * All {@link IReferenceID} implementations must have an additional static getByReferenceId(String) method.
 */
public interface IReferenceID {

  /**
   * Implementations call this from the sub type's constructor, so it runs during enum
   * initialisation.
   */
  public void registerSubType(IReferenceID subType);

  public Set<IReferenceID> getSubTypes();

  public ISensor getMainSensor(ADevice device);

  /**
   * Index 0 is the main sensor; implementations here return null for an index past the end.
   */
  public String getSensorName(int i);

  /**
   * Implementations here return a new list on each call.
   */
  public ArrayList<ReferenceIDs.SensorEntry> getSensorIndex();

  public String getReferenceId();

  public List<String> getTeachInNames();

  public List<String> getAcknowledgeNames();

  public IReferenceID getSuperType();

}
