/*
 * Module message pairing a user name with an AMetaInformation object, typed narrower than
 * IApiObject.
 */
package bsc.sdk.kernel.bus.messages.module.objects;

import bsc.api.basic.AMetaInformation;

public class AddMetaInformation extends AObjectProcessor<AMetaInformation> {
    public AddMetaInformation(String userName, AMetaInformation object) {
        super(userName, object);
    }
}
