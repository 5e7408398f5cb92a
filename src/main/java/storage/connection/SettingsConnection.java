/*
 * Serializable bean holding the station login, its address and the motion login, persisted by
 * SettingStorage.
 */
package storage.connection;

import java.io.Serializable;

public class SettingsConnection implements Serializable{

	/**
	 * Changing this makes set.dat files written earlier fail to deserialize.
	 */
	private static final long serialVersionUID = -2072650388289111909L;
	private String userName;
	private String password;
	private String ipStation;
	private String motionUser;
	/**
	 * Accessors keep the three-s spelling, and the constructor maps motionPassword into this
	 * field.
	 */
	private String motionPasssword;
	
	
	/**
	 * Creates an instance with every field null.
	 */
	public SettingsConnection(){
		
	}
	
	public SettingsConnection(String userName,
			String password,
			String ipStation,
			String motionUser,
			String motionPassword){
		this.userName = userName;
		this.password = password;
		this.ipStation = ipStation;
		this.motionUser = motionUser;
		this.motionPasssword = motionPassword;
		
	}
	
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getIpStation() {
		return ipStation;
	}
	public void setIpStation(String ipStation) {
		this.ipStation = ipStation;
	}

	public String getMotionPasssword() {
		return motionPasssword;
	}

	public void setMotionPasssword(String motionPasssword) {
		this.motionPasssword = motionPasssword;
	}

	public String getMotionUser() {
		return motionUser;
	}

	public void setMotionUser(String motionUser) {
		this.motionUser = motionUser;
	}
	
	
	
}
