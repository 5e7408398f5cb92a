/*
 * Builds a JavaFX form for connecting to a station, loading its camera list into an editable
 * table, and saving or deleting the stored settings. The constructor loads language strings from a
 * properties resource and registers the panel as API and object listener on Connection. It then
 * stacks four sections: connection inputs, the camera table, motion-detection credentials, and a
 * footer with status text and buttons. Connect sets the address and logs in, which enables
 * Request; Request asks for the camera list, and the answer arrives in setIObjectChange, which
 * fills or extends the table. The save flag is shared by the text listeners, table edits and the
 * save and delete paths, and stop() checks it to offer saving before unregistering.
 */
package application;

import application.gui.CameraTable;
import application.helper.LanguagePreset;
import application.interfaces.IConfigurationExchange;

import connect.Connection;
import connect.listener.IAPIListener;
import connect.listener.IObjectListener;

import database.CameraObject;
import database.DatabaseConfiguration;

import exception.NoInitializedConnection;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Properties;

import javafx.beans.property.SimpleBooleanProperty;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.embed.swing.JFXPanel;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Alert;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonBar;
import javafx.scene.control.ButtonType;
import javafx.scene.control.Label;
import javafx.scene.control.PasswordField;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.control.Tooltip;
import javafx.scene.control.cell.CheckBoxTableCell;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.scene.control.cell.TextFieldTableCell;
import javafx.scene.layout.Border;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.BorderStroke;
import javafx.scene.layout.BorderStrokeStyle;
import javafx.scene.layout.BorderWidths;
import javafx.scene.layout.CornerRadii;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.Region;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;

import response.Response;
import response.syno.surveillancestation.camera.ListResponse;
import response.syno.surveillancestation.camera.answer.Camera_List_Object;
import response.syno.surveillancestation.camera.answer.ListAnswerValue;

import storage.SettingStorage;
import storage.connection.SettingsConnection;

public class ConfigurationPanel extends VBox implements IAPIListener, IObjectListener, IConfigurationExchange {

	private TextField ipeingabe = null;
	private TableView<CameraTable> tableView = null;
	/**
	 * Item list shown by tableView. It is replaced by resetConfig and by the first list answer, so
	 * each replacement must be followed by tableView.setItems or the table keeps showing the old
	 * list. It may be null or empty when nothing is stored.
	 */
	private ObservableList<CameraTable> elementList = null;
	private TextField userName;
	private PasswordField password;
	private TextField motionUser;
	private PasswordField motionPassword;
	private SettingsConnection settingsConnection;
	private Label statusLeiste;
	private Button configUebernahme;
	private Button request;
	private Button configReset;
	/**
	 * Partner set by setConnectedList. While it is null, saveConfiguration stores the camera
	 * objects unchanged.
	 */
	private IConfigurationExchange iConfigurationExchange;
	/**
	 * These three columns start non-editable and are unlocked by the Request handler once the IP
	 * passes hasValidIp.
	 */
	private TableColumn<CameraTable, String> malColumn;
	private TableColumn<CameraTable, String> intervallColumn;
	private TableColumn<CameraTable, String> entryPoint;
	private Properties language;
	/**
	 * True means there are no unsaved changes. Text-field and table edits set it to false;
	 * saveConfiguration and deleteConfiguration set it back, and stop() prompts only while it is
	 * false.
	 */
	private boolean save = true;

	public ConfigurationPanel(final LanguagePreset languagePreset) {
		super(3);
		try {
			// A load failure is only printed, and construction continues with whatever language
			// holds at that point.
			try (final InputStream inputStream = ConfigurationPanel.class.getResourceAsStream(languagePreset.getFileName());) {
				language = new Properties();
				language.load(inputStream);
				inputStream.close();
			}
		} catch (final Exception e1) {
			e1.printStackTrace();
		}
		// Initializing with an empty address first lets the listener registration below proceed,
		// since the add calls declare NoInitializedConnection. The real address is set later by
		// the Connect handler.
		Connection.initConnection("");
		
		try {
			Connection.addIAPIListener(this);
			Connection.addIObjectListener(this);

		} catch (NoInitializedConnection e) {
			e.printStackTrace();
		}
		settingsConnection = SettingStorage.getSettingsConnection();

		// Prefills the table from the stored camera list; getFooter uses its size to decide
		// whether Reset starts enabled.
		elementList = DatabaseConfiguration.getObservableCameraObjectList();

		final VBox vBox = new VBox(5d);
		vBox.setPadding(new Insets(5d, 5d, 5d, 5d));
		final CornerRadii rad = new CornerRadii(3d, 3d, 3d, 3d, false);
		vBox.setBorder(new Border(
				new BorderStroke(Color.web("#b0b0af"), BorderStrokeStyle.SOLID, rad, new BorderWidths(2d))));

		final HBox hbox = new HBox(15d);
		hbox.setPadding(new Insets(5d, 5d, 5d, 5d));

		final Label label = new Label(language.getProperty("ipadresse") + ":");
		ipeingabe = new TextField(settingsConnection.getIpStation());
		ipeingabe.textProperty().addListener(new ChangeListener<String>() {

			@Override
			public void changed(final ObservableValue<? extends String> observable, final String oldValue,
					final String newValue) {
				if (oldValue != newValue) {
					if (oldValue != null && oldValue.length() > 0) {
						if (newValue != null && newValue.length() > 0) {
							save = false;
						}
					}
				}

			}
		});

		userName = new TextField(settingsConnection.getUserName());
		userName.textProperty().addListener(new ChangeListener<String>() {

			@Override
			public void changed(final ObservableValue<? extends String> observable, final String oldValue,
					final String newValue) {
				if (oldValue != newValue) {
					if (oldValue != null && oldValue.length() > 0) {
						if (newValue != null && newValue.length() > 0) {
							save = false;
						}
					}
				}
			}
		});

		password = new PasswordField();
		// The listener is added after this setText, so prefilling the stored password never clears
		// save.
		password.setText(settingsConnection.getPassword());
		password.textProperty().addListener(new ChangeListener<String>() {

			@Override
			public void changed(final ObservableValue<? extends String> observable, final String oldValue,
					final String newValue) {
				if (oldValue != newValue) {
					if (oldValue != null && oldValue.length() > 0) {
						if (newValue != null && newValue.length() > 0) {
							save = false;
						}
					}
				}
			}
		});

		request = new Button(language.getProperty("request"));
		request.setTooltip(new Tooltip(language.getProperty("request.tooltip")));
		request.setOnAction(new EventHandler<ActionEvent>() {

			@Override
			public void handle(final ActionEvent event) {
				// The camera list is requested only for an address with three dots and four parts
				// from 0 to 255. The answer is handled in setIObjectChange, and the editable
				// columns are unlocked at the same time.
				final boolean hasValidIp = hasValidIp(ipeingabe.getText());
				if (hasValidIp) {
					Connection.getCammeraList();
					malColumn.setEditable(true);
					intervallColumn.setEditable(true);
					entryPoint.setEditable(true);

				}

			}
		});
		// Stays disabled until Connect gets past doAPIOverview without an IOException.
		request.setDisable(true);
		final Button connect = new Button(language.getProperty("connect"));
		connect.setTooltip(new Tooltip(language.getProperty("connect.tooltip")));
		connect.setOnAction(new EventHandler<ActionEvent>() {

			@Override
			public void handle(final ActionEvent event) {
				Connection.initConnection("http://" + ipeingabe.getText() + ":5000");

				try {
					Connection.doAPIOverview();
				} catch (final IOException e) {
					// On failure the handler returns here, so login, saving and enabling Request
					// are all skipped.
					statusLeiste.setText(
							"Mit den get\u00e4tigen Angaben konnte kein Verbindungsaufbau hergestellt werden.");
					return;
				}
				// After a successful overview this logs in and immediately persists all five
				// fields, whatever the save flag says; the flag itself is left unchanged.
				Connection.doConnect(userName.getText(), password.getText());
				SettingStorage.saveSettings(userName.getText(), password.getText(), ipeingabe.getText(),
						motionUser.getText(), motionPassword.getText());
				request.setDisable(false);
			}
		});
		hbox.getChildren().addAll(label, ipeingabe, createSpacer(), connect);

		final HBox zweiteZeile = new HBox(2d);
		zweiteZeile.setPadding(new Insets(5d, 5d, 5d, 5d));

		zweiteZeile.getChildren().addAll(new Label(language.getProperty("user")), userName,
				new Label(language.getProperty("password")), password, createSpacer(), request);

		vBox.getChildren().addAll(new Label(language.getProperty("ueberschriftsyno")), hbox, zweiteZeile);

		setPadding(new Insets(3d, 3d, 3d, 3d));
		// The order matters. getTable assigns tableView and the columns used by the Request
		// handler, getMotionSettings creates the motion fields read by the Connect handler, and
		// getFooter creates statusLeiste and the buttons used elsewhere.
		getChildren().addAll(vBox, getTable(), getMotionSettings(), getFooter());

	}

	/**
	 * create the part to manage the Settings of CameraMotionDetection
	 */
	private Node getMotionSettings() {
		final VBox vBox = new VBox(5d);
		final CornerRadii rad = new CornerRadii(3d, 3d, 3d, 3d, false);
		vBox.setBorder(new Border(
				new BorderStroke(Color.web("#b0b0af"), BorderStrokeStyle.SOLID, rad, new BorderWidths(2d))));
		vBox.setPadding(new Insets(5d, 5d, 5d, 5d));

		final Label label = new Label(language.getProperty("labelBewegungserkennung"));
		final Label userMotionLabel = new Label(language.getProperty("motionuser"));
		final Label pwdMotionLabel = new Label(language.getProperty("passwordmotion"));

		final HBox hBox = new HBox(5d);
		hBox.setPadding(new Insets(5d, 5d, 5d, 5d));
		motionUser = new TextField();
		// Same rule as the other text listeners: only replacing a non-empty value with another
		// non-empty one marks the form unsaved.
		motionUser.textProperty().addListener(new ChangeListener<String>() {

			@Override
			public void changed(final ObservableValue<? extends String> observable, final String oldValue,
					final String newValue) {
				if (oldValue != newValue) {
					if (oldValue != null && oldValue.length() > 0) {
						if (newValue != null && newValue.length() > 0) {
							save = false;
						}
					}
				}
			}
		});

		// The field starts empty when the listener sees this change, so loading the stored value
		// does not clear save.
		motionUser.setText(settingsConnection.getMotionUser());

		motionPassword = new PasswordField();
		motionPassword.textProperty().addListener(new ChangeListener<String>() {

			@Override
			public void changed(final ObservableValue<? extends String> observable, final String oldValue,
					final String newValue) {
				if (oldValue != newValue) {
					if (oldValue != null && oldValue.length() > 0) {
						if (newValue != null && newValue.length() > 0) {
							save = false;
						}
					}
				}
			}
		});
		motionPassword.setText(settingsConnection.getMotionPasssword());

		hBox.getChildren().addAll(userMotionLabel, motionUser, pwdMotionLabel, motionPassword);
		vBox.getChildren().addAll(label, hBox);

		return vBox;
	}

	private Node getFooter() {
		final HBox hBox = new HBox(5d);
		hBox.setPadding(new Insets(5d, 5d, 5d, 5d));

		final Label label = new Label(language.getProperty("statuslabel"));
		statusLeiste = new Label("");

		configUebernahme = new Button(language.getProperty("speicherbutton"));
		configUebernahme.setTooltip(new Tooltip(language.getProperty("speicherbutton.tooltip")));
		configUebernahme.setOnAction(event -> {
			saveConfiguration();
		});

		// Enabled only in setIObjectChange, after a camera list answer that carries a value.
		configUebernahme.setDisable(true);

		configReset = new Button(language.getProperty("resetbutton"));
		configReset.setTooltip(new Tooltip(language.getProperty("resetbutton.tooltip")));
		configReset.setOnAction(event -> {
			deleteConfiguration();
		});
		// Reset starts enabled only if a stored camera list with at least one row was loaded.
		if (elementList != null && elementList.size() > 0) {
			configReset.setDisable(false);
		} else {
			configReset.setDisable(true);

		}
		hBox.getChildren().addAll(label, statusLeiste, createSpacer(), configReset, configUebernahme);

		return hBox;

	}

	/**
	 * delete the stored Configuration of the Application
	 */
	private void deleteConfiguration() {

		ButtonType ok = new ButtonType(language.getProperty("ja"), ButtonBar.ButtonData.OK_DONE);
		ButtonType abbruch = new ButtonType(language.getProperty("nein"), ButtonBar.ButtonData.CANCEL_CLOSE);

		Alert alert = new Alert(Alert.AlertType.CONFIRMATION, "", ok, abbruch);
		alert.setTitle(language.getProperty("alertdialog.loeschen.titel"));
		alert.setHeaderText(language.getProperty("alertdialog.loeschen.abfrage"));
		final Optional<ButtonType> buttonType = alert.showAndWait();
		// Runs only when the user confirms with the OK_DONE button.
		if (buttonType.get().getButtonData() == ButtonBar.ButtonData.OK_DONE) {
			final ArrayList<File> fList = new ArrayList<>();
			// Both settings files under the config path are targeted. A file that does not exist
			// counts as removed, so deleteOK becomes false only when an existing file cannot be
			// deleted.
			fList.add(new File(SettingStorage.getAbsoluteConfigPath(), "cam.dat"));
			fList.add(new File(SettingStorage.getAbsoluteConfigPath(), "set.dat"));
			boolean deleteOK = true;
			for (File file : fList) {

				if (file.exists()) {
					if (!file.delete()) {
						deleteOK = false;
					}
				}
			}
			if (deleteOK) {
				// The fields and table are cleared only after both files are gone; if a deletion
				// fails, the form keeps its values.
				resetConfig();

				ok = new ButtonType("OK", ButtonBar.ButtonData.OK_DONE);
				alert = new Alert(Alert.AlertType.INFORMATION, "", ok);
				alert.setTitle(language.getProperty("alertdialog.loeschen.titel"));
				alert.setHeaderText(language.getProperty("alertdialog.loeschen.ok"));
				alert.show();
			} else {
				ok = new ButtonType("OK", ButtonBar.ButtonData.OK_DONE);

				alert = new Alert(Alert.AlertType.INFORMATION, "", ok);
				alert.setTitle(language.getProperty("alertdialog.loeschen.titel"));
				alert.setHeaderText(language.getProperty("alertdialog.loeschen.nok"));
				alert.show();
			}

			// In both outcomes the form counts as saved and both footer buttons are disabled, so
			// stop() will not prompt afterwards.
			save = true;
			configUebernahme.setDisable(true);
			configReset.setDisable(true);
		}

	}

	/**
	 * reset the input fields and the table to the cleared settings
	 */
	private void resetConfig() {
		// Clears the stored connection, then reads it back so the fields show the cleared values.
		SettingStorage.clearSettingsConnection();
		settingsConnection = SettingStorage.getSettingsConnection();

		ipeingabe.setText(settingsConnection.getIpStation());
		userName.setText(settingsConnection.getUserName());
		password.setText(settingsConnection.getPassword());
		motionUser.setText(settingsConnection.getMotionUser());
		motionPassword.setText(settingsConnection.getMotionPasssword());
		// A fresh empty list replaces elementList, so the next list answer takes the rebuild
		// branch in setIObjectChange instead of merging.
		elementList = FXCollections.observableArrayList(new ArrayList<CameraTable>());

		tableView.setItems(elementList);
		statusLeiste.setText(language.getProperty("statusleiste.reset"));
	}

	/**
	 * save the connection settings and the camera list
	 */
	private void saveConfiguration() {

		// Connection settings are always saved. The camera list is saved only when the table has
		// rows, so an empty table leaves the stored camera list untouched.
		SettingStorage.saveSettings(userName.getText(), password.getText(), ipeingabe.getText(), motionUser.getText(),
				motionPassword.getText());

		if (elementList != null && elementList.size() > 0) {
			List<CameraObject> cameraObjects = new ArrayList<CameraObject>();
			for (int i = 0; i < elementList.size(); i++) {
				cameraObjects.add(elementList.get(i).getCameraObject());
			}
			if (iConfigurationExchange != null) {
				// The partner's returned list, not the table's own, is what gets persisted.
				cameraObjects = iConfigurationExchange.saveConfiguration(cameraObjects);
			}
			SettingStorage.saveCameraObjectList(cameraObjects);

		}

		save = true;
		configUebernahme.setDisable(true);
		configReset.setDisable(false);

	}

	/**
	 * create the TableView an add all necessary part
	 */
	@SuppressWarnings("unchecked")
	private Node getTable() {
		final HBox hbox = new HBox(5d);
		hbox.setPadding(new Insets(5d, 5d, 5d, 5d));
		tableView = new TableView<>();
		// The table accepts edits, but each column also has its own flag. Only entryPoint,
		// malColumn and intervallColumn are switched on, by the Request handler.
		tableView.setEditable(true);
		HBox.setHgrow(tableView, Priority.ALWAYS);
		/*
		 * camera information
		 */
		final TableColumn<CameraTable, String> info = new TableColumn<>(language.getProperty("info"));

		info.setEditable(false);
		/*
		 * Ip-Adress
		 */
		final TableColumn<CameraTable, String> ipValue = new TableColumn<>(language.getProperty("ipadresse"));
		ipValue.setEditable(false);
		/*
		 * <code>CheckBox</code> for the software flag of the camera
		 */
		final TableColumn<CameraTable, Boolean> sw = new TableColumn<>(language.getProperty("sw"));
		sw.setEditable(false);
		/*
		 * <code>CheckBox</code> for the API flag of the camera
		 */
		final TableColumn<CameraTable, Boolean> api = new TableColumn<>(language.getProperty("api"));
		api.setEditable(false);
		/*
		 * entry point of the motion detection
		 */
		entryPoint = new TableColumn<>(language.getProperty("endpunkt"));
		entryPoint.setEditable(false);
		/*
		 * <code>MAL</code> count, only positive numbers are accepted
		 */
		malColumn = new TableColumn<>(language.getProperty("mal"));
		malColumn.setEditable(false);
		/*
		 * <code>INTERVAL</code> Interval in the seconds
		 */
		intervallColumn = new TableColumn<>(language.getProperty("intervall"));
		intervallColumn.setEditable(false);

		/*
		 * Bind the columns to the properties of <code>CameraTable</code>
		 */
		info.setCellValueFactory(new PropertyValueFactory<CameraTable, String>("kameraInfo"));

		ipValue.setCellValueFactory(new PropertyValueFactory<CameraTable, String>("ipAdresse"));

		entryPoint.setCellValueFactory(new PropertyValueFactory<CameraTable, String>("pointMotionDetection"));
		entryPoint.setCellFactory(TextFieldTableCell.forTableColumn());
		entryPoint.setOnEditCommit(t -> {
			// The committed text is stored as typed, with no check, and the form is marked
			// unsaved.
			t.getTableView().getItems().get(t.getTablePosition().getRow()).setPointMotionDetection(t.getNewValue());
			save = false;
		});

		malColumn.setCellValueFactory(new PropertyValueFactory<CameraTable, String>("mal"));
		/*
		 * Change value in Column <code>MAl</code>
		 */
		malColumn.setCellFactory(TextFieldTableCell.forTableColumn());
		malColumn.setOnEditCommit(t -> {
			setMal(t);

		});
		/*
		 * Change value in Column <code>INTERVALL</code>
		 */
		intervallColumn.setCellValueFactory(new PropertyValueFactory<CameraTable, String>("intervallInSekunden"));
		intervallColumn.setCellFactory(TextFieldTableCell.forTableColumn());
		intervallColumn.setOnEditCommit(t -> {
			setIntervall(t);
		});

		/*
		 * Fill the checkboxes in the <code>SW</code> Column
		 */
		sw.setCellValueFactory(cellData -> new SimpleBooleanProperty(cellData.getValue().getSwAktiv()));
		sw.setCellFactory(column -> {
			return new CheckBoxTableCell<>();
		});

		/*
		 * Fill the checkboxes in the <code>API</code> Column
		 */
		api.setCellValueFactory(cellData -> new SimpleBooleanProperty(cellData.getValue().getApiAktiv()));
		api.setCellFactory(column -> {
			return new CheckBoxTableCell<>();
		});
		tableView.getColumns().addAll(info, ipValue, sw, api, entryPoint, malColumn, intervallColumn);

		tableView.setItems(elementList);
		// Columns share the table width instead of adding a horizontal scrollbar.
		tableView.setColumnResizePolicy(TableView.CONSTRAINED_RESIZE_POLICY);
		hbox.getChildren().addAll(tableView);
		return hbox;
	}

	/**
	 * change the Intervall Value in the Cell
	 */
	private void setIntervall(final TableColumn.CellEditEvent<CameraTable, String> t) {
		final CameraTable cameraTable = t.getTableView().getItems().get(t.getTablePosition().getRow());
		// Any text is accepted for the interval, including non-numeric text.
		cameraTable.setIntervallInSekunden(t.getNewValue());
		save = false;
	}

	/**
	 * change the Mal Value in the Cell
	 */
	private void setMal(final TableColumn.CellEditEvent<CameraTable, String> t) {
		final CameraTable cameraTable = t.getTableView().getItems().get(t.getTablePosition().getRow());
		final String newValue = t.getNewValue();
		try {
			// Only positive integers are applied. "3" is stored and marks the form unsaved; "0",
			// "-2" and "abc" are silently ignored, and save stays as it was.
			final int intValue = Integer.parseInt(newValue);
			if (intValue > 0) {
				cameraTable.setMal(newValue);
				save = false;
			}
		} catch (final Exception e1) {

		}

	}

	/**
	 * check if the IP-Adress is plausible
	 * 
	 * @param ipString
	 * @return <code>true</code> if String contains 4 numbers and 3 dots
	 */
	protected boolean hasValidIp(final String ipString) {
		/*
		 * check is null?
		 */
		if (ipString != null) {
			/*
			 * in the normal Ip-Adress is devided by Dots. so count the dots
			 */
			int anzahlPunkte = 0;
			// A dot count other than three rejects the string before any parsing. Example:
			// "10.0.0" has two dots and returns false.
			for (int i = 0; i < ipString.length(); i++) {
				final char value = ipString.charAt(i);
				if (value == '.') {
					anzahlPunkte++;
				}
			}
			/*
			 * exactly three dots are required
			 */
			if (anzahlPunkte != 3) {
				return false;
			}
			/*
			 * every number is between 0 and 255
			 */
			final String[] elemente = ipString.split("\\.");
			if (elemente != null && elemente.length == 4) {
				try {
					for (int i = 0; i < elemente.length; i++) {
						final int value = Integer.parseInt(elemente[i]);

						if (value < 0 || value > 255) {
							return false;
						}
					}
					return true;
				} catch (final Exception e) {
					return false;
				}
			}
			return false;
		}
		return false;
	}

	/**
	 * create a Spacer on a HBox where <code><b>setHgrow</b></code> is set to
	 * ALWAYS
	 */
	private Node createSpacer() {
		final Region spacer = new Region();
		HBox.setHgrow(spacer, Priority.ALWAYS);
		return spacer;
	}

	@Override
	public void setIAPIAnswerValue(final int statusCode, final String valueFromBody) {

		// Resets the colour to black, overwriting any red error, and shows only the numeric status
		// code.
		statusLeiste.setTextFill(Color.web("#000000"));
		statusLeiste.setText(String.valueOf(statusCode));

	}

	public void stop() {

		// The dialog appears only if there are unsaved edits, and it saves only when the user
		// confirms.
		if (!save) {
			ButtonType ok = new ButtonType(language.getProperty("ja"), ButtonBar.ButtonData.OK_DONE);
			ButtonType abbruch = new ButtonType(language.getProperty("nein"), ButtonBar.ButtonData.CANCEL_CLOSE);

			Alert alert = new Alert(Alert.AlertType.CONFIRMATION, language.getProperty("alertdialog.hinweis.text1"), ok,
					abbruch);

			alert.setTitle(language.getProperty("alertdialog.hinweis.titel"));

			alert.setHeaderText(language.getProperty("alertdialog.hinweis.text2"));

			final Optional<ButtonType> buttonType = alert.showAndWait();
			if (buttonType.get().getButtonData() == ButtonBar.ButtonData.OK_DONE) {
				saveConfiguration();
			}
		}
		// Unregisters the panel as API listener, then clears the stored connection settings.
		Connection.removeIAPIListener(this);

		SettingStorage.clearSettingsConnection();

	}

	@Override
	public void setIObjectChange(final Response<?, ?> response) {
		// Other response types are ignored.
		if (response instanceof ListResponse) {
			final ListResponse listResponse = (ListResponse) response;
			final ListAnswerValue listAnswerValue = listResponse.getListAnswerValue();
			// An error answer disables Request, so the user must press Connect again before asking
			// for the list.
			if (listResponse.isErrorObjectFilled()) {
				statusLeiste.setTextFill(Color.web("#FF0000"));
				statusLeiste.setText(language.getProperty("statusleiste.connect.errorobject"));
				request.setDisable(true);
				return;
			}
			if (listAnswerValue != null) {
				final List<Camera_List_Object> cameraList = listAnswerValue.getCameraList();
				// Merges the answer into existing rows. Each incoming camera is added only if no
				// row has the same raw camera id, and rows without an id never match. Example:
				// rows with ids 1 and 2 and an answer with 2 and 3 add only camera 3.
				if (elementList != null && elementList.size() > 0) {
					for (int i = 0; i < cameraList.size(); i++) {
						boolean vorhanden = false;
						for (int x = 0; x < elementList.size(); x++) {
							final CameraObject camObject = elementList.get(x).getCameraObject();
							if (camObject.getKameraid() != null && camObject.getKameraid()
									.getRawCameraId() == cameraList.get(i).getCameraId().getRawCameraId()) {
								vorhanden = true;
								break;
							}
						}
						if (!vorhanden) {
							elementList.add(new CameraTable(cameraList.get(i)));
						}
					}
				} else {
					// With no rows, a new list is built from the answer and handed to the table,
					// since the table still holds the previous list.
					elementList = DatabaseConfiguration.createNewObservableCameraObjectList(cameraList);

					tableView.setItems(elementList);
				}
				configUebernahme.setDisable(false);
			}
		}
	}

	@Override
	public List<CameraObject> saveConfiguration(final List<CameraObject> toSaveList) {
		return null;
	}

	@Override
	public void setConnectedList(final IConfigurationExchange iConfigurationExchange,
			final List<CameraObject> integratedList) {
		// Stores the partner for later use by saveConfiguration, even when integratedList is null
		// or empty.
		this.iConfigurationExchange = iConfigurationExchange;
		if (integratedList == null || integratedList.size() <= 0) {
		} else {
			// For each integrated camera, the first row with the same software id gets its flag
			// set to true. Example: if integrated ids are 4 and 7 but only 7 is in the table, only
			// that row changes.
			for (int i = 0; i < integratedList.size(); i++) {
				final CameraObject camObject = integratedList.get(i);
				for (int x = 0; x < elementList.size(); x++) {
					if (elementList.get(x).getCameraObject().getKameraid_software() == camObject
							.getKameraid_software()) {
						elementList.get(x).setSwAktiv(true);
						break;
					}
				}
			}
		}

	}

	/**
	 * Wraps a panel in a Swing component: a 500 by 400 scene with the panel in the centre of a
	 * BorderPane, styled by application.css loaded next to ConfigurationApplication.
	 */
	public static Component getFXPanel(final ConfigurationPanel configPanel) {
		final JFXPanel fxPanel = new JFXPanel();

		final BorderPane root = new BorderPane();
		// Create the Scene
		final Scene scene = new Scene(root, 500, 400);
		root.setCenter(configPanel);
		// Add stylesheet
		scene.getStylesheets().add(ConfigurationApplication.class.getResource("application.css").toExternalForm());

		fxPanel.setScene(scene);
		return fxPanel;
	}

	/**
	 * Reports the save flag, which is false while edits are pending.
	 */
	public boolean isSaved() {
		return save;
	}

}
