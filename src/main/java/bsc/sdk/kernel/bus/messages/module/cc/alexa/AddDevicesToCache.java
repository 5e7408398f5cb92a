/*
 * Carries a user and a transport container in a message extending AAlexaCacheCommand. adoptValues
 * copies both fields from another instance by reference, so the two instances then share one
 * container object.
 */
package bsc.sdk.kernel.bus.messages.module.cc.alexa;

import de.solneno.sn.m2m.tunnelclient.services.GenericObjectTransportContainer;

public class AddDevicesToCache extends
                              AAlexaCacheCommand<AddDevicesToCache> {

  protected GenericObjectTransportContainer container;


  /**
   * This no-argument constructor leaves the container null, and it is protected, so only
   * subclasses and same-package code can call it.
   */
  protected AddDevicesToCache() {}


  public AddDevicesToCache( String user,
                            GenericObjectTransportContainer container ) {
    super( user );
    this.container = container;
  }


  @Override
  public void adoptValues( AddDevicesToCache object ) {
    // A null argument leaves the current values untouched; user is the field inherited from
    // AAlexaCacheCommand.
    if ( null != object ) {
      this.user = object.user;
      this.container = object.container;
    }
  }


  public GenericObjectTransportContainer getContainer() {
    return container;
  }


  public void setContainer( GenericObjectTransportContainer container ) {
    this.container = container;
  }

  @Override
  public String toString() {
    return "AddDevicesToCache [container=" + container + ", user=" + user + "]";
  }

}
