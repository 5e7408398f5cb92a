/*
 * Module message pairing a user name with an API object, typed as plain IApiObject.
 */
package bsc.sdk.kernel.bus.messages.module.objects;

import bsc.api.IApiObject;

public class AddCommandOffers extends AObjectProcessor<IApiObject> {
    public AddCommandOffers(String userName, IApiObject object) {
        super(userName, object);
    }
}
