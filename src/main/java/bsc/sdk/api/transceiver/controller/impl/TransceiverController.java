/*
 * Concrete controller for one transceiver: the constructor hands the transceiver to the base
 * controller, and one extra send path forwards objects to the base sendObject with fixed flags.
 */
package bsc.sdk.api.transceiver.controller.impl;

import bsc.api.IApiObject;
import bsc.sdk.api.transceiver.ITransceiver;
import bsc.sdk.api.transceiver.controller.ATransceiverController;
import bsc.sdk.api.transceiver.transmission.FutureTransmission;

/**
 * The controller implementation for a {@link bsc.sdk.api.transceiver.ITransceiver}-Object.
 */
public class TransceiverController extends ATransceiverController {

    public TransceiverController(ITransceiver transceiver) {

        super(transceiver);

    }

    protected FutureTransmission sendObjectWithoutChecksAndValidation(IApiObject object) {

        // The flags passed are false, true, false; what each one selects is defined by the base
        // sendObject overload.
        return sendObject(object, false, true, false);

    }
}
