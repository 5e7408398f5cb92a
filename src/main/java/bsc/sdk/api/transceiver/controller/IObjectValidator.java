/*
 * Decides whether a controller may send a given API object.
 */
package bsc.sdk.api.transceiver.controller;

import bsc.api.IApiObject;

public interface IObjectValidator {
    public boolean validateObject(ATransceiverController controller, IApiObject object);
}
