package bsc.api.modules.metainfo.commands;

import bsc.api.modules.metainfo.IModuleMetaInfo;

/**
 * Marker interface for all command for MetaInfo implementations
 *
 */
public interface ICommandsMetaInfo extends IModuleMetaInfo
{

}
