/*
 * Message with a logger field that starts null and has no accessors; the class is not an
 * IPCObject.
 */
package bsc.sdk.kernel.bus.messages.module.cc.cloud;

import bsc.sdk.kernel.bus.messages.module.cc.ICloudClientMessage;

import de.solneno.sn.cc.ICloudClientLogger;

public class RequestCloudClientLogger implements ICloudClientMessage {

  protected ICloudClientLogger logger = null;

}
