package bsc.api.modules.teachin.model;

import bsc.api.modules.teachin.IModuleTeachin;

/**
 * Interface marking all of the TeachIn model classes such that a general processing for data containers is possible.
 * 
 *
 */
public interface IModelTeachin extends IModuleTeachin
{

}
