package bsc.api.modules.teachin.commands;

import bsc.api.basic.commands.ADeviceCommand;

/**
 * Command that sends a teach-in signal for a device, with an optional name and gateway.
 */
public class SendTeachInSignalCommand extends ADeviceCommand implements ICommandsTeachin {
  private static final long serialVersionUID = 1396899953398553613L;

  /**
   * Stays null unless set through setGatewayID.
   */
  private String gatewayID;
  private String name;

  /**
   * Konstruktor.
   */
  public SendTeachInSignalCommand(String deviceID) {
    // Without a name the value "default" is used.
    this(deviceID, "default");
  }

  public SendTeachInSignalCommand(String deviceID, String name) {
    super(deviceID);
    this.name = name;
  }

  /**
   * Gibt name zurück.
   *
   * @return the name
   */
  public String getName() {
    return this.name;
  }

  /**
   * Setzt name neu.
   *
   * @param name
   *          the name to set
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * Gibt die gatewayID zurück.
   *
   * @return the gatewayID
   */
  public String getGatewayID() {
    return this.gatewayID;
  }

  /**
   * Setzt die gatewayID neu.
   *
   * @param gatewayID
   *          the gatewayID to set
   */
  public void setGatewayID(String gatewayID) {
    this.gatewayID = gatewayID;
  }

}
