package bsc.sdk.kernel.transceiver.state;

import bsc.api.Enumerations;
import bsc.api.transport.TransmissionObject;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.ObjectResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.exception.TransceiverException;
import bsc.sdk.api.exception.transceiver.RemoteException;
import bsc.sdk.kernel.modules.io.IConnectionAdapter;
import bsc.sdk.kernel.transceiver.ITransceiverState;

public abstract class ATransceiverState implements ITransceiverState{

	public static final int LEVEL_0 = 0;
	public static final int LEVEL_1 = 1;
	public static final int LEVEL_2 = 2;
	public static final int LEVEL_3 = 3;
	public static final int LEVEL_4 = 4;
	public static final int LEVEL_5 = 5;
	
	protected IConnectionAdapter connector;
	
	public ATransceiverState(StateConfiguration stateSettings) {
		
		// Every state shares the connection adapter from its configuration, and the helpers below
		// use it without checking for null.
		this.connector = stateSettings.getConnector();
	}
	
	/**
	 * Checks for a remote error
	 * Forwards the exception.
	 * @param result
	 * @throws TransceiverException 
	 */
	protected void checkResult(Result result)
			throws TransceiverException {
		
		if (result instanceof FailResult) {
			FailResult failResult = (FailResult) result;
			throw new RemoteException(failResult);
		}
	}
	
	/**
	 * Checks for a remote error
	 * Forwards the exception.
	 * @param object
	 * @throws TransceiverException 
	 */
	protected void checkResult(Object object)
			throws TransceiverException {
		
		if (object instanceof FailResult) {
			FailResult failResult = (FailResult) object;
			throw new RemoteException(failResult);
		}
	}
	
	/**
	 * Checks for a remote error
	 * Forwards the exception.
	 * @param transmissionObject
	 * @throws TransceiverException 
	 */
	protected void checkResult(TransmissionObject transmissionObject)
			throws TransceiverException {
		
		// The transmission itself must not be null; only its payload is inspected.
		Object object = transmissionObject.getObject();
		
		this.checkResult(object);
	}
	
	/**
	 * Checks for a transmission error and returns the unboxed object.
	 * It throws a RemoteException if the result is a FailResult.
	 * It unboxes the result if it is a ObjectResult.
	 * It throws a TransceiverException if the transmissionobject is not 
	 * assignable to the expected result class
	 * 
	 * @param object result object from a transmission
	 * @param expectedResultClass
	 * @throws TransceiverException 
	 */
	@SuppressWarnings("unchecked")
	protected <T> T checkResult(Object object,Class<?> expectedResultClass)
			throws TransceiverException {
		
		// A failure is checked before unwrapping, so a FailResult is never compared against the
		// expected class.
		if (object instanceof FailResult) {
			FailResult failResult = (FailResult) object;
			throw new RemoteException(failResult);
		}
		
		// Only one level is unwrapped: an ObjectResult holding another ObjectResult is compared as
		// the wrapper.
		if (object instanceof ObjectResult) {
			ObjectResult objectResult = (ObjectResult) object;
			object = objectResult.getObject();
		}
		
		// A null object, or an ObjectResult wrapping null, throws UNEXPECTED_RESULT like a wrong type.
		if(object == null || !expectedResultClass.isAssignableFrom(object.getClass())) {
			throw new TransceiverException(Enumerations.ErrorType.UNEXPECTED_RESULT,
					"Unexpected result from client");
		}
		// Result is OK. Return unboxed object.
		return (T)object;
	}
	
	/**
	 * Checks for a transmission error and returns the unboxed object.
	 * It throws a RemoteException if the result is a FailResult.
	 * It unboxes the result if it is a ObjectResult.
	 * It throws a TransceiverException if the transmissionobject is not 
	 * assignable to the expected result class
	 * 
	 * @param transmissionObject
	 * @param expectedResultClass
	 * @return
	 * @throws TransceiverException
	 */
	protected <T> T checkResult(TransmissionObject transmissionObject,Class<?> expectedResultClass)
			throws TransceiverException {
		
		Object object = transmissionObject.getObject();
		
		return this.checkResult(object, expectedResultClass);
	}
	
	protected String getNewTransmissionId() {
		return this.connector.getNewTransmissionID();
	}
}
