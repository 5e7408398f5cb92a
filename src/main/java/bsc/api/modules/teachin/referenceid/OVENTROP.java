/*
 * Describes Oventrop profiles as a two-level tree: two parent constants carry only an id, while
 * the variants beneath them carry the acknowledge name "default" and an ordered sensor list. Each
 * variant passes its parent to the constructor, and the four-argument constructor calls
 * registerSubType on that parent. The parents' sub-type sets are therefore filled as the later
 * constants are built. MH_CON_B stands alone without a parent. getByReferenceId maps an id string
 * to a constant, and position 0 of the sensor list names the main sensor, which is SetPoint for
 * every variant.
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
 * enum for OVENTROP specific profiles.
 */
public enum OVENTROP implements IReferenceID {

  /**
   * With exactly four arguments the non-varargs constructor is chosen, so this parent gets no
   * sensors, no acknowledge names and no parent; getMainSensor on it asks the device for a null
   * name.
   */
  R_TRONIC_TF("enocean.oventrop.r_tronic_tf", null, null, null),
  /**
   * Parents must be declared before their children, since an enum constant cannot refer by simple
   * name to a constant declared later; after the five variants below, R_TRONIC_TF's sub-types are
   * EEP_11, EEP_11_RPS, EEP_12, EEP_22 and EEP_23.
   */
  R_TRONIC_TF_EEP_11("enocean.oventrop.r_tronic_tf_eep_11", null, Arrays
      .asList("default"), R_TRONIC_TF,
      Enumerations.SensorName.SetPoint, Enumerations.SensorName.Temperature,
      Enumerations.SensorName.Humidity, Enumerations.SensorName.Detection1),
  R_TRONIC_TF_EEP_11_RPS("enocean.oventrop.r_tronic_tf_eep_11_rps", null,
      Arrays.asList("default"), R_TRONIC_TF,
      Enumerations.SensorName.SetPoint, Enumerations.SensorName.Temperature,
      Enumerations.SensorName.Humidity, Enumerations.SensorName.Detection1,
      Enumerations.SensorName.Key1, Enumerations.SensorName.Key2),
  R_TRONIC_TF_EEP_12("enocean.oventrop.r_tronic_tf_eep_12", null, Arrays
      .asList("default"), R_TRONIC_TF,
      Enumerations.SensorName.SetPoint, Enumerations.SensorName.Temperature,
      Enumerations.SensorName.Humidity),
  R_TRONIC_TF_EEP_22("enocean.oventrop.r_tronic_tf_eep_22", null, Arrays
      .asList("default"), R_TRONIC_TF,
      Enumerations.SensorName.SetPoint, Enumerations.SensorName.Temperature,
      Enumerations.SensorName.Humidity, Enumerations.SensorName.FanSpeed),
  R_TRONIC_TF_EEP_23("enocean.oventrop.r_tronic_tf_eep_23", null, Arrays
      .asList("default"), R_TRONIC_TF,
      Enumerations.SensorName.SetPoint, Enumerations.SensorName.Temperature,
      Enumerations.SensorName.Humidity, Enumerations.SensorName.FanSpeed,
      Enumerations.SensorName.Detection1),
  /**
   * Second parent, built like R_TRONIC_TF; its five sub-types are EEP_02, EEP_03, EEP_04, EEP_06
   * and EEP_06_RPS.
   */
  R_TRONIC_RT_B("enocean.oventrop.r_tronic_rt_b", null, null, null),
  R_TRONIC_RT_B_EEP_02("enocean.oventrop.r_tronic_rt_b_eep_02", null, Arrays
      .asList("default"), R_TRONIC_RT_B,
      Enumerations.SensorName.SetPoint, Enumerations.SensorName.Temperature,
      Enumerations.SensorName.FanSpeed, Enumerations.SensorName.Detection1),
  R_TRONIC_RT_B_EEP_03("enocean.oventrop.r_tronic_rt_b_eep_03", null, Arrays
      .asList("default"), R_TRONIC_RT_B,
      Enumerations.SensorName.SetPoint, Enumerations.SensorName.Temperature),
  R_TRONIC_RT_B_EEP_04("enocean.oventrop.r_tronic_rt_b_eep_04", null, Arrays
      .asList("default"), R_TRONIC_RT_B,
      Enumerations.SensorName.SetPoint, Enumerations.SensorName.Temperature,
      Enumerations.SensorName.FanSpeed),
  R_TRONIC_RT_B_EEP_06("enocean.oventrop.r_tronic_rt_b_eep_06", null, Arrays
      .asList("default"), R_TRONIC_RT_B,
      Enumerations.SensorName.SetPoint, Enumerations.SensorName.Temperature,
      Enumerations.SensorName.Detection1),
  /**
   * The RPS variant repeats the sensors of EEP_06 and adds Key1 and Key2 at indexes 3 and 4.
   */
  R_TRONIC_RT_B_EEP_06_RPS("enocean.oventrop.r_tronic_rt_b_eep_06_rps", null,
      Arrays.asList("default"), R_TRONIC_RT_B,
      Enumerations.SensorName.SetPoint, Enumerations.SensorName.Temperature,
      Enumerations.SensorName.Detection1, Enumerations.SensorName.Key1,
      Enumerations.SensorName.Key2),
  MH_CON_B("enocean.oventrop.mh_con_b", null, Arrays.asList("default"), null,
      Enumerations.SensorName.SetPoint, Enumerations.SensorName.Temperature,
      Enumerations.SensorName.Valve, Enumerations.SensorName.Window,
      Enumerations.SensorName.Battery);

  private final String id;

  private final ArrayList<ReferenceIDs.SensorEntry> sensorIndex = new ArrayList<ReferenceIDs.SensorEntry>();
  private final List<String> teachInNames;
  private final List<String> acknowledgeNames;
  private final IReferenceID superType;
  /**
   * Written only through registerSubType; it is a HashSet, so registering the same child twice
   * keeps one entry, and iteration order need not match declaration order.
   */
  private final Set<IReferenceID> subTypes = new HashSet<IReferenceID>();

  private OVENTROP(String id, List<String> teachInNames,
      List<String> acknowledgeNames, IReferenceID superType,
      Enumerations.SensorName... sensorNames) {

    this(id, teachInNames, acknowledgeNames, superType);

    if (sensorNames != null) {
      for (Enumerations.SensorName sensorName : sensorNames) {
        sensorIndex.add(new ReferenceIDs.SensorEntry(sensorName));
      }
    }
  }

  private OVENTROP(String id, List<String> teachInNames,
      List<String> acknowledgeNames, IReferenceID superType) {

    this.id = id;
    this.superType = superType;
    // Runs while the child is still being constructed, handing the parent a reference to it; the
    // parent only stores that reference in its set.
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

  public static OVENTROP getByReferenceId(String referenceId) {

    for (OVENTROP value : OVENTROP.values()) {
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
    // A read-only view rather than a copy, so it reflects any registration made after the call.
    return Collections.unmodifiableSet(subTypes);
  }

  @Override
  public ISensor getMainSensor(ADevice device) {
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
    // R_TRONIC_TF and R_TRONIC_RT_B pass null here, so they return null, while every variant
    // returns a one-element "default" list.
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
