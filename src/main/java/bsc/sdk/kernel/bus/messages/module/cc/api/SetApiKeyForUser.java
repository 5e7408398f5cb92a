/*
 * Pairs a user name with an API token. Both are set in the constructor and are only readable
 * afterwards, since there are no setters, so adoptValues is the only other way to change them.
 */
package bsc.sdk.kernel.bus.messages.module.cc.api;

/**
 * Command to add/set the api-key of a specific user.
 *
 */

public class SetApiKeyForUser implements ICloudApiCommand<SetApiKeyForUser> {

  protected String apiToken;

  protected String userName;


  protected SetApiKeyForUser() {}


  public SetApiKeyForUser( String userName,
                           String apiToken ) {
    this.userName = userName;
    this.apiToken = apiToken;
  }


  /**
   * @return the apiToken
   */
  public String getApiToken() {
    return apiToken;
  }


  @Override
  public String toString() {
    return "SetApiKeyForUser [apiToken=" + apiToken + ", userName=" + userName + "]";
  }


  @Override
  public void adoptValues( SetApiKeyForUser object ) {
    // A null argument leaves both fields as they were.
    if ( null != object ) {
      this.userName = object.userName;
      this.apiToken = object.apiToken;
    }
  }


  /**
   * @return the userName
   */
  public String getUserName() {
    return userName;
  }

}
