/*
 * Shared base for transceiver states. The constructor takes the identifier and environment from a
 * StateConfiguration and looks up the matching controller. Subclasses then use the helpers to
 * publish notifications and to turn results from the remote side into values or exceptions. Every
 * checkResult variant throws RemoteException when it meets a FailResult.
 */
package bsc.sdk.api.transceiver.state;

import bsc.api.Enumerations;
import bsc.api.transport.TransmissionObject;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.ObjectResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.exception.TransceiverException;
import bsc.sdk.api.exception.transceiver.RemoteException;
import bsc.sdk.api.notification.INotification;
import bsc.sdk.api.transceiver.controller.impl.TransceiverController;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public abstract class ATransceiverState implements ITransceiverState {

	/**
	 * Class transceiver state [0-5] via State pattern design
	 */

	public static final int LEVEL_0 = 0;
	public static final int LEVEL_1 = 1;
	public static final int LEVEL_2 = 2;
	public static final int LEVEL_3 = 3;
	public static final int LEVEL_4 = 4;
	public static final int LEVEL_5 = 5;

	protected TransceiverIdentifier identifier;
	protected Environment environment;
	protected TransceiverController controller;

	public ATransceiverState(StateConfiguration stateSettings) {
		identifier = stateSettings.getTransceiverIdentifier();
		environment = stateSettings.getEnvironment();

		// The configuration's environment must be non-null here, because the controller is looked
		// up through its transceiver manager during construction.
		controller = environment.getTransceiverManager().getTransceiverControllerInstance(identifier);
	}

	protected void fireNotification(INotification notification) {
		// Publishes on the application's object bus under the notification tag; with no
		// environment the notification is dropped.
		if (environment != null)
			environment.getApplication().publishObject(Enumerations.OBJECT_BUS_TAGS.PUBLISH_NOTIFICATION, notification);
	}

	protected void checkResult(Result result) throws TransceiverException {
		if (result instanceof FailResult) {
			FailResult failResult = (FailResult) result;
			throw new RemoteException(failResult);
		}
	}

	/**
	 * Accepts any raw payload; anything other than a FailResult, including null, passes without
	 * error.
	 */
	protected void checkResult(Object object) throws TransceiverException {
		if (object instanceof FailResult) {
			FailResult failResult = (FailResult) object;
			throw new RemoteException(failResult);
		}
	}

	protected void checkResult(TransmissionObject transmissionObject) throws TransceiverException {
		// The transmission object itself must be non-null; only its payload is checked.
		Object object = transmissionObject.getObject();
		checkResult(object);
	}

	protected <T> T checkResult(Object object, Class<?> clazz) throws TransceiverException {
		if (object instanceof FailResult) {
			FailResult failResult = (FailResult) object;

			throw new RemoteException(failResult);
		}
		// An ObjectResult is unwrapped once, so the type check below applies to its inner object.
		if (object instanceof ObjectResult) {
			ObjectResult objectResult = (ObjectResult) object;
			object = objectResult.getObject();
		}

		// A null payload or a wrong type throws UNEXPECTED_RESULT.
		if (object == null || !clazz.isAssignableFrom(object.getClass())) {
			throw new TransceiverException(Enumerations.ErrorType.UNEXPECTED_RESULT, "Unexpected result from client");
		}
		// T is inferred at the call site; the check against clazz above is the only runtime type
		// check.
		return (T) object;
	}

	protected <T> T checkResult(TransmissionObject transmissionObject, Class<?> clazz) throws TransceiverException {

		Object object = transmissionObject.getObject();
		return checkResult(object, clazz);
	}

	protected String getNewTransmissionId() {
		// Ids come from the environment's transmission manager, so this also needs a non-null
		// environment.
		return getEnvironment().getTransmissionManager().getUniqueTransmissionId();
	}

	protected Environment getEnvironment() {
		return environment;
	}
}
