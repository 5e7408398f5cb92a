/*
 * Wraps a transport object as a transmission, stamping its creation time and accepting only the
 * first result, whose arrival time is recorded. When that first result is a ProgressResult, a
 * Progress is created under its progress id, so the manager can route later statuses to it.
 * Ordering puts newer transmissions first.
 */
package bsc.sdk.api.transceiver.transmission;

import bsc.api.transport.TransmissionObject;
import bsc.api.transport.result.ProgressResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.transceiver.transmission.manager.TransmissionIdentifier;

import java.net.URI;

public class Transmission extends TransmissionObject implements ITransmission {

	private static final long serialVersionUID = -3615408611962890824L;
	private final long creationTimestamp;

	private Result result = null;
	private long resultTimestamp;
	private Progress progress = null;

	/**
	 * Only the transport object of the given transmission is carried over; its result, progress
	 * and creation time are not, and the creation timestamp is taken now.
	 */
	public Transmission(ITransmission transmission) {
		super(transmission.getTransmissionObject());
		this.creationTimestamp = System.currentTimeMillis();
	}

	public Transmission(TransmissionObject transmissionObject) {
		super(transmissionObject);
		this.creationTimestamp = System.currentTimeMillis();
	}

	@Override
	public TransmissionObject getTransmissionObject() {
		return this;
	}

	@Override
	public String getTransmissionId() {
		// getTransmissionObject returns this, so the id is this object's own ID turned into a
		// string.
		return String.valueOf(this.getTransmissionObject().getID());
	}

	@Override
	public Result getResult() {
		return this.result;
	}

	@Override
	public void setResult(Result result) {
		// Later results are ignored, so result and resultTimestamp are set once; until then
		// resultTimestamp stays 0, and a null result leaves the slot open.
		if (this.result == null) {
			this.result = result;
			this.resultTimestamp = System.currentTimeMillis();

			if (progress == null && this.result instanceof ProgressResult) {
				ProgressResult progressResult = (ProgressResult) this.result;
				progress = new Progress(progressResult.progressID);
			}
		}
	}

	@Override
	public long getCreationTimestamp() {
		return creationTimestamp;
	}

	@Override
	public long getResultTimestamp() {
		return resultTimestamp;
	}

	@Override
	public int compareTo(ITransmission o) {
		// Example: this created at 1000 and o at 900 gives -100, clamped to -1, so this sorts
		// before o; clamping keeps a large long difference from being cut wrongly by the int cast.
		long timeDifference = o.getCreationTimestamp() - this.getCreationTimestamp();
		if (timeDifference < 0) {
			timeDifference = -1;
		} else if (timeDifference > 0) {
			timeDifference = 1;
		}

		return (int) timeDifference;
	}

	@Override
	public URI getURI(String applicationID, String host) {
		return TransmissionIdentifier.generateURI(getID(), applicationID, host);
	}

	@Override
	public Progress getProgress() {
		return this.progress;
	}

	@Override
	public boolean hasProgress() {
		return this.progress != null;
	}

	@Override
	public String toString() {
		return "Transmission [creationTimestamp=" + creationTimestamp + ", result=" + result + ", resultTimestamp="
				+ resultTimestamp + ", progress=" + progress + "]";
	}
}
