/*
 * Empty marker interface that ties update-module types to IModuleClass.
 */
package bsc.api.modules.update;

import bsc.api.modules.IModuleClass;

public interface IModuleUpdate extends IModuleClass {

}
