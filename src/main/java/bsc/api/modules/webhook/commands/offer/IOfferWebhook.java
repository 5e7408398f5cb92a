/*
 * Empty sub-interface of the webhook module type, declared in the offer package.
 */
package bsc.api.modules.webhook.commands.offer;

import bsc.api.modules.webhook.IModuleWebhook;

public interface IOfferWebhook extends IModuleWebhook {

}
