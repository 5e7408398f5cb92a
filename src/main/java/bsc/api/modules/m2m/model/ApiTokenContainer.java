/*
 * Metadata object holding API tokens in a map keyed by token type name. Tokens can be read, added
 * and removed by either a TOKEN_TYPE or a raw string key.
 */
package bsc.api.modules.m2m.model;

import bsc.api.basic.AMetaInformation;

import java.util.HashMap;
import java.util.Map;

/**
 * A container which combines meta information with api tokens.
 * 
 */
public class ApiTokenContainer extends AMetaInformation implements IModelM2M {

	/**
	 * The constant names are the map keys, so addToken(PUSH_MESSAGE, t) and
	 * addToken("PUSH_MESSAGE", t) write the same entry.
	 */
	public enum TOKEN_TYPE {
		PUSH_MESSAGE, PUSH_UNREGISTER, DISCOVERY_API
	}

	private static final long serialVersionUID = -7566856611361386395L;

	/**
	 * The tokens. The key is the token type, value is the token.
	 */
	private Map<String, String> tokens = new HashMap<String, String>();

	public ApiTokenContainer() {
		this(null);
	}

	/**
	 * Copies the entries into this container's own map, so later changes to the argument do not
	 * show here; null gives an empty container.
	 */
	public ApiTokenContainer(Map<String, String> tokens) {
		if (tokens != null) {
			this.tokens.putAll(tokens);
		}
	}

	/**
	 * Returns the live map, so edits made through it change the container.
	 */
	public Map<String, String> getTokens() {
		return tokens;
	}

	/**
	 * Returns null when no token is stored for the type; a null type throws NullPointerException.
	 */
	public String getToken(TOKEN_TYPE type) {
		return tokens.get(type.name());
	}

	public void addToken(TOKEN_TYPE type, String token) {
		tokens.put(type.name(), token);
	}

	public void addToken(String type, String token) {
		tokens.put(type, token);
	}

	public void removeToken(TOKEN_TYPE type) {
		tokens.remove(type.name());
	}

	public void removeToken(String type) {
		tokens.remove(type);
	}

}
