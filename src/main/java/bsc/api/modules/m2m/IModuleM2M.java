package bsc.api.modules.m2m;

import bsc.api.modules.IModuleClass;

/**
 * Machine to machine communication support.
 */
public interface IModuleM2M extends IModuleClass {

}
