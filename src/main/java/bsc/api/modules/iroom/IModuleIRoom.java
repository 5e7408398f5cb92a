/*
 * Empty interface that ties the IRoom module's types to IModuleClass.
 */
package bsc.api.modules.iroom;

import bsc.api.modules.IModuleClass;

public interface IModuleIRoom extends IModuleClass {

}
