/*
 * Adds no methods of its own. It joins the virtual-device model marker with the API's identity,
 * meta-information, extended-equality and update contracts.
 */
package bsc.api.modules.vdevice.model;

import bsc.api.IApiObject;
import bsc.api.IIdentifiableApiObject;
import bsc.api.IMetaInformation;
import bsc.api.IUpdateableObject;
import bsc.api.basic.model.IExtendedEquals;

public interface IVirtualDevice
		extends	IModelVDevice,
				IIdentifiableApiObject,
				IExtendedEquals,
				IMetaInformation,
				IApiObject,
				IUpdateableObject {
}
