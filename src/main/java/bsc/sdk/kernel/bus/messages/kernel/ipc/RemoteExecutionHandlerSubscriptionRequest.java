/*
 * Kernel bus message that carries an arbitrary handler object and a flag saying whether it is to
 * be subscribed or unsubscribed; both are set once in the constructor.
 */
package bsc.sdk.kernel.bus.messages.kernel.ipc;

import bsc.sdk.kernel.bus.messages.KernelMessage;

public class RemoteExecutionHandlerSubscriptionRequest implements KernelMessage {

    protected Object	handler;
    protected boolean	subscribe;

    public RemoteExecutionHandlerSubscriptionRequest (Object handler, boolean subscribe) {
        this.handler = handler;
        this.subscribe = subscribe;
    }

    public Object getHandler () {
        return handler;
    }

    public boolean isSubscribe () {
        return subscribe;
    }

}
