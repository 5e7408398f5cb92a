package bsc.sdk.api.application.builder;

/**
 * Generic builder interface for objects of type <code>T</code>.
 * 
 * 
 */
public interface IBuilder<T> {

	/**
	 * Creates and initiates a new product of type <code>T</code>.
	 * 
	 * @return product of type <code>T</code>
	 */
	public T buildProduct();
	
}
