/*
 * Base kernel module for connectors that answers its connections' requests by posting a kernel
 * message and reading the reply back from that message. It routes each received transmission
 * payload to a message matching its type and returns the handler's result. It tracks the extension
 * names offered by the kernel's API extension modules. It starts from those loaded at construction
 * and follows register and unregister messages afterwards. Subclasses supply the application
 * settings.
 */
package bsc.sdk.kernel.modules.io;

import bsc.api.Enumerations;
import bsc.api.IApiObject;
import bsc.api.IIdentifiableApiObject;
import bsc.api.basic.commands.Command;
import bsc.api.transport.TransmissionObject;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.ApplicationSettings;
import bsc.sdk.api.transceiver.transmission.ITransmission;
import bsc.sdk.api.user.session.ISession;
import bsc.sdk.kernel.AApplicationKernel;
import bsc.sdk.kernel.bus.messages.kernel.io.GetTransmission;
import bsc.sdk.kernel.bus.messages.kernel.io.ReceivedMisc;
import bsc.sdk.kernel.bus.messages.kernel.io.ReceivedObject;
import bsc.sdk.kernel.bus.messages.kernel.io.ReceivedResult;
import bsc.sdk.kernel.bus.messages.kernel.io.RequestNewTransmissionID;
import bsc.sdk.kernel.bus.messages.kernel.io.TransceiverExceptionOccurred;
import bsc.sdk.kernel.bus.messages.kernel.io.TransceiverState;
import bsc.sdk.kernel.bus.messages.kernel.io.UpdateTransmission;
import bsc.sdk.kernel.bus.messages.kernel.user.AddUser;
import bsc.sdk.kernel.bus.messages.module.api.RegisterApiExtensionModule;
import bsc.sdk.kernel.bus.messages.module.api.UnregisterApiExtensionModule;
import bsc.sdk.kernel.bus.messages.module.handler.HandleCommand;
import bsc.sdk.kernel.bus.messages.module.user.GetSession;
import bsc.sdk.kernel.bus.messages.module.user.RequestNewSessionID;
import bsc.sdk.kernel.bus.messages.module.user.UpdateSession;
import bsc.sdk.kernel.impl.BasicApiKernel;
import bsc.sdk.kernel.modules.api.IApiExtensionModule;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import net.engio.mbassy.listener.Handler;

public abstract class AConnector extends BasicApiKernel.BasicKernelModule {
	/**
	 * Flat set of extension names from all registered modules; a name listed by several modules is
	 * stored once.
	 */
	protected Set<String> apiExtensions = new HashSet<>();
	
	public AConnector(AApplicationKernel kernel) {
		super(kernel);
		
		// Only modules already loaded at construction are read here; later ones arrive through
		// registerApiExtensionModule.
		Collection<IApiExtensionModule> apiModules = kernel.getAssignableModules(IApiExtensionModule.class);
		for (IApiExtensionModule iApiExtensionModule : apiModules) {
			apiExtensions.addAll(iApiExtensionModule.getSupportedExtensions());
		}
	}
	
	public String getNewSessionID() {
		RequestNewSessionID request = new RequestNewSessionID();
		
		// The ID is read from the request right after now() returns, so this relies on a handler
		// filling it during the post; getTransmission, getNewTransmissionID and getSession follow
		// the same pattern.
		postKernelMessage(request).now();
		
		return request.getSessionID();
	}
	
	@Handler
	protected void registerApiExtensionModule(RegisterApiExtensionModule message) {
		apiExtensions.addAll(message.getModule().getSupportedExtensions());
	}
	
	@Handler
	protected void unregisterApiExtensionModule(UnregisterApiExtensionModule message) {
		apiExtensions.removeAll(message.getModule().getSupportedExtensions());
	}
	
	public Set<String> getApiExtensionSet() {
		// Callers get a read-only view that still reflects later register and unregister changes.
		return Collections.unmodifiableSet(apiExtensions);
	}
	
	public Enumerations.ApiVersion getApiVersion() {
		// Each connector reports this fixed API version, which ClientConnector also lists in its
		// settings.
		return Enumerations.ApiVersion.Ver_2_1_0;
	}
	
	public ITransmission getTransmission(String transmissionID) {
		GetTransmission request = new GetTransmission(transmissionID);
		
		postKernelMessage(request).now();
		
		return request.getTransmission();
	}
	
	public String getNewTransmissionID() {
		RequestNewTransmissionID request = new RequestNewTransmissionID();
		
		postKernelMessage(request).now();
		
		return request.getTransmissionID();
	}
	
	public boolean hasOpenConnectionSlots(String userName) {
		// Returns true for any user name, so no slot limit is applied at this level.
		return true;
	}
	
	/**
	 * synchronized serializes submissions from all connections of this connector before they reach
	 * priorityExecute.
	 */
	public synchronized void execute(Runnable runnable) {
		priorityExecute(runnable);
	}
	
	public abstract ApplicationSettings getApplicationSettings();
	
	public ISession getSession(String sessionID) {
		GetSession getSession = new GetSession(sessionID);
		
		postKernelMessage(getSession).now();
		
		return getSession.getSession();
	}
	
	public void sessionUpdated(UpdateSession sessionUpdate) {
		postKernelMessage(sessionUpdate).now();
	}
	
	public void updateUser(AddUser updateUserCredential) {
		postKernelMessage(updateUserCredential).now();
	}
	
	public void updateTransmission(ITransmission transmission) {
		// The update is posted before the trace line is written, so the log entry follows the
		// update.
		postKernelMessage(new UpdateTransmission(transmission)).now();
		
		logger.trace("Transmission updated: " + transmission);
	}
	
	public void updateObject(Object object) {
		// Writes to standard output rather than the logger and posts no kernel message.
		System.out.println("Object updated: " + object);
	}
	
	public void errorOccured(TransceiverExceptionOccurred e) {
		postKernelMessage(e).now();
	}
	
	public void transceiverStateChanged(TransceiverState changedState) {
		postKernelMessage(changedState).now();
	}

	/**
	 * source is the connection ID; the transmission is looked up by the payload's ID and may be
	 * null, and each message receives it as is.
	 */
	public Result handle(String source, Object object) {
		Result result = null;
		
		// Input that is not a TransmissionObject, and payloads of no listed type, are logged and
		// end in the FailResult below.
		if(object instanceof TransmissionObject) {
			TransmissionObject transmissionObject = (TransmissionObject) object;
			
			final String transmissionID = transmissionObject.getID();
			final ITransmission transmission = getTransmission(transmissionID);
			
			Object obj = transmissionObject.getObject();
			
			// Identifiable objects, commands and results are tested before the general IApiObject
			// branch, so a payload matching an earlier branch never reaches ReceivedMisc.
			if(obj instanceof IIdentifiableApiObject) {
				IIdentifiableApiObject apiObject = (IIdentifiableApiObject) obj;
				
				ReceivedObject receivedObject = new ReceivedObject(source, apiObject, transmission);
				postKernelMessage(receivedObject).now();
				
				result = receivedObject.getResult();
				
			} else if(obj instanceof Command) {
				Command command = (Command) obj;
				
				HandleCommand handle = new HandleCommand(source, command, transmission);
				postKernelMessage(handle).now();
				
				result = handle.getResult();
				
			} else if(obj instanceof Result) {
				Result r = (Result) obj;
				
				// The result is stored on the pending transmission when one is known and then
				// announced; this branch sets no return value, so the caller receives the
				// UNSUPPORTED_OPERATION FailResult.
				if(transmission != null) {
					transmission.setResult(r);
				}
				
				ReceivedResult rr = new ReceivedResult(source, r, transmission);
				postKernelMessage(rr).now();
			} else if(obj instanceof IApiObject) {
				IApiObject apiObject = (IApiObject) obj;
				
				ReceivedMisc receivedMisc = new ReceivedMisc(source, apiObject, transmission);
				postKernelMessage(receivedMisc).now();
				
				result = receivedMisc.getResult();
			} else {
				logger.error("No handler for: " + object.getClass().getName());
			}
		} else {
			logger.error("No handler for: " + object.getClass().getName());
		}
		
		if(result == null) {
			// No handler produced a result.
			result = new FailResult(Enumerations.ErrorType.UNSUPPORTED_OPERATION);
		}
		
		return result;
	}
}
