/*
 * Webhook command that adds no state beyond what Command provides.
 */
package bsc.api.modules.webhook.commands;

import bsc.api.basic.commands.Command;

public class GetAllWebhooksCommand extends Command implements ICommandsWebhook {

    private static final long serialVersionUID = -7044016065356738742L;

}
