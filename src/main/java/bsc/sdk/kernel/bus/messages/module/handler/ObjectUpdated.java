/*
 * Carries an identifiable API object with its source and transmission as a module message, reusing
 * AReceivedObject's storage without adding anything.
 */
package bsc.sdk.kernel.bus.messages.module.handler;

import bsc.api.IIdentifiableApiObject;
import bsc.sdk.api.transceiver.transmission.ITransmission;
import bsc.sdk.kernel.bus.messages.AReceivedObject;
import bsc.sdk.kernel.bus.messages.ModuleMessage;

public class ObjectUpdated extends AReceivedObject<IIdentifiableApiObject> implements ModuleMessage {

    public ObjectUpdated(String source, IIdentifiableApiObject object, ITransmission transmission) {
        super(source, object, transmission);
    }
}
