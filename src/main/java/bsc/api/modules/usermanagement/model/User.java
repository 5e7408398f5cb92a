/*
 * Holds one user's account data: name, password hash, API key, group names, email address, and
 * email and push flags, plus the meta information inherited from AMetaInformation. Every
 * constructor with arguments hands on to the one that takes a list. That constructor copies any
 * group names into a list created lazily by getUserGrps.
 */
package bsc.api.modules.usermanagement.model;

import bsc.api.basic.AMetaInformation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Benutzer
 *
 */
public class User extends AMetaInformation implements IModelUserManagement {

	private static final long	serialVersionUID	= 2234995018684980231L;
	
	private String name;
	private String passwordHash;
	private String apiKey;
	private List<String> userGrps;
	private String emailAddress;
	private boolean emailEnabled;
	private boolean pushEnabled;
	
	public User() {}
	
	public User(String name) {
		this(name, null);
	}
	
	public User(String name, String passwordHash) {
		this(name, passwordHash, new String[0]);
	}
	
	/**
	 * A null varargs array becomes a null list, which the next constructor treats as no groups.
	 * Otherwise Arrays.asList wraps the array.
	 */
	public User(String name, String passwordHash, String... userGrps) {
		this(name, passwordHash, userGrps == null ? null : Arrays.asList(userGrps));
	}
	
	public User(String name, String passwordHash, List<String> userGrps) {
		this.name = name;
		this.passwordHash = passwordHash;
		// The names are added through getUserGrps into a new ArrayList, so the caller's list is
		// not shared. Null or empty input leaves the field null until it is first read.
		if(userGrps != null && !userGrps.isEmpty()) {
			getUserGrps().addAll(userGrps);
		}
	}
	
	public String getName() {
		return name;
	}

	
	public void setName(String name) {
		this.name = name;
	}

	
	public String getPasswordHash() {
		return passwordHash;
	}

	
	public void setPasswordHash(String passwordHash) {
		this.passwordHash = passwordHash;
	}

	
	public String getAPIKey() {
		return apiKey;
	}

	
	public void setAPIKey(String apiKey) {
		this.apiKey = apiKey;
	}

	
	/**
	 * Creates an empty ArrayList on the first call when the field is null. Callers therefore never
	 * get null and can add groups to the returned list directly.
	 */
	public List<String> getUserGrps() {
		if(userGrps == null) {
			userGrps = new ArrayList<String>();
		}
		return userGrps;
	}

	/**
	 * Stores the given list without copying it. A null here is replaced by a new empty list on the
	 * next getUserGrps call.
	 */
	public void setUserGrps(List<String> userGrps) {
		this.userGrps = userGrps;
	}
	
	public String getEmailAddress() {
		return emailAddress;
	}

	
	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	
	public boolean isEmailEnabled() {
		return emailEnabled;
	}

	
	public void setEmailEnabled(boolean emailEnabled) {
		this.emailEnabled = emailEnabled;
	}

	
	public boolean isPushEnabled() {
		return pushEnabled;
	}

	
	public void setPushEnabled(boolean pushEnabled) {
		this.pushEnabled = pushEnabled;
	}
}
