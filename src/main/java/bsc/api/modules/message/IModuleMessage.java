/*
 * Empty interface that ties the message module's types to IModuleClass.
 */
package bsc.api.modules.message;

import bsc.api.modules.IModuleClass;

public interface IModuleMessage extends IModuleClass {

}
