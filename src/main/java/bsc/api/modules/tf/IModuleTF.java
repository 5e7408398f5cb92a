/*
 * Empty marker interface that places tap function types under IModuleClass.
 */
package bsc.api.modules.tf;

import bsc.api.modules.IModuleClass;

public interface IModuleTF extends IModuleClass {

}
