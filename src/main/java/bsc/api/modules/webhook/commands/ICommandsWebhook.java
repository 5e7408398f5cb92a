/*
 * Empty interface that marks command types belonging to the webhook module.
 */
package bsc.api.modules.webhook.commands;

import bsc.api.modules.webhook.IModuleWebhook;

public interface ICommandsWebhook extends IModuleWebhook {

}
