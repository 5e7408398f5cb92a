package bsc.api.modules.objecttag;

import bsc.api.modules.IModuleClass;

/**
 * Object tags are deprecated.
 */
@Deprecated
public interface IModuleObjectTag extends IModuleClass
{
}
