/*
 * Joins serializable grouping, updating and comparing, and URI identity in one contract.
 */
package bsc.api;

public interface IIdentifiableApiObject extends IApiObject, IUpdateableObject, IIdentifiable {

	
	
}
