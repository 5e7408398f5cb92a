/*
 * Holds a single MACO profile that ties one reference-id string to the acknowledge name "default"
 * and an ordered list of three window-related sensor entries. Construction runs in two steps. The
 * four-argument constructor stores the id, the names and the parent, and registers with the parent
 * if one is given; the varargs constructor then appends a sensor entry per name. Lookups go from
 * string to constant through getByReferenceId, and from constant to a device sensor through the
 * name at index 0.
 */
package bsc.api.modules.teachin.referenceid;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.basic.model.ISensor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * enum for MACO specific profiles.
 */
public enum MACO implements IReferenceID {

  /**
   * WindowAlarm comes first, so it is what getMainSensor asks the device for; Window and
   * WindowBattery sit at indexes 1 and 2.
   */
  MULTISENSOR("enocean.maco.multisensor", null, Arrays.asList("default"), null,
      Enumerations.SensorName.WindowAlarm, Enumerations.SensorName.Window,
      Enumerations.SensorName.WindowBattery);

  private final String id;

  private final ArrayList<ReferenceIDs.SensorEntry> sensorIndex = new ArrayList<ReferenceIDs.SensorEntry>();
  private final List<String> teachInNames;
  private final List<String> acknowledgeNames;
  private final IReferenceID superType;
  /**
   * Stays empty for MULTISENSOR, since no constant names it as parent; it is returned only as a
   * read-only view.
   */
  private final Set<IReferenceID> subTypes = new HashSet<IReferenceID>();

  private MACO(String id, List<String> teachInNames,
      List<String> acknowledgeNames, IReferenceID superType,
      Enumerations.SensorName... sensorNames) {

    this(id, teachInNames, acknowledgeNames, superType);

    if (sensorNames != null) {
      for (Enumerations.SensorName sensorName : sensorNames) {
        sensorIndex.add(new ReferenceIDs.SensorEntry(sensorName));
      }
    }
  }

  private MACO(String id, List<String> teachInNames,
      List<String> acknowledgeNames, IReferenceID superType) {

    this.id = id;
    this.superType = superType;
    if (this.superType != null) {
      this.superType.registerSubType(this);
    }

    this.teachInNames = teachInNames;
    this.acknowledgeNames = acknowledgeNames;
  }

  @Override
  public String toString() {
    return id;
  }

  /**
   * Compared case-insensitively, so the lookup does not depend on how the stored string was
   * capitalised; no match, including a null argument, returns null.
   */
  public static MACO getByReferenceId(String referenceId) {

    for (MACO value : MACO.values()) {
      if (value.getReferenceId().equalsIgnoreCase(referenceId)) {
        return value;
      }
    }
    return null;
  }

  @Override
  public void registerSubType(IReferenceID subType) {
    if (subType != null) {
      subTypes.add(subType);
    }
  }

  @Override
  public Set<IReferenceID> getSubTypes() {
    return Collections.unmodifiableSet(subTypes);
  }

  @Override
  public ISensor getMainSensor(ADevice device) {
    // If the profile had no sensors, getSensorName(0) would return null and that null would be
    // passed to the device lookup; a null device throws NullPointerException.
    return device.getSensorByName(getSensorName(0));
  }

  @Override
  public String getSensorName(int index) {
    if (index >= sensorIndex.size()) {
      return null; // instead of throwing IndexOutOfBoundsException
    }

    ReferenceIDs.SensorEntry entry = sensorIndex.get(index);
    return entry == null ? null : entry.getName();
  }

  @Override
  public ArrayList<ReferenceIDs.SensorEntry> getSensorIndex() {
    ArrayList<ReferenceIDs.SensorEntry> result = new ArrayList<ReferenceIDs.SensorEntry>();
    result.addAll(sensorIndex);

    return result;
  }

  @Override
  public String getReferenceId() {
    return id;
  }

  @Override
  public List<String> getTeachInNames() {
    List<String> result = null;
    if (teachInNames != null) {
      result = Collections.unmodifiableList(teachInNames);
    }

    return result;
  }

  @Override
  public List<String> getAcknowledgeNames() {
    List<String> result = null;
    if (acknowledgeNames != null) {
      result = Collections.unmodifiableList(acknowledgeNames);
    }

    return result;
  }

  @Override
  public IReferenceID getSuperType() {
    return superType;
  }
}
