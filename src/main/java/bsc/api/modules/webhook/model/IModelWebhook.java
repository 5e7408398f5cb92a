/*
 * Empty interface that marks webhook model types such as WebhookContainer.
 */
package bsc.api.modules.webhook.model;

import bsc.api.modules.webhook.IModuleWebhook;

public interface IModelWebhook extends IModuleWebhook {

}
