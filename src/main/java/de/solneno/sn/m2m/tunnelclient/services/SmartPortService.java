package de.solneno.sn.m2m.tunnelclient.services;

import de.solneno.sn.m2m.tunnelclient.services.smartport.ISmartPortListener;
import de.solneno.sn.m2m.tunnelclient.services.smartport.SmartPort;
import de.renravex.comp.M2MException;

import java.io.IOException;
import java.util.Collection;
import java.util.Set;

/**
 * Two sides are kept apart. Assigned SmartPorts are ones this client uses to reach the cloud.
 * Provided SmartPorts are ones it offers through provideSmartPort, unprovideSmartPort and
 * getProvidedSmartPorts. provideSmartPort takes a SmartPort object, but unprovideSmartPort takes a
 * string. Whitelist calls are keyed by a SmartPort id string. Their varargs ids may be empty, and
 * the entries can be domains or node ids. Boolean results report success as true, while transport
 * or server failures are thrown. registerSmartPortListener and unregisterSmartPortListener form a
 * pair. setSupportedTypes applies to the provided SmartPorts.
 */
public interface SmartPortService {

    /**
     * @return Collection of assigned SmartPorts for this specific client-connector to access the cloud
     */
    public Collection<SmartPort> getAssignedSmartPorts() throws IOException, M2MException;

    /**
     * Adds given domain and nodeIDs to the destination whitelist of the specified SmartPort.
     *
     * @param smartPortID the SmartPort which is selected for operation
     * @param ids ids of the SmartPort destinations
     *
     * @return true if successful.
     *
     * @throws IOException
     * @throws M2MException
     */
    public boolean addIDsToWhitelist(String smartPortID, String... ids) throws IOException, M2MException;

    /**
     * Removes given domain and nodeIDs from the destination whitelist of the specified SmartPort.
     *
     * @param smartPortID the SmartPort which is selected for operation
     * @param ids         ids of the SmartPort destinations
     *
     * @return true if successful.
     *
     * @throws IOException
     * @throws M2MException
     */
    public boolean removeIDsFromWhitelist(String smartPortID, String... ids) throws IOException, M2MException;

    /**
     * Clear destination whitelist of the specified SmartPort.
     *
     * @param smartPortID id of the SmartPort
     *
     * @return true if successful.
     *
     * @throws IOException
     * @throws M2MException
     */
    public boolean clearWhitelist(String smartPortID) throws IOException, M2MException;

    /**
     * Returns the destination whitelist of the specified SmartPort.
     *
     * @param smartPortID id of the SmartPort
     *
     * @return set of all SmartPort destinations (domains and nodeIDs) which were allowed
     *
     * @throws IOException
     * @throws M2MException
     */
    public Set<String> getWhitelist(String smartPortID) throws IOException, M2MException;

    /**
     * Activates or deactivates the destination whitelist of the specified SmartPort.
     *
     * @param smartPortID    id of the SmartPort
     * @param whitelistState set true if active
     *
     * @return true if successful.
     *
     * @throws IOException
     * @throws M2MException
     */
    public boolean setWhitelistEnabled(String smartPortID, boolean whitelistState) throws IOException, M2MException;

    /**
     * Register a ISmartPortListener to the connection.
     *
     * @param listener register a listener to receive inbound messages
     *
     * @throws IOException
     * @throws M2MException
     */
    public void registerSmartPortListener(ISmartPortListener listener) throws IOException, M2MException;

    /**
     * Unregister the ISmartPortListener from the connection.
     *
     * @param listener unregister the listener from the connection
     *
     * @throws IOException
     * @throws M2MException
     */
    public void unregisterSmartPortListener(ISmartPortListener listener) throws IOException, M2MException;

    /**
     * Register a custom SmartPort to receive inbound and send outbound messages.
     *
     * @throws IOException
     * @throws M2MException
     */
    public boolean provideSmartPort(SmartPort smartPort) throws IOException, M2MException;

    /**
     * unregister a given provided custom SmartPort.
     *
     * @throws IOException
     * @throws M2MException
     */
    public boolean unprovideSmartPort(String smartPort) throws IOException, M2MException;

    /**
     * @return Collection of provided SmartPorts for this specific client-connector to provide for the cloud
     *
     * @throws IOException
     * @throws M2MException
     */
    public Collection<SmartPort> getProvidedSmartPorts() throws IOException, M2MException;

    /**
     * set SmartPort types supported by provided SmartPorts
     *
     * @throws IOException
     * @throws M2MException
     */
    public boolean setSupportedTypes(Set<SmartPort.SmartPortType> types) throws IOException, M2MException;
}
