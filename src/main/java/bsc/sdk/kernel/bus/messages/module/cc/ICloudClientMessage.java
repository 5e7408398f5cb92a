/*
 * Empty subtype of ModuleMessage that both the cc command and cc state interfaces extend.
 */
package bsc.sdk.kernel.bus.messages.module.cc;

import bsc.sdk.kernel.bus.messages.ModuleMessage;

public interface ICloudClientMessage extends ModuleMessage {

}
