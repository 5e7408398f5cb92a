package de.solneno.sn.m2m.tunnelclient.services.alexa;

import de.renravex.comp.InternalSerializable;

/**
 * An Alexa access token of a user and the time it is valid until.
 */
public abstract class AlexaAuthToken implements InternalSerializable{

	protected String token;
	protected long validUntil;

	/**
	 * Default constructor for de/-serialization.
	 */
	protected AlexaAuthToken(){
	}

	/**
	 * Stores both values as given; nothing checks that token is non-null or that validUntil has
	 * not already passed.
	 */
	public AlexaAuthToken(String token, long validUntil){
		this.token = token;
		this.validUntil = validUntil;
	}

	public String getToken() {
		return token;
	}

	public long getValidUntil() {
		return validUntil;
	}

	@Override
	public String toString() {
		return "AlexaAuthToken [token=" + token + ", validUntil=" + validUntil + "]";
	}
}
