/*
 * Holds a sensor's device id, sensor id, name and list of command offers on top of the inherited
 * meta information, and compares sensors by identity or by data. The getters replace a null id or
 * name with "" and a null offer list with an empty list, storing the result, so getter callers get
 * no null while toString and getURI read the raw fields. Identity, meaning equals and hashCode,
 * uses only device id plus sensor id. dataEquals and dataEqual compare all fields, and dataEqual
 * can also match offers regardless of order. updateObject copies another sensor's fields, taking
 * over its offer list by reference.
 */
package bsc.api.basic.model;

import bsc.api.ApiObjectIdentifier;
import bsc.api.IUpdateableObject;
import bsc.api.basic.AMetaInformation;
import bsc.api.basic.commands.offer.AOffer;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Abstract class implements ISensor with basic logic like metaInfo and add/get
 * offers
 *
 *
 */
public abstract class ASensor extends AMetaInformation implements ISensor, IExtendedEquals {

    private static final long serialVersionUID = -6339978483683328725L;

    private String deviceID;
    private String sensorID;

    private String name;

    private List<AOffer<?>> commandOffers;

    protected ASensor() {
        super();
    }

    /**
     * Goes through updateObject, so the new sensor shares the source's offer list; a null source
     * leaves every field null.
     */
    public ASensor(final ASensor sensor) {
        super();

        updateObject(sensor);
    }

    /**
     * Sensor id, name and offers stay null until a getter or setter fills them.
     */
    public ASensor(final String deviceID) {
        this.deviceID = deviceID;
    }

    @Override
    public String getDeviceID() {
        // The getter writes "" back into the field, so even a read changes the stored state.
        if (deviceID == null) {
            deviceID = "";
        }
        return deviceID;
    }

    @Override
    public String getSensorID() {
        if (sensorID == null) {
            sensorID = "";
        }
        return sensorID;
    }

    @Override
    public void setDeviceID(final String deviceID) {
        this.deviceID = deviceID;
    }

    @Override
    public void setSensorID(final String sensorID) {
        this.sensorID = sensorID;
    }

    @Override
    public String getName() {
        if (name == null) {
            name = "";
        }
        return name;
    }

    @Override
    public void setName(final String name) {
        this.name = name;
    }

    @Override
    public List<AOffer<?>> getCommandOffers() {
        if (commandOffers == null) {
            // Creating the list here lets addCommandOffer append without a null check; the live
            // list is returned, so changes made by callers show up in this sensor.
            commandOffers = new ArrayList<AOffer<?>>();
        }
        return commandOffers;
    }

    @Override
    public void addCommandOffer(final AOffer<?> commandOffer) {
        getCommandOffers().add(commandOffer);
    }

    @Override
    public void setCommandOffers(final List<AOffer<?>> commandOffers) {
        // Stored as given; null is allowed and is replaced by a new empty list on the next
        // getCommandOffers call.
        this.commandOffers = commandOffers;
    }

    @Override
    public String toString() {
        return "ASensor [deviceID=" + deviceID + ", sensorID=" + sensorID + ", name=" + name + ", commandOffers=" + commandOffers + ", toString()=" + super.toString() + "]";
    }

    @Override
    public URI getURI(final String applicationID, final String host) {
        // Uses the raw fields, so a null id is passed on as null rather than "".
        return ApiObjectIdentifier.getSensorURI(deviceID, sensorID, applicationID, host);
    }

    public void clearCommandOffers() {
        // Clearing in place also empties any list reference obtained earlier or shared through
        // updateObject.
        if (commandOffers != null) {
            commandOffers.clear();
        } else {
            commandOffers = new ArrayList<AOffer<?>>();
        }
    }

    @Override
    public synchronized boolean updateObject(final IUpdateableObject objectInstance) {
        if (objectInstance != null) {
            final ASensor sensor = (ASensor) objectInstance;

            deviceID = sensor.deviceID;
            sensorID = sensor.sensorID;

            name = sensor.name;

            commandOffers = sensor.commandOffers;
            metaInformation = sensor.getAllMetaInformations();

            return true;
        }
        return false;
    }

    @Override
    public boolean dataEquals(final IUpdateableObject objectInstance) {
        // Offers are not compared here, and a null argument fails the instanceof check.
        boolean equal = objectInstance instanceof ASensor;
        if (equal) {
            equal &= super.dataEquals(objectInstance);
            if (equal) {
                final ASensor sensor = (ASensor) objectInstance;

                // Null-safe comparison: null matches only null, so a null field differs from ""
                // even though the getters would return "" for both.
                equal &= sensor.deviceID == null ? deviceID == null : sensor.deviceID.equals(deviceID);
                equal &= sensor.sensorID == null ? sensorID == null : sensor.sensorID.equals(sensorID);

                equal &= sensor.name == null ? name == null : sensor.name.equals(name);
            }
        }
        return equal;
    }

    @Override
    public boolean dataEqual(final IUpdateableObject objectInstance, final boolean ignoreCommandOffers) {
        return dataEqual(objectInstance, ignoreCommandOffers, false);
    }

    public boolean dataEqual(final IUpdateableObject objectInstance, final boolean ignoreCommandOffers, final boolean ignoreSuperTypeCheck) {
        boolean equal = objectInstance instanceof ASensor;
        if (equal) {

            // Passing true skips the inherited data comparison, so only ids, name and optionally
            // offers decide.
            if (!ignoreSuperTypeCheck) {
                equal &= super.dataEquals(objectInstance);
            }

            if (equal) {
                final ASensor sensor = (ASensor) objectInstance;

                equal &= sensor.deviceID == null ? deviceID == null : sensor.deviceID.equals(deviceID);
                equal &= sensor.sensorID == null ? sensorID == null : sensor.sensorID.equals(sensorID);

                equal &= sensor.name == null ? name == null : sensor.name.equals(name);

                // Equal sizes plus one distinct partner for each of this sensor's offers means
                // every offer is paired.
                equal &= ignoreCommandOffers || sensor.getCommandOffers().size() == getCommandOffers().size();

                if (equal) {
                    if (!ignoreCommandOffers) {
                        // Sorted copies leave both sensors' lists untouched. Each matched external
                        // offer is removed, so duplicates need equal counts; for example, mine [A,
                        // A] against theirs [A, B] matches the first A, finds nothing for the
                        // second and returns false.
                        final List<AOffer<?>> extOffers = new ArrayList<AOffer<?>>(sensor.getCommandOffers());
                        Collections.sort(extOffers);

                        final List<AOffer<?>> myOffers = new ArrayList<AOffer<?>>(getCommandOffers());
                        Collections.sort(myOffers);

                        final Iterator<AOffer<?>> myItr = myOffers.iterator();
                        while (myItr.hasNext()) {
                            final AOffer<?> myO = myItr.next();
                            boolean offerMatch = false;

                            final Iterator<AOffer<?>> extItr = extOffers.iterator();
                            while (extItr.hasNext()) {
                                final AOffer<?> extO = extItr.next();
                                offerMatch = myO.dataEquals(extO);
                                if (offerMatch) {
                                    extItr.remove();
                                    break;
                                }
                            }
                            equal &= offerMatch;
                            if (!equal) {
                                break;
                            }
                        }

                    }
                }
            }
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // Built from the same concatenation that equals compares, so sensors that are equal by id
        // hash alike.
        final String id = getDeviceID() + getSensorID();
        return id.hashCode();
    }

    @Override
    public boolean equals(final Object obj) {
        return equals(obj, true);
    }

    @Override
    public boolean equals(final Object obj, final boolean checkOnlyID) {
        if (checkOnlyID) {
            // Accepts any ISensor and reads its getters, so a null id on either side counts as "".
            boolean equal = (obj instanceof ISensor);
            if (equal) {
                final ISensor sensor = (ISensor) obj;
                final String id = getDeviceID() + getSensorID();
                final String idExt = sensor.getDeviceID() + sensor.getSensorID();
                equal = id.equals(idExt);
            }
            return equal;
        }
        // With full checking requested, the inherited equals decides, and this class's own fields
        // are not compared here.
        return super.equals(obj);
    }

}
