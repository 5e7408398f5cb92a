package de.solneno.sn.m2m.tunnelclient.services;

import de.renravex.comp.M2MException;

import java.io.IOException;
import java.util.Map;

/**
 * sendPushMessage takes the types as varargs, so one call can name several delivery types.
 * registerPushToken returns a string result, while the deprecated registerUsername returns
 * nothing.
 */
public interface MessageHandlingService {
    /**
     * Values are distinct bits, so several types fit into one int. For example, EMAIL and SMS give
     * 4 | 8 = 12. UNKNOWN is 0 and adds no bit. A new constant needs an unused power of two, such
     * as 64, to keep this property.
     */
    public enum MSG_TYPE {
        /**
         * FOR TEST ONLY!
         */
        UNKNOWN(0),

        /**
         * email delivery
         */
        EMAIL(4),

        /**
         * sms delivery
         */
        SMS(8),

        /**
         * firebase gcm delivery for smartfacts mobile clients
         */
        GFA2_ANDROID(1),

        /**
         * firebase apns delivery for smartfacts mobile clients
         */
        GFA2_IOS(2),

        /**
         * firebase gcm delivery for trusted service vault mobile clients
         */
        TFA_Android(16),

        /**
         * firebase apns delivery for trusted service vault mobile clients
         */
        TFA_IOS(32);

        private final int internalValue;

        private MSG_TYPE(int internalValue) {
            this.internalValue = internalValue;
        }

        public int getInternalValue() {
            return internalValue;
        }
    }

    /**
     * Sends a message via E-Mail, SMS, firebase-apns, or firebase-gcm to the specified user.
     *
     * @param user            username
     * @param rawMessageBytes message body bytes
     * @param type            type of sending
     *
     * @throws IOException   if a communication issue occours
     * @throws M2MException  if the server side throws an exception
     */
    public void sendPushMessage(String user, String rawMessageBytes, MSG_TYPE... type) throws IOException, M2MException;

    /**
     * Sends a message with additional parameters to the specified user.
     *
     * @throws IOException
     * @throws M2MException
     */
    public void sendPushMessage(String userName, String rawMessageBytes, Map<String, String> params, MSG_TYPE... type) throws IOException, M2MException;

    /**
     * Updates message count of planted message to a given value.
     *
     * @throws IOException
     * @throws M2MException
     */
    public void updateMessageCount(String userName, int messageCount) throws IOException, M2MException;

    /**
     * Registers a push message service on a given user and corresponding channel.
     *
     * @param channel individual receiver as string (e.g. phone-number or email-address in international format or arbitrary firebase token)
     * @param userName          user name
     * @param type              type of sending
     *
     * @throws IOException   if a communication issue occours
     * @throws M2MException  if the server side throws an exception
     */
    public String registerPushToken(String channel, String userName, MSG_TYPE type) throws IOException, M2MException;

    /**
     * Registers a push message service on a given user and corresponding channel.
     *
     * @param channel individual receiver as string (e.g. phone-number or email-address in international format or arbitrary firebase token)
     * @param user          user to register
     * @param type          type of sending
     *
     * @throws IOException   if a communication issue occours
     * @throws M2MException  if the server side throws an exception
     */
    @Deprecated
    public void registerUsername(String channel, String user, MSG_TYPE type) throws IOException, M2MException;

    /**
     * Unregisters a push message service on a given user. All corresponding channel are affected.
     *
     * @param user user name
     *
     * @throws IOException   if a communication issue occours
     * @throws M2MException  if the server side throws an exception
     */
    public void unregisterUsername(String user) throws IOException, M2MException;

    /**
     * Unregister the receiver from the connector.
     *
     * @param channel individual receiver as string
     *
     * @throws IOException         if a communication issue occours
     * @throws M2MException        if the server side throws an exception
     */
    public void unregisterPushToken(String channel) throws IOException, M2MException;

    /**
     * Unregister the receiver from the connector.
     *
     * @param channel individual receiver as string (e.g. phone number) or full firebase token for given user
     *
     * @throws IOException         if a communication issue occours
     * @throws M2MException        if the server side throws an exception
     */
    public void unregisterPushToken(String channel, String user) throws IOException, M2MException;
}
