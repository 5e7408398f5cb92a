package bsc.sdk.kernel.bus.messages.kernel.io;

import bsc.sdk.kernel.bus.messages.AReceivedMessage;
import bsc.sdk.kernel.bus.messages.KernelMessage;

/**
 * Eine message welche von {@link ITransceiver} geschickt werden koennen um dem Kernel anzuzeigen in welchem Zustand
 * sich diese befinden.
 */
public class TransceiverState extends AReceivedMessage implements KernelMessage
{

	/**
	 * Constants are listed in lifecycle order from CREATED to TERMINATED; code using ordinal or
	 * compareTo depends on that order, so insert new states with care.
	 */
	public static enum STATE
	{
		/**
		 * Wenn die Transceiver Instanz erzeugt wurde und im Arbeitsspeicher ist, bevor die Initialisierung startet
		 */
		CREATED,
		/**
		 * Wenn die Transceiver Instanz gerade initialisiert wird
		 */
		INIT,
		/**
		 * Wenn der Transceiver gerade eine Authentifizierung anstoesst
		 */
		AUTH,
		/**
		 * Wenn der Transceiver vollstaendig gestartet und authentifiziert ist
		 */
		WORK,
		/**
		 * Wenn im Transceiver ein Fehler aufgetreten ist
		 */
		ERROR,
		/**
		 * Wenn der Transceiver gerade seine Verbindung beendet
		 */
		DISCONNECT,
		/**
		 * Wenn die Transceiver Instanz gerade veraendert und beendet wird
		 */
		TERMINATE,
		/**
		 * Der Transceiver und alle seine Ressourcen sind beendet
		 */
		TERMINATED
	}

	private final STATE state;
	private final String stage;

	/**
	 * Erzeugt ein neues Transceiver Nachrichtenobjekt mit dem uebergebenen Status
	 * 
	 * @param source Quelle der Nachricht
	 * @param state {@link STATE}
	 */
	public TransceiverState(String source, STATE state)
	{
		// Stage is optional and stays null when this form is used.
		this(source, state, null);
	}

	/**
	 * Erzeugt ein neues Transceiver Nachrichtenobjekt mit dem uebergebenen Status
	 * 
	 * @param source Quelle der Nachricht
	 * @param state {@link STATE}
	 * @param stage optionale Startphase
	 */
	public TransceiverState(String source, STATE state, String stage)
	{
		// State and stage are final; a new message must be published for each state change.
		super(source);
		this.state = state;
		this.stage = stage;
	}

	public STATE getState()
	{
		return state;
	}

	@Override
	public String toString()
	{
		// Stage may print as null when no startup phase was given.
		return "TransceiverState [state=" + state + ", stage=" + stage + ", source=" + source + "]";
	}

	public String getStage()
	{
		return stage;
	}

}
