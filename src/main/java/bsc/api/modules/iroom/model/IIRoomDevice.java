/*
 * Marks an IRoom model type that also implements IIdentifiableApiObject.
 */
package bsc.api.modules.iroom.model;

import bsc.api.IIdentifiableApiObject;

public interface IIRoomDevice extends IModelIRoom, IIdentifiableApiObject {

}
