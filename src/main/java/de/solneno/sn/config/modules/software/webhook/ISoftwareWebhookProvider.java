/*
 * Contract for a configuration provider that reports the set of webhooks it offers.
 */
package de.solneno.sn.config.modules.software.webhook;

import de.solneno.sn.config.modules.IConfigurationProvider;
import de.solneno.sn.webhook.Webhook;

import java.util.Set;

public interface ISoftwareWebhookProvider extends IConfigurationProvider {
	Set<Webhook> getAvailableWebhooks();
}
