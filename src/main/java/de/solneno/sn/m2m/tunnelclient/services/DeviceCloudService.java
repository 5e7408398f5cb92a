package de.solneno.sn.m2m.tunnelclient.services;

import de.solneno.sn.m2m.tunnelclient.services.devicecloud.DeviceCloudAccessTokenOTP;
import de.solneno.sn.m2m.tunnelclient.services.devicecloud.IDeviceCloudHandler;
import de.renravex.comp.M2MException;

import java.io.IOException;

/**
 * Extends IDeviceCloudHandler, so an implementation is itself a handler type as well as the place
 * where other handlers are registered. registerDeviceCloudHandler and unregisterDeviceCloudHandler
 * are meant to be used as a pair. processMessage hands back the server's reply as a string.
 */
public interface DeviceCloudService extends IDeviceCloudHandler {
    /**
     * Register a DeviceCloudHandler to receive inbound messages.
     *
     * @throws IOException
     * @throws M2MException
     */
    public void registerDeviceCloudHandler(IDeviceCloudHandler value) throws IOException, M2MException;

    /**
     * Unregister the DeviceCloudHandler from the connector.
     *
     * @throws IOException
     * @throws M2MException
     */
    public void unregisterDeviceCloudHandler(IDeviceCloudHandler value) throws IOException, M2MException;

    /**
     * request a new OTP (OneTimePassword) for the given user to login to the Cloud.<br>
     *
     * @return DeviceCloudAccessTokenOTP
     *
     * @throws IOException
     * @throws M2MException
     */
    public DeviceCloudAccessTokenOTP requestAccessTokenOTP(String username) throws IOException, M2MException;

    /**
     * Revoke all Tokens for a given user on the SmartCloud.
     *
     * @throws IOException
     * @throws M2MException
     */
    public void revokeUserAccessTokens(String username) throws IOException, M2MException;

    /**
     * This function is used to send message from client to server.
     *
     * @param message The message to be processed
     *
     * @return String from server
     *
     * @throws IOException          if the communication Server is unavailable
     * @throws M2MException
     */
    public String processMessage(String message) throws IOException, M2MException;
}
