package bsc.sdk.api.transceiver.transmission.manager;

import bsc.api.transport.model.ProgressStatus;
import bsc.api.transport.result.Result;
import bsc.sdk.api.IManager;
import bsc.sdk.api.transceiver.transmission.ITransmission;

/**
 * Keeps all transmitted objects available for further processing until no
 * additional processing operations are required.
 * 
 * 
 *
 */
public interface ITransmissionManager extends IManager<TransmissionIdentifier, ITransmission> {

	/**
	 * Attaches the result to the known transmission with the given id
	 * 
	 * @return true if the result was attached
	 */
	public boolean attachResult(String transmissionId, Result result);

	/**
	 * Supplies a new id from this manager's id pool.
	 */
	public String getUniqueTransmissionId();

	/**
	 * Returns true only when the status was accepted by a known progress.
	 */
	public boolean attachProgressStatus(ProgressStatus progressStatus);

}
