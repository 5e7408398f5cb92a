/*
 * Deprecated marker shared by the object tag command classes, with no members.
 */
package bsc.api.modules.objecttag.commands;

import bsc.api.modules.objecttag.IModuleObjectTag;

@Deprecated
public interface ICommandsObjectTag extends IModuleObjectTag
{
}
