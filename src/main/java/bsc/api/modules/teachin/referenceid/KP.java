/*
 * Describes three KP device profiles keyed by reference-id strings, each with the acknowledge name
 * "default", no teach-in names, no parent and an ordered sensor list. The varargs constructor
 * delegates to the four-argument one for the plain fields and the parent link. It then turns each
 * sensor name into a sensor entry in declaration order. getByReferenceId turns a stored string
 * back into a constant, and the sensor accessors read the list by position, with position 0 taken
 * as the main sensor on a device.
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
 * enum for KP specific profiles.
 */
public enum KP implements IReferenceID {

  /**
   * The order of sensor names fixes their indexes: for RPW_301, SetPoint is index 0 and so the
   * main sensor, Detection is 1 and Temperature is 2.
   */
  RPW_301("enocean.kp.rpw-301", null, Arrays.asList("default"), null,
      Enumerations.SensorName.SetPoint, Enumerations.SensorName.Detection,
      Enumerations.SensorName.Temperature),
  MD10("enocean.kp.md10", null, Arrays.asList("default"), null,
      Enumerations.SensorName.SetPoint, Enumerations.SensorName.Temperature,
      Enumerations.SensorName.Window, Enumerations.SensorName.Battery),
  MD15("enocean.kp.md15", null, Arrays.asList("default"), null,
      Enumerations.SensorName.SetPoint, Enumerations.SensorName.Temperature,
      Enumerations.SensorName.Valve, Enumerations.SensorName.Window,
      Enumerations.SensorName.Battery);

  private final String id;

  private final ArrayList<ReferenceIDs.SensorEntry> sensorIndex = new ArrayList<ReferenceIDs.SensorEntry>();
  private final List<String> teachInNames;
  private final List<String> acknowledgeNames;
  private final IReferenceID superType;
  private final Set<IReferenceID> subTypes = new HashSet<IReferenceID>();

  /**
   * A varargs call with no names passes an empty array, not null, so the null check only guards an
   * explicitly passed null array.
   */
  private KP(String id, List<String> teachInNames,
      List<String> acknowledgeNames, IReferenceID superType,
      Enumerations.SensorName... sensorNames) {

    this(id, teachInNames, acknowledgeNames, superType);

    if (sensorNames != null) {
      for (Enumerations.SensorName sensorName : sensorNames) {
        sensorIndex.add(new ReferenceIDs.SensorEntry(sensorName));
      }
    }
  }

  private KP(String id, List<String> teachInNames,
      List<String> acknowledgeNames, IReferenceID superType) {

    this.id = id;
    this.superType = superType;
    // Registration happens inside the child's construction, so the parent must already exist; no
    // KP constant has a parent, so this branch does not run here.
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

  public static KP getByReferenceId(String referenceId) {

    for (KP value : KP.values()) {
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
    // For MD15, with five entries, index 4 returns Battery's name and index 5 returns null; a
    // negative index still throws from ArrayList.get.
    if (index >= sensorIndex.size()) {
      return null; // instead of throwing IndexOutOfBoundsException
    }

    ReferenceIDs.SensorEntry entry = sensorIndex.get(index);
    return entry == null ? null : entry.getName();
  }

  @Override
  public ArrayList<ReferenceIDs.SensorEntry> getSensorIndex() {
    // A fresh list holding the same entry objects: callers may add or remove items without
    // changing the profile, but the entries themselves are shared.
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
    // Every KP constant passes null teach-in names, so this returns null for all of them; callers
    // must check for null rather than expect an empty list.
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
