/*
 * Root marker interface of the parameter module, extending IModuleClass.
 */
package bsc.api.modules.parameter;

import bsc.api.modules.IModuleClass;

public interface IModuleParameter extends IModuleClass {

}
