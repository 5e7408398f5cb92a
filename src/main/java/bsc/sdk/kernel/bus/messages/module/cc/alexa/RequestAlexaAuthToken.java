/*
 * Carries a username and an auth token that starts null and is filled through setAuthToken.
 * adoptValues copies both fields from another instance.
 */
package bsc.sdk.kernel.bus.messages.module.cc.alexa;

import de.solneno.sn.m2m.tunnelclient.services.alexa.AlexaAuthToken;

public class RequestAlexaAuthToken implements IAlexaCommand<RequestAlexaAuthToken> {

  protected String username;

  protected AlexaAuthToken authToken = null;


  protected RequestAlexaAuthToken() {}


  public RequestAlexaAuthToken( String username ) {
    this.username = username;
  }


  @Override
  public String toString() {
    return "RequestAlexaAuthToken [username=" + username + ", authToken=" + authToken + "]";
  }


  public String getUsername() {
    return username;
  }


  public AlexaAuthToken getAuthToken() {
    return authToken;
  }


  public void setAuthToken( AlexaAuthToken authToken ) {
    this.authToken = authToken;
  }


  @Override
  public void adoptValues( RequestAlexaAuthToken object ) {
    // There is no null check here, so a null argument throws NullPointerException at this first
    // field access.
    this.username = object.username;
    this.authToken = object.authToken;
  }
}
