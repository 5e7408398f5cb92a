package bsc.api;

/**
 * Stellt Funktionen bereit, die ein alt bekanntes Objekt mit den Informationen eines Neuen aktualisiert und dessen Daten identifiziert.
 * 
 *
 */
public interface IUpdateableObject
{
	/**
	 * Aktualisiere die statischen Informationen des Objektes ohne Sensoren/Aktoren.
	 * 
	 * @param obj
	 *            Das Objekt mit neuen Daten
	 * @return Der boolesche Rückgabewert des Updates. <b>true</b>, falls das Objekt geändert wurde. <b>false</b>, falls keine Änderungen vorgenommen wurden
	 */
	public boolean updateObject(IUpdateableObject obj);
	
	/**
	 * Identifiziere das Objekt. Diese Funktion ermöglicht, dass das Objekt seine Daten überprüft und das gleiche Objekt heraus findet oder es versagt.
	 * 
	 * @param obj
	 *            Das Objekt, welches mit dem aktuellen Verglichen werden soll.
	 * @return Der boolesche Rückgabewert des Vergleich.
	 */
	public boolean dataEquals(IUpdateableObject obj);
}
