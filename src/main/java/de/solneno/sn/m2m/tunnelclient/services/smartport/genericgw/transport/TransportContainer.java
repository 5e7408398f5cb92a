/*
 * Wraps any number of arbitrary objects in one serializable holder, filled from varargs, from a
 * collection, or later through the setter.
 */
package de.solneno.sn.m2m.tunnelclient.services.smartport.genericgw.transport;

import java.io.Serializable;
import java.util.Collection;

public class TransportContainer implements Serializable {

    private static final long serialVersionUID = -8862031585623318089L;

    protected Object[] objects = null;

    protected TransportContainer() {
    }

    /**
     * The varargs array is kept as passed, with no copy.
     */
    public TransportContainer(final Object... obj) {
        this.objects = obj;
    }

    public TransportContainer(final Collection<Object> objects) {
        // Copies the collection's elements into a new array sized to match.
        this.objects = objects.toArray(new Object[objects.size()]);
    }

    /**
     * Returns the array typed as Object, so callers cast to Object[] to index it.
     */
    public Object getObjects() {
        return this.objects;
    }

    public void setObjects(final Object[] obj) {
        this.objects = obj;
    }

    @Override
    public String toString() {
        // Concatenating the array prints its type and identity hash, not its elements.
        return "TransportContainer [object=" + this.objects + "]";
    }

}
