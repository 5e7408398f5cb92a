package bsc.api.modules.teachin;

import bsc.api.modules.IModuleClass;

/**
 * Super interface to group all teachin-module-relevant things under.
 * 
 *
 */
public interface IModuleTeachin extends IModuleClass {

}
