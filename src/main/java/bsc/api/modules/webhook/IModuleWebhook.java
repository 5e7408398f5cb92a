/*
 * Empty interface that ties webhook types into the general module class hierarchy.
 */
package bsc.api.modules.webhook;

import bsc.api.modules.IModuleClass;

public interface IModuleWebhook extends IModuleClass {

}
