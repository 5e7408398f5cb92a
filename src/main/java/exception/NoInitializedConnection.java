package exception;

/**
 * Thrown when a listener is added before Connection.initConnection has created the connection.
 */
public class NoInitializedConnection extends Exception {

	/**
	 * The fixed id keeps serialized instances compatible when the class is recompiled.
	 */
	private static final long serialVersionUID = -1203926435529786213L;

}
