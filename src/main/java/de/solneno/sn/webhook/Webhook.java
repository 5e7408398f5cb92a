/*
 * Holds a name and a path string, both protected, with no methods.
 */
package de.solneno.sn.webhook;

public class Webhook {

    protected String name;
    protected String path;

}
