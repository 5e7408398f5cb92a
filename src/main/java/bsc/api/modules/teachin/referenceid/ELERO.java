/*
 * Defines two device profiles, each keyed by a reference id string and holding four ordered sensor
 * names, with Jalousie first as the main sensor and a different last entry in each. Construction,
 * lookup by id and sensor access work as in EEP: the varargs constructor delegates to the base
 * constructor and then appends the sensor entries in order.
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

public enum ELERO implements IReferenceID {

    /**
     * Unlike the EEP constants, both pass a one-element default list for the teach-in names too,
     * so getTeachInNames returns a list here instead of null. The super type is null, so neither
     * constant registers with another type.
     */
    JA_COMFORT("enocean.elero.ja_comfort#48/19", Arrays.asList("default"), Arrays.asList("default"), null, Enumerations.SensorName.Jalousie, Enumerations.SensorName.Priority, Enumerations.SensorName.Direction, Enumerations.SensorName.TurnAutomaticEnabled),
    ROLL_MOTION("enocean.elero.roll_motion#48/19", Arrays.asList("default"), Arrays.asList("default"), null, Enumerations.SensorName.Jalousie, Enumerations.SensorName.Priority, Enumerations.SensorName.Direction, Enumerations.SensorName.SlowlyDriveEnabled),

    ;

    private final String id;
    private final ArrayList<ReferenceIDs.SensorEntry> sensorIndex = new ArrayList<ReferenceIDs.SensorEntry>();
    private final List<String> teachInNames;
    private final List<String> acknowledgeNames;
    private final IReferenceID superType;
    private final Set<IReferenceID> subTypes = new HashSet<IReferenceID>();

    private ELERO(String id, List<String> teachInNames, List<String> acknowledgeNames, IReferenceID superType, Enumerations.SensorName... sensorNames) {
        this(id, teachInNames, acknowledgeNames, superType);
        if (sensorNames != null) {
            for (Enumerations.SensorName sensorName : sensorNames) {
                sensorIndex.add(new ReferenceIDs.SensorEntry(sensorName));
            }
        }
    }

    private ELERO(String id, List<String> teachInNames, List<String> acknowledgeNames, IReferenceID superType) {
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
     * A case-insensitive linear scan that returns the first matching constant or null. The id must
     * include the part after the hash sign, so enocean.elero.ja_comfort alone returns null.
     */
    public static ELERO getByReferenceId(String referenceId) {
        for (ELERO elero : ELERO.values()) {
            if (elero.getReferenceId().equalsIgnoreCase(referenceId)) {
                return elero;
            }
        }
        return null;
    }

    @Override
    public void registerSubType(IReferenceID type) {
        if (type != null) {
            this.subTypes.add(type);
        }
    }

    @Override
    public Set<IReferenceID> getSubTypes() {
        return Collections.unmodifiableSet(subTypes);
    }

    /**
     * Returns the device's sensor named by the first sensor entry.
     */
    @Override
    public ISensor getMainSensor(ADevice device) {
        return device.getSensorByName(getSensorName(0));
    }


    @Override
    public String getSensorName(int index) {
        if (index >= this.sensorIndex.size()) {
            return null;
        } else {
            ReferenceIDs.SensorEntry entry = this.sensorIndex.get(index);
            return entry == null ? null : entry.getName();
        }
    }

    @Override
    public ArrayList<ReferenceIDs.SensorEntry> getSensorIndex() {
        final ArrayList<ReferenceIDs.SensorEntry> result = new ArrayList<ReferenceIDs.SensorEntry>();
        result.addAll(this.sensorIndex);
        return result;
    }

    @Override
    public String getReferenceId() {
        return this.id;
    }

    @Override
    public List<String> getTeachInNames() {
        List<String> result = null;
        if (this.teachInNames != null) {
            result = Collections.unmodifiableList(this.teachInNames);
        }
        return result;
    }

    @Override
    public List<String> getAcknowledgeNames() {
        List<String> result = null;
        if (this.acknowledgeNames != null) {
            result = Collections.unmodifiableList(this.acknowledgeNames);
        }
        return result;
    }

    @Override
    public IReferenceID getSuperType() {
        return this.superType;
    }

}
