/*
 * Empty interface grouping IRoom model types under the IRoom module type.
 */
package bsc.api.modules.iroom.model;

import bsc.api.modules.iroom.IModuleIRoom;

public interface IModelIRoom extends IModuleIRoom {

}
