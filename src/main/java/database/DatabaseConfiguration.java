/*
 * Builds observable lists of CameraTable rows for a JavaFX table, either from the camera objects
 * read from SettingStorage or from a given camera list. Both methods wrap each element in order
 * into a new row and return a fresh observable list, so adding or removing rows does not touch the
 * source list; empty input gives an empty list.
 */
package database;

import application.gui.CameraTable;

import java.util.ArrayList;
import java.util.List;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;

import response.syno.surveillancestation.camera.answer.Camera_List_Object;

import storage.SettingStorage;

public class DatabaseConfiguration {

	public static ObservableList<CameraTable> getObservableCameraObjectList() {

		List<CameraTable> elementListe = new ArrayList<CameraTable>();

		List<CameraObject> gespeicherteKameras = SettingStorage.readCameraObjectList();
		for (int i = 0; i < gespeicherteKameras.size(); i++) {
			elementListe.add(new CameraTable(gespeicherteKameras.get(i)));
		}

		return FXCollections.observableArrayList(elementListe);
	}

	public static ObservableList<CameraTable> createNewObservableCameraObjectList(
			List<Camera_List_Object> elementList) {

		List<CameraTable> rueckgabe = new ArrayList<CameraTable>();

		for (int i = 0; i < elementList.size(); i++) {
			rueckgabe.add(new CameraTable(elementList.get(i)));
		}

		return FXCollections.observableArrayList(rueckgabe);
	}

}
