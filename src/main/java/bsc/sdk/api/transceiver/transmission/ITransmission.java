/*
 * Defines a transmission as the manager sees it: the transport object it wraps, its result with
 * timestamps, an optional progress tracker, and an ordering between transmissions.
 */
package bsc.sdk.api.transceiver.transmission;

import bsc.api.IIdentifiable;
import bsc.api.transport.TransmissionObject;
import bsc.api.transport.result.Result;

public interface ITransmission extends IIdentifiable, Comparable<ITransmission> {

	public TransmissionObject getTransmissionObject();

	public Result getResult();

	public void setResult(Result result);

	public long getCreationTimestamp();

	public long getResultTimestamp();

	public String getTransmissionId();

	public Progress getProgress();

	public boolean hasProgress();
}
