/*
 * Webhook command whose only state of its own is a string id field, alongside whatever Command
 * provides.
 */
package bsc.api.modules.webhook.commands;

import bsc.api.basic.commands.Command;

public class DeleteWebhookCommand extends Command implements ICommandsWebhook {


    private static final long serialVersionUID = 2122505782582878652L;
    protected String id;

}
