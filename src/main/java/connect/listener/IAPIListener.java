package connect.listener;

/**
 * Interessiert man sich für sonstige interne Nachrichten und Fehlermeldungen
 * kann man dieses Interface implementieren
 * @see Connection
 *
 */
public interface IAPIListener {
	
	/**
	 * Wird von der Connection aufgerufen und stellt sonstige interne Informationen
	 * zur Verfügung
	 * @param answerID Empfangene Nachricht ID
	 * @param answerValue Nachrichtent als String formatiert
	 */
	public void setIAPIAnswerValue(int answerID,String answerValue);
	
}
