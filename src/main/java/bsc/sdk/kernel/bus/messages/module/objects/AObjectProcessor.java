/*
 * Abstract base for module messages that pair one API object with a user name. It exposes the
 * object through IObjectContainer.
 */
package bsc.sdk.kernel.bus.messages.module.objects;

import bsc.api.IApiObject;
import bsc.sdk.kernel.bus.messages.IObjectContainer;
import bsc.sdk.kernel.bus.messages.ModuleMessage;

/**
 * Both fields are final, so a message keeps the user and object it was built with.
 */
public abstract class AObjectProcessor<T extends IApiObject> implements ModuleMessage, IObjectContainer {

    private final String userName;
    private final T object;

    public AObjectProcessor(String userName, T object) {
        this.userName = userName;
        this.object = object;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public T getObject() {
        return object;
    }
}
