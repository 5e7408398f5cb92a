/*
 * Empty interface grouping message commands under the message module type.
 */
package bsc.api.modules.message.commands;

import bsc.api.modules.message.IModuleMessage;

public interface ICommandsMessage extends IModuleMessage {

}
