/*
 * Subtype of M2MException with no extra state; code stays 0.
 */
package de.renravex.comp;

public class M2MClosedException extends M2MException {

}
