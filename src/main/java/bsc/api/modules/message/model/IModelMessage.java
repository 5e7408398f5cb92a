/*
 * Marker interface with no members that tags model objects as IModuleMessage types.
 */
package bsc.api.modules.message.model;

import bsc.api.modules.message.IModuleMessage;

public interface IModelMessage extends IModuleMessage{

}
