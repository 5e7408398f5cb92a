package de.solneno.sn.m2m.tunnelclient.services;

import de.renravex.comp.M2MException;

import java.io.IOException;

/**
 * No method returns a value, so failure shows only as IOException or M2MException.
 * deleteAllUserSecrets affects every user, not just one.
 */
public interface RemoteApiHandlingService {
    /**
     * Sets a Secret to be used when authenticating for the given user.
     *
     * @param user   user name
     * @param psk secret
     *
     * @throws IOException
     * @throws M2MException
     */
    public void setSecretForUser(final String user, final String psk) throws IOException, M2MException;

    /**
     * Deletes the secret for the given user.
     *
     * @param user user name
     *
     * @throws IOException
     * @throws M2MException
     */
    public void deleteSecretForUser(final String user) throws IOException, M2MException;

    /**
     * Deletes all user secrets.
     *
     * @throws IOException
     * @throws M2MException
     */
    public void deleteAllUserSecrets() throws IOException, M2MException;
}
