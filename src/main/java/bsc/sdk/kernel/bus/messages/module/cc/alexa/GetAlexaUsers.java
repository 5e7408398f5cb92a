/*
 * Alexa command asking for the collection of Alexa users, which an answer of the same type hands
 * over through adoptValues.
 */
package bsc.sdk.kernel.bus.messages.module.cc.alexa;

import java.util.Collection;

public class GetAlexaUsers implements IAlexaCommand<GetAlexaUsers> {

  /**
   * Stays null until the answer is adopted.
   */
  protected Collection<String> users = null;


  public GetAlexaUsers() {}


  @Override
  public void adoptValues( GetAlexaUsers object ) {
    // A null answer leaves the current users unchanged, and the collection reference is taken over
    // without copying.
    if ( null != object ) {
      this.users = object.users;
    }
  }


  public Collection<String> getUsers() {
    return users;
  }


  public void setUsers( Collection<String> users ) {
    this.users = users;
  }


  @Override
  public String toString() {
    return "GetAlexaUsers [users=" + users + "]";
  }
}
