/*
 * Holds a group of Webhook objects and marks itself as a webhook model type, leaving storage and
 * behaviour entirely to AGenericObjectContainer.
 */
package bsc.api.modules.webhook.model.container;

import bsc.api.basic.container.AGenericObjectContainer;
import bsc.api.modules.webhook.model.IModelWebhook;
import bsc.api.modules.webhook.model.Webhook;

import java.util.Collection;

public class WebhookContainer extends AGenericObjectContainer<Webhook> implements IModelWebhook {

    private static final long serialVersionUID = 1783004868494655841L;


    public WebhookContainer() {
    }

    /**
     * Passes the given collection to the generic container, which decides how it is stored.
     */
    public WebhookContainer(Collection<Webhook> objects) {
        super(objects);
    }

}
