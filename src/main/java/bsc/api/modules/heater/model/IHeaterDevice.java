/*
 * Heater model type that is also an identifiable API object; it declares no methods of its own.
 */
package bsc.api.modules.heater.model;

import bsc.api.IIdentifiableApiObject;

public interface IHeaterDevice extends IModelHeater, IIdentifiableApiObject {

}
