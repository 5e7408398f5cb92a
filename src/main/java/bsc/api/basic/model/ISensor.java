package bsc.api.basic.model;

import bsc.api.IIdentifiableApiObject;
import bsc.api.IUpdateableObject;
import bsc.api.basic.commands.offer.AOffer;

import java.util.List;

/**
 * Interface for sensors and action, as well because both have some of the same functionality
 * r.g. an identifiable name
 *
 *
 */
public interface ISensor extends IIdentifiableApiObject {

    /**
     * Get the id of the device to which the sensor belongs.
     *
     * @return the id of the device
     */
    String getDeviceID();

    /**
     * Get the id of the sensor .
     *
     * @return the id of the sensor
     */
    String getSensorID();

    /**
     * Set the id of the device to which the sensor belongs.
     *
     * @param id
     *            device id
     */
    void setDeviceID(String id);

    /**
     * Set the id of the sensor .
     *
     * @param id
     *            sensor id of the device
     */
    void setSensorID(String id);

    /**
     * Add a new offer for commands.
     *
     * @param offer
     *            the command offer to add
     */
    void addCommandOffer(AOffer<?> offer);

    /**
     * Set the List of command offers for this sensor.
     */
    void setCommandOffers(List<AOffer<?>> offers);

    /**
     * Get the List of command offers for this sensor.
     */
    List<AOffer<?>> getCommandOffers();

    /**
     * Get a user defined name.
     *
     * @return the user defined name of the sensor
     */
    String getName();

    /**
     * Set the user defined name.
     *
     * @param name
     *            the user defined name
     */
    void setName(String name);

    /**
     * Compares ids and name, and compares offers only when ignoreCommandoffers is false.
     */
    boolean dataEqual(IUpdateableObject objectInstance, boolean ignoreCommandoffers);

}
