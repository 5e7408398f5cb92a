/*
 * Validator base that delegates every validation to a wrapped validator supplied at construction.
 */
package bsc.sdk.api.transceiver.controller;

import bsc.api.IApiObject;

import java.util.Objects;

/**
 * Validates received objects by the controller.
 *
 */
public abstract class AObjectValidator implements IObjectValidator {
	
	private IObjectValidator executor;
	
	protected AObjectValidator(IObjectValidator executor) {
		// Null is rejected here with NullPointerException, so validateObject never dereferences
		// null.
		this.executor = Objects.requireNonNull(executor, "executor must not be null!");
	}

	@Override
	public boolean validateObject(ATransceiverController controller, IApiObject object) {
		return executor.validateObject(controller, object);
	}
}
