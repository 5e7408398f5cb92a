package de.solneno.sn.webhook;

import java.util.Map;

/**
 * Header and body shared by HttpRequest and HttpResponse; T is the concrete type.
 */
public abstract class AHttpObject<T extends AHttpObject<T>> {

    /**
     * Header fields, stored as given (may be null).
     */
    protected Map<String, String> header = null;

    protected String body = null;


    public AHttpObject() {

    }

    /**
     * Both values are stored as given, without copying or checks; either may be null.
     */
    public AHttpObject(Map<String, String> header, String body) {
        this.header = header;
        this.body = body;
    }


}
