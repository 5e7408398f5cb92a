/*
 * Stores connection settings and a camera list as Java-serialized files in a data folder, found
 * next to the code location or below the working directory. getSettingsConnection loads the
 * settings once and keeps them in a static field; saveSettings changes that field and writes it
 * back. The camera list is written as a run of objects closed by a null, and readCameraObjectList
 * reads until that null. Every file path is built through getAbsoluteConfigPath, which also
 * creates the folder.
 */
package storage;

import database.CameraObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import storage.connection.SettingsConnection;

public class SettingStorage {
	
	/**
	 * Loaded on first use and reused; clearSettingsConnection forces the next call to read the
	 * file again.
	 */
	private static SettingsConnection settingsConnection = null;
	public static final String FILE_SEPARATOR = System.getProperty("file.separator");
	
	
	private static final String DIR= "data";
	private static final String CONFIG = "config";
	private static final String FILE_SETTINGS = "set.dat";
	private static final String FILE_CAMERA = "cam.dat";
	
	/**
	 * Selects the folder rule in getAbsoluteConfigPath: true uses the code location, false uses a
	 * config folder below the working directory.
	 */
	public static boolean USE_LOCAL_STORAGE = true;
	
	private static List<CameraObject> cameraObjectList = new ArrayList<>();
	
	
	public static SettingsConnection getSettingsConnection(){
		if(settingsConnection == null){
			settingsConnection = readSettingsConnection();
			if(settingsConnection == null){
				// With no readable file, a fixed set of values is kept in memory only; nothing is
				// written until saveSettings runs.
				settingsConnection = new SettingsConnection("user", "test", "0.0.0.0", "test", "test");
			}
		}
		return settingsConnection;
	}
	
	/**
	 * Starts from an empty list each time, so a missing file or a read error yields an empty list
	 * or the objects read before the failure.
	 */
	public static List<CameraObject> readCameraObjectList(){
		cameraObjectList = new ArrayList<>();
		File file = new File(getAbsoluteConfigPath()+FILE_SEPARATOR+FILE_CAMERA);
		if(file.exists()){
		FileInputStream fin = null;
		ObjectInputStream oin = null;
			try {
				fin = new FileInputStream(file);
				oin = new ObjectInputStream(fin);
				CameraObject obj = null;
				int zaehler = 1;
			
				// the list is terminated by a null object
				while((obj = (CameraObject) oin.readObject())!=null){
					
					
					cameraObjectList.add(obj);
					zaehler++;
					
				}
				// Reached only after the null end marker; the stream is not closed if an exception
				// happens first.
				oin.close();
			}catch (Exception e){e.printStackTrace();}
		}
		return cameraObjectList;
	}
	
	/**
	 * Any read or cast failure, including an incompatible serialVersionUID, yields null, which
	 * makes getSettingsConnection fall back to its fixed values.
	 */
	private static SettingsConnection readSettingsConnection(){
		File file = new File(getAbsoluteConfigPath()+FILE_SEPARATOR+FILE_SETTINGS);
		if(file.exists()){
			FileInputStream fin = null;
			ObjectInputStream oin = null;
				try {
					fin = new FileInputStream(file);
					oin = new ObjectInputStream(fin);
					SettingsConnection sc = (SettingsConnection) oin.readObject();
					oin.close();
					return sc;
				}catch (Exception e){
					return null;
				}
			}
		
		return null;
	}
	
	
	private static void writeSettings(){
		FileOutputStream fos = null;
		ObjectOutputStream oos = null;
		
		try{
		File file = new File(getAbsoluteConfigPath()+FILE_SEPARATOR+FILE_SETTINGS);
		fos = new FileOutputStream(file);
		// Runs after the stream has created or truncated the file and before any data goes to it.
		restrictToOwner(file);
		oos = new ObjectOutputStream(fos);
		oos.writeObject(settingsConnection);
		oos.flush();
		
		fos.close();
		oos.close();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Each pair first clears the permission for everyone, then grants it back for the owner alone;
	 * execute is cleared for all.
	 */
	private static void restrictToOwner(File file){
		file.setReadable(false, false);
		file.setReadable(true, true);
		file.setWritable(false, false);
		file.setWritable(true, true);
		file.setExecutable(false, false);
	}
	
	/**
	 * Updates the cached object in place when one exists, so earlier holders of it see the new
	 * values, then writes it to disk.
	 */
	public static void saveSettings(String user, String password, String ip, String motionUser, String motionPwd){
		if(settingsConnection == null){
			settingsConnection = new SettingsConnection(user,password, ip, motionUser, motionPwd);
		}
		else{
			settingsConnection.setUserName(user);
			settingsConnection.setPassword(password);
			settingsConnection.setIpStation(ip);
			settingsConnection.setMotionUser(motionUser);
			settingsConnection.setMotionPasssword(motionPwd);
		}
		writeSettings();
		
	}
	
	/**
	 * Standalone diagnostic that prints the code location and the working-directory config path.
	 */
	public static void main(String args[]){
		try{
			
			String  codeLocation = new File(SettingStorage.class.getProtectionDomain().getCodeSource().getLocation().toURI().getPath()).toString();
			System.out.println(codeLocation);
			
			File file = new File(".");
			file = new File(file.getCanonicalPath()+FILE_SEPARATOR+CONFIG);
			System.out.println("file "+file.getAbsolutePath());
			URL url = SettingStorage.class.getResource(file.getAbsolutePath());
			System.out.println("was ist "+url.toExternalForm());
			
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	
	
	
	/**
	 * Example with local storage: a code location of /opt/app/tool.jar becomes /opt/app/tool, and
	 * the returned folder is /opt/app/tool/data.
	 */
	public static String getAbsoluteConfigPath(){
		String stringPath = null;
		try{
		if(USE_LOCAL_STORAGE){
			stringPath = new File(SettingStorage.class.getProtectionDomain().getCodeSource().getLocation().toURI().getPath()).toString();
			// Removes every occurrence of the text, not just a trailing folder name.
			if(stringPath.contains("bin")){
				stringPath = stringPath.replace("bin", "");
			}
			
			if(stringPath.contains(".jar")){
				stringPath = stringPath.replace(".jar", "");
			}
			System.out.println("ergebnis ist<"+stringPath+">");
		}
		else{
			File workingDir = new File(".");
			stringPath = new File(workingDir.getCanonicalPath()+FILE_SEPARATOR+CONFIG).getAbsolutePath();
		}
		File file = new File(stringPath+FILE_SEPARATOR+DIR);
		// Creates the folder and any missing parents, so callers can open files in it directly.
		if(!file.exists())
			file.mkdirs();
		System.out.println("direct>> "+file.getAbsolutePath());
		return file.getAbsolutePath();
		}catch(Exception e){
			
			// On any failure this yields an empty string rather than throwing.
			return "";
		}
		
	}
	
	public static void saveCameraObjectList(List<CameraObject> tempList){
		FileOutputStream fos = null;
		ObjectOutputStream oos = null;
		
		try{
		fos = new FileOutputStream(getAbsoluteConfigPath()+FILE_SEPARATOR+FILE_CAMERA);
		oos = new ObjectOutputStream(fos);
		for(int i = 0; i < tempList.size(); i++){
		oos.writeObject(tempList.get(i));
		oos.flush();
		}
		// The null marks the end of the list for readCameraObjectList; without it the reader runs
		// into the end of the stream and throws.
		oos.writeObject(null);
		oos.flush();
		fos.close();
		oos.close();
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	
	public static void clearSettingsConnection(){
		settingsConnection = null;
	}
	
}
