/*
 * Adds no members; it narrows ConnectionStateListener to the type SmartCloudClient registers.
 */
package de.solneno.sn.m2m.tunnelclient;

import de.renravex.container.ConnectionStateListener;

public interface SmartCloudClientConnectionStateListener extends ConnectionStateListener {

}
