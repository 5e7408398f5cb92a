package bsc.api.modules.webhook.model;

/**
 * Webhook as sent to clients: the id that DeleteWebhookCommand names, a name and a path.
 */
public class Webhook implements IModelWebhook {

    private static final long serialVersionUID = -6456020061009904473L;

    protected String id;
    protected String name;
    protected String path;


    /**
     * Leaves id, name and path null.
     */
    public Webhook() {
    }

    /**
     * All three values are stored as given, including null.
     */
    public Webhook(String id, String name, String path) {
        this.id = id;
        this.name = name;
        this.path = path;
    }

}
