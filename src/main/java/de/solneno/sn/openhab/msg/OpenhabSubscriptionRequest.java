/*
 * Pairs an arbitrary listener object with a flag saying whether it is to be subscribed; the public
 * constructor sets both, setters can change them later, and toString prints both.
 */
package de.solneno.sn.openhab.msg;

public class OpenhabSubscriptionRequest
{
    protected Object  listener;
    protected boolean subscribed;

    /**
     * Leaves listener null and subscribed false; only subclasses or this package can call it.
     */
    protected OpenhabSubscriptionRequest()
    {
        super();
    }

    public OpenhabSubscriptionRequest(Object theListener, boolean isSubscribed)
    {
        super();
        listener = theListener;
        subscribed = isSubscribed;
    }

    public Object getListener()
    {
        return listener;
    }

    public void setListener(Object theListener)
    {
        listener = theListener;
    }

    public boolean isSubscribed()
    {
        return subscribed;
    }

    public void setSubscribed(boolean isSubscribed)
    {
        subscribed = isSubscribed;
    }

    @Override
    public String toString()
    {
        return "OpenhabSubscriptionRequest [listener=" + listener + ", subscribed=" + subscribed + "]";
    }

}
