package connect.listener;

import response.Response;

/**
 * Alle Objekte werden über diese Methode hier verschickt
 * bei individueller Implementierung ist das Reading der Objekte individuell zu
 * bestimmen
 * @see Object
 *
 */
public interface IObjectListener {

	/**
	 * Alle in Response enthaltenen Objekte (auch mehrfach) werden über diese Methode hier verschickt
	 * @param responseObject Objekt
	 */
	public void setIObjectChange(Response<?,?> responseObject);
	
}
