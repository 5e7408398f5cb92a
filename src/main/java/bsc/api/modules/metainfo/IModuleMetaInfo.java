package bsc.api.modules.metainfo;

import bsc.api.modules.IModuleClass;

/**
 * Superinterface for all MetaInfo specific classes
 *
 */
public interface IModuleMetaInfo extends IModuleClass
{

}
