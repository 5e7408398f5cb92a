package bsc.api.modules.core;

import bsc.api.modules.IModuleClass;

/**
 * Interface to provide general ModuleType.
 */
public interface IModuleCore extends IModuleClass
{

}
