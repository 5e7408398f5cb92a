package de.solneno.sn.m2m.tunnelclient.services;

import de.solneno.sn.m2m.tunnelclient.services.alexa.AlexaAuthToken;
import de.renravex.comp.M2MException;

import java.io.IOException;
import java.util.Set;

/**
 * Deprecated as a whole. Methods returning boolean report success as true. The void methods report
 * failure only through IOException or M2MException. All cache methods act on the cache of the
 * given username, and removeDeviceFromCache needs both the username and the device id.
 */
@Deprecated
public interface AlexaHandlingService {
    /**
     * Pushes user credentials to the SmartNode to check
     * whether the user exists and the password is correct.
     *
     * @param user     username
     * @param password password
     *
     * @return true if successful
     *
     * @throws IOException   if a communication issue occours
     * @throws M2MException  if the server side throws an exception
     */
    public boolean pushUserCredentials(String user, String password) throws IOException, M2MException;

    /**
     * Requests a AmazonTokens for a given user from the SmartNode.
     *
     * @param user username
     *
     * @return AlexaAuthToken object
     *
     * @throws IOException   if a communication issue occours
     * @throws M2MException  if the server side throws an exception
     */
    public AlexaAuthToken requestAuthToken(String user) throws IOException, M2MException;

    /**
     * Revoke Alexa access for a given user.
     *
     * @param user username
     *
     * @throws IOException   if a communication issue occours
     * @throws M2MException  if the server side throws an exception
     */
    public void revokeUserAccess(String user) throws IOException, M2MException;

    /**
     * List all Alexa activated users on the SmartNode.
     *
     * @return names of the users
     *
     * @throws IOException   if a communication issue occours
     * @throws M2MException  if the server side throws an exception
     */
    public Set<String> getAlexaUsers() throws IOException, M2MException;

    /**
     * Sends all devices in the list to the cache on the client for the AlexaPlugin to get.
     *
     * @param username   user to request discovery from AlexaPlugin
     * @param deviceList List of Alexa Devices that should be propagated to the AlexPlugin
     *
     * @return true if successful
     *
     * @throws IOException           if a communication issue occours
     * @throws M2MException          if the server side throws an exception
     */
    public boolean addDevicesToCache(String username, GenericObjectTransportContainer deviceList) throws IOException, M2MException;

    /**
     * Update a device in the cache on the client for the AlexaPlugin to get.
     *
     * @param username username
     * @param updated  updated device container
     *
     * @return true if successful
     *
     * @throws IOException           if the communication Server is unavailable
     * @throws M2MException
     */
    public boolean updateCachedObject(String username, GenericObjectTransportContainer updated) throws IOException, M2MException;

    /**
     * Resets the current cache of Alexa devices on the client.
     *
     * @param username username
     *
     * @return true if successful
     *
     * @throws IOException           if the communication Server is unavailable
     * @throws M2MException
     */
    public boolean resetCache(String username) throws IOException, M2MException;

    /**
     * Remove a single device from the cache.
     *
     * @return true if successful
     *
     * @throws IOException           if the communication Server is unavailable
     * @throws M2MException
     */
    public boolean removeDeviceFromCache(String username, String deviceID) throws IOException, M2MException;
}
