/*
 * Empty marker interface that ties user-configuration types to IModuleClass.
 */
package bsc.api.modules.userconfig;

import bsc.api.modules.IModuleClass;

public interface IModuleUserConfig extends IModuleClass {

}
