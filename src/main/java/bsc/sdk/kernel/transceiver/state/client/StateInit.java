/*
 * Client state that opens a session with the server over two calls to execute. The first call
 * writes a connection request carrying the VID meta entry and any known session ID, then starts
 * the channel handler. The second call reads the server's answer and checks it. With a session ID
 * it initializes the transceiver and moves to WORK; otherwise it sends the client caps and moves
 * to AUTH with the session and the server's meta information. A TransceiverException from either
 * call leads to an ERROR state.
 */
package bsc.sdk.kernel.transceiver.state.client;

import bsc.api.transport.TransmissionObject;
import bsc.api.transport.commands.ConnectionRequest;
import bsc.api.transport.model.Caps;
import bsc.api.transport.result.ObjectResult;
import bsc.sdk.api.exception.TransceiverException;
import bsc.sdk.api.user.session.ISession;
import bsc.sdk.kernel.bus.messages.api.AddMetaInformations;
import bsc.sdk.kernel.bus.messages.kernel.io.TransceiverState;
import bsc.sdk.kernel.transceiver.ChannelWorker;
import bsc.sdk.kernel.transceiver.ITransceiverState;
import bsc.sdk.kernel.transceiver.state.AStateInit;
import bsc.sdk.kernel.transceiver.state.StateConfiguration;
import bsc.sdk.kernel.transceiver.state.StateFactory;

public class StateInit extends AStateInit {

	/**
	 * Taken from the configuration and possibly null; without a session ID the AUTH path is taken.
	 */
	private ISession session;

	private enum Stage {
		CONTACTING_SERVER, CHECKING_FOR_SESSION, DONE
	}

	/**
	 * The constructor moves this to CONTACTING_SERVER; DONE matches the default branch, which
	 * leaves the state unchanged.
	 */
	private Stage currentStage = Stage.DONE;

	public StateInit(StateConfiguration _stateSettings) {
		super(_stateSettings);
		this.session = _stateSettings.getSession();
		this.currentStage = Stage.CONTACTING_SERVER;
	}

	@Override
	public int getLevel() {
		return LEVEL_0;
	}

	@Override
	public ITransceiverState execute() {

		try {

			// Each call reports INIT with the stage name, so listeners see CONTACTING_SERVER and
			// then CHECKING_FOR_SESSION.
			connector.getTransceiver().transceiverStateChanged(TransceiverState.STATE.INIT, this.currentStage.name());

			TransmissionObject tObject = null;

			switch (currentStage) {
			/*
			 * Connect to the server.
			 */
			case CONTACTING_SERVER:

				ConnectionRequest connectionRequest = new ConnectionRequest();
				String vid = this.connector.getConnectionProfile().getVid();
				if (vid != null){
					connectionRequest.addMetaInformation("M2M", "VID", vid);
				}
				
				// The session ID is only sent when one exists, so a fresh client connects without
				// one.
				if (this.session != null && this.session.getSessionID() != null)
					connectionRequest.setSessionID(this.session.getSessionID());
				connector.getTransceiver().write(new TransmissionObject(this.getNewTransmissionId(), connectionRequest), false, ChannelWorker.WriteMode.JSON_PROTOCOL);
				// The stage advances before the method returns this, so the next execute call on
				// the same object reads the server's reply.
				this.currentStage = Stage.CHECKING_FOR_SESSION;
				// The channel handler is started only after the request has been written.
				connector.getTransceiver().getChannelHandler().start();
				break;
			case CHECKING_FOR_SESSION:
				// Get answer with or without sessionId from
				// the server
				tObject = connector.getTransceiver().nextIncomingTransmission();

				// Get Server Caps
				Caps serverCaps = null;
				// Caps or ObjectResult answers go through checkResult with Caps.class and are cast
				// to Caps; any other answer is only checked.
				if (tObject.getObject() instanceof Caps || tObject.getObject() instanceof ObjectResult)
					serverCaps = (Caps) checkResult(tObject, Caps.class);
				else
					checkResult(tObject); // a refusal (FailResult) ends here

				if (this.session != null && this.session.getSessionID() != null) {
					// Initialize encryption
					connector.getTransceiver().initialize(this.session.getSessionID());
					// The session's timestamp is refreshed and published through objectUpdated
					// before the connector enters WORK.
					this.session.setLastUsedTimestamp(System.currentTimeMillis());
					connector.objectUpdated(this.session);
					System.out.println("CREATE State");
					return StateFactory.getDefaultFactory().createState(
							new StateConfiguration(StateFactory.TYPE.CLIENT, StateFactory.STATE.WORK,
									this.connector));
				} else {
					// Request Authorization through
					// AUTH
					// State
					Caps caps = getCaps();
					// The client caps are announced on the bus before they are written to the
					// server.
					connector.fireMessage(new AddMetaInformations(caps));
					connector.getTransceiver().write(new TransmissionObject(this.getNewTransmissionId(), caps), ChannelWorker.WriteMode.JSON_PROTOCOL);

					StateConfiguration configuration = new StateConfiguration(
							StateFactory.TYPE.CLIENT, StateFactory.STATE.AUTH, this.connector);

					configuration.setSession(this.session);
					// Save Servercaps
					configuration.setMetaInformations(serverCaps.getAllMetaInformations());

					return StateFactory.getDefaultFactory().createState(configuration);
				}
			default:
				break;
			}

		} catch (TransceiverException e) {
			System.out.println("ERRROR");
			// Wraps the exception in an ERROR state through error, which stores it as the
			// configuration's throwable.
			return error(e);
		}
		return this;

	}

	@Override
	public ITransceiverState disconnect(boolean terminate) {
		// The terminate flag is ignored here; during init the next state is always DISCONNECT.
		return StateFactory.getDefaultFactory().createState(
				new StateConfiguration(StateFactory.TYPE.CLIENT, StateFactory.STATE.DISCONNECT, this.connector));
	}

	@Override
	public ITransceiverState error(TransceiverException exception) {
		StateConfiguration configuration = new StateConfiguration(StateFactory.TYPE.CLIENT,
				StateFactory.STATE.ERROR, this.connector);
		configuration.setThrowable(exception);
		return StateFactory.getDefaultFactory().createState(configuration);
	}

}
