/*
 * Maps three iQFY reference-id strings to fixed profile data: an optional acknowledge-name list,
 * an optional parent profile and an ordered list of sensor entries built from sensor names. Each
 * constant is built by the varargs constructor. It first runs the four-argument constructor to
 * store the plain fields and link itself into its parent's sub-type set, then appends one sensor
 * entry per name. Callers resolve a constant from a string with getByReferenceId and then read the
 * sensor order, where position 0 names the main sensor looked up on a device. No constant here has
 * a parent, so no registration takes place.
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
 * enum for iQFY specific profiles.
 */
public enum IQFY implements IReferenceID {

  /**
   * All three constants share the same shape: no teach-in names, the single acknowledge name
   * "default", no parent, and Detection1 as the only sensor and therefore the main one.
   */
  MOTION_USB_BWM_FUS_2("enocean.iqfy.motion-usb-bwm-fus-2", null,
      Arrays.asList("default"), null, Enumerations.SensorName.Detection1),
  MOTION_USB_FUS_2("enocean.iqfy.motion-usb-fus-2", null,
      Arrays.asList("default"), null, Enumerations.SensorName.Detection1),
  SEATSENSOR450_FU("enocean.iqfy.seatsensor-450-fu", null,
      Arrays.asList("default"), null, Enumerations.SensorName.Detection1);

  private final String id;

  /**
   * Order is significant because index 0 is the main sensor; the list is filled only during
   * construction and is handed out only as copies.
   */
  private final ArrayList<ReferenceIDs.SensorEntry> sensorIndex = new ArrayList<ReferenceIDs.SensorEntry>();
  private final List<String> teachInNames;
  private final List<String> acknowledgeNames;
  private final IReferenceID superType;
  private final Set<IReferenceID> subTypes = new HashSet<IReferenceID>();

  private IQFY(String id, List<String> teachInNames,
      List<String> acknowledgeNames, IReferenceID superType,
      Enumerations.SensorName... sensorNames) {

    this(id, teachInNames, acknowledgeNames, superType);

    if (sensorNames != null) {
      for (Enumerations.SensorName sensorName : sensorNames) {
        sensorIndex.add(new ReferenceIDs.SensorEntry(sensorName));
      }
    }
  }

  private IQFY(String id, List<String> teachInNames,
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
   * Linear scan with a case-insensitive comparison, so "ENOCEAN.IQFY.MOTION-USB-FUS-2" returns
   * MOTION_USB_FUS_2; an unknown or null string yields null, because equalsIgnoreCase(null) is
   * false.
   */
  public static IQFY getByReferenceId(String referenceId) {

    for (IQFY value : IQFY.values()) {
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
    // A negative index is not caught here and makes ArrayList.get throw; with one entry, index 0
    // yields Detection1's name and index 1 yields null.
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
