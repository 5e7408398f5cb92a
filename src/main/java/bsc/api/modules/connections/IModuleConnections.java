package bsc.api.modules.connections;

import bsc.api.modules.IModuleClass;

/**
 * @see IModuleClass
 */
public interface IModuleConnections extends IModuleClass {
}
