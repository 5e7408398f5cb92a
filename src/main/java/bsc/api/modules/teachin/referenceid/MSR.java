/*
 * Defines one MSR smoke-detector profile keyed by its reference-id string, with four sensor
 * entries kept in declaration order and the acknowledge name "default". The varargs constructor
 * first calls the four-argument constructor, which stores the scalar fields and links to a parent
 * when one is given. It then builds one sensor entry per name. getByReferenceId resolves strings
 * to the constant, and the remaining methods expose its data as copies or read-only views.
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
 * enum for MSR specific profiles.
 */
public enum MSR implements IReferenceID {

  /**
   * Detection1 sits at index 0 and is the main sensor, followed by Temperature, Detection2 and
   * Brightness at indexes 1 to 3.
   */
  SMOKEDETECTOR("enocean.msr.smokedetector", null, Arrays.asList("default"),
      null, Enumerations.SensorName.Detection1,
      Enumerations.SensorName.Temperature, Enumerations.SensorName.Detection2,
      Enumerations.SensorName.Brightness);

  private final String id;

  private final ArrayList<ReferenceIDs.SensorEntry> sensorIndex = new ArrayList<ReferenceIDs.SensorEntry>();
  private final List<String> teachInNames;
  private final List<String> acknowledgeNames;
  private final IReferenceID superType;
  private final Set<IReferenceID> subTypes = new HashSet<IReferenceID>();

  private MSR(String id, List<String> teachInNames,
      List<String> acknowledgeNames, IReferenceID superType,
      Enumerations.SensorName... sensorNames) {

    this(id, teachInNames, acknowledgeNames, superType);

    if (sensorNames != null) {
      for (Enumerations.SensorName sensorName : sensorNames) {
        sensorIndex.add(new ReferenceIDs.SensorEntry(sensorName));
      }
    }
  }

  private MSR(String id, List<String> teachInNames,
      List<String> acknowledgeNames, IReferenceID superType) {

    // The field initialisers for sensorIndex and subTypes have already run by this point, so the
    // varargs constructor and any later sub-type registration find ready collections.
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

  public static MSR getByReferenceId(String referenceId) {

    for (MSR value : MSR.values()) {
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
    return device.getSensorByName(getSensorName(0));
  }

  @Override
  public String getSensorName(int index) {
    // For SMOKEDETECTOR, index 3 returns Brightness's name and index 4 returns null; negative
    // indexes still throw.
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
    // The wrapper is a read-only view over the list passed in; Arrays.asList is already
    // fixed-size, and the view also blocks set calls.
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
