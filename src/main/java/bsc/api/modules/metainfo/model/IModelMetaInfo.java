package bsc.api.modules.metainfo.model;

import bsc.api.modules.metainfo.IModuleMetaInfo;

/**
 * This interface serves as a marker interface for all classes specific to the MetaInfo model
 *
 */
public interface IModelMetaInfo extends IModuleMetaInfo
{

}
