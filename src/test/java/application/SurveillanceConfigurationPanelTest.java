/*
 * Drives a real ConfigurationPanel on the JavaFX thread against a RecorderStandIn that serves two
 * cameras. The helpers run every UI step through onFx and wait for it, so assertions on the test
 * thread see the finished state. Dialog-opening actions are fired with runLater instead, and
 * answerDialog then presses a button in the dialog. Private controls are reached by field name
 * through reflection. The stored configuration files are deleted before and after the run so that
 * saving and resetting can be checked by whether files exist.
 */
package application;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import application.gui.CameraTable;
import application.helper.LanguagePreset;

import connect.Connection;

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonBar;
import javafx.scene.control.ButtonType;
import javafx.scene.control.DialogPane;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TablePosition;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.stage.Stage;
import javafx.stage.Window;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.EnabledIfEnvironmentVariable;

import storage.SettingStorage;

import stubs.nvr.RecorderStandIn;

/**
 * C1: the configuration panel against the recorder stand-in. Needs a display (Xvfb in CI: DISPLAY
 * set); the panel always calls port 5000, so the stand-in listens on a random 127.x.y.z address.
 */
@EnabledIfEnvironmentVariable(named = "DISPLAY", matches = ".+")
public class SurveillanceConfigurationPanelTest {

	private static RecorderStandIn standIn;
	private static String address;
	private static Stage stage;

	@BeforeAll
	static void start() throws Exception {
		ThreadLocalRandom random = ThreadLocalRandom.current();
		// The first two octets come from 1 to 254 and the last from 2 to 254, so the address is
		// never 0 or 1 in its last octet.
		address = "127." + random.nextInt(1, 255) + "." + random.nextInt(1, 255) + "." + random.nextInt(2, 255);
		standIn = new RecorderStandIn("admin", "secret");
		// The two cameras registered here are why the first query below expects two rows.
		standIn.addCamera(1, "Einfahrt", "127.0.0.11");
		standIn.addCamera(2, "Garten", "127.0.0.12");
		standIn.start(address, 5000);
		// Deleting the files first makes the panel start from its defaults instead of from an
		// earlier run.
		deleteStoredConfiguration();
		try {
			// Platform.startup throws IllegalStateException when the toolkit is already running,
			// and that case is ignored so the tests can share one toolkit.
			Platform.startup(() -> {
			});
		} catch (IllegalStateException alreadyStarted) {
		}
		// Without this, hiding the last window would end the JavaFX thread, and later onFx calls
		// would never run.
		Platform.setImplicitExit(false);
	}

	@AfterAll
	static void stop() throws Exception {
		// stage is only set by the first test, so it is null if that test did not get as far as
		// creating it.
		if (stage != null)
			onFx(() -> {
				stage.hide();
				return null;
			});
		// The connection is released before the server behind it is stopped.
		Connection.releaseConnection();
		standIn.stop();
		deleteStoredConfiguration();
	}

	@Test
	void connectFetchMergeSaveResetAndClosePrompt() throws Exception {
		ConfigurationPanel panel = onFx(() -> {
			ConfigurationPanel configurationPanel = new ConfigurationPanel(LanguagePreset.GERMAN);
			stage = new Stage();
			stage.setScene(new Scene(configurationPanel, 800, 400));
			stage.show();
			return configurationPanel;
		});
		// These names must match the private fields of ConfigurationPanel; renaming a field there
		// makes field() throw NoSuchFieldException.
		TextField ip = field(panel, "ipeingabe");
		Label status = field(panel, "statusLeiste");
		TableView<CameraTable> table = field(panel, "tableView");

		// an empty address is refused
		onFx(() -> {
			ip.setText("");
			return null;
		});
		click(panel, "Verbinden");
		assertTrue(status.getText().contains("kein Verbindungsaufbau"), status.getText());
		assertTrue(button(panel, "Kameras abfragen").isDisabled());

		onFx(() -> {
			ip.setText(address);
			((TextField) field(panel, "userName")).setText("admin");
			((TextField) field(panel, "password")).setText("secret");
			return null;
		});
		click(panel, "Verbinden");
		click(panel, "Kameras abfragen");
		assertEquals(2, table.getItems().size());
		onFx(() -> {
			// An entry point is set on row 0 so that the later merge can show this row kept its
			// value.
			table.getItems().get(0).setPointMotionDetection("einfahrt");
			return null;
		});
		click(panel, "Speichern");
		assertTrue(new File(SettingStorage.getAbsoluteConfigPath(), "cam.dat").exists());
		assertTrue(panel.isSaved());

		// an edited cell makes the panel unsaved, so that closing asks
		onFx(() -> {
			TableColumn<CameraTable, String> entryPoint = field(panel, "entryPoint");
			// The commit handler of the column is called directly with an event for row 1, instead
			// of editing through the cell.
			entryPoint.getOnEditCommit().handle(new TableColumn.CellEditEvent<>(table, new TablePosition<>(table, 1, entryPoint),
					TableColumn.editCommitEvent(), "garten"));
			return null;
		});
		assertFalse(panel.isSaved());

		// a camera that is new on the recorder joins the rows already shown
		standIn.addCamera(3, "Hof", "127.0.0.13");
		click(panel, "Kameras abfragen");
		// Three rows, with row 0 still holding its entry point, show that the new camera was added
		// to the existing rows rather than replacing them.
		assertEquals(3, table.getItems().size());
		assertEquals("einfahrt", table.getItems().get(0).getPointMotionDetection());

		// a refused camera list is reported in the status line
		standIn.dropSessions();
		click(panel, "Kameras abfragen");
		assertEquals("Die Kameraliste konnte nicht abgefragt werden.", status.getText());

		// reset deletes the stored files and shows the defaults
		Platform.runLater(() -> button(panel, "Zur\u00fccksetzen").fire());
		answerDialog("Soll die gespeicherte Konfiguration gel\u00f6scht werden?", ButtonBar.ButtonData.OK_DONE);
		waitForFx();
		assertFalse(new File(SettingStorage.getAbsoluteConfigPath(), "set.dat").exists());
		assertFalse(new File(SettingStorage.getAbsoluteConfigPath(), "cam.dat").exists());
		// After reset, the address field and the table return to the defaults shown on first
		// start.
		assertEquals("0.0.0.0", ip.getText());
		assertEquals(0, table.getItems().size());

		// after a change, closing asks whether to save, with Ja/Nein buttons
		onFx(() -> {
			ip.setText(address);
			return null;
		});
		// stop() is called for the same reason as reset: it opens a dialog that answerDialog must
		// close.
		Platform.runLater(panel::stop);
		// CANCEL_CLOSE is the button for declining the save, and its text is checked to be "Nein";
		// set.dat stays absent afterwards.
		assertEquals("Nein", answerDialog("Sollen die \u00c4nderungen gespeichert werden?", ButtonBar.ButtonData.CANCEL_CLOSE));
		waitForFx();
		assertFalse(new File(SettingStorage.getAbsoluteConfigPath(), "set.dat").exists());
	}

	@Test
	void incompleteIpIsNotValid() throws Exception {
		ConfigurationPanel panel = onFx(() -> new ConfigurationPanel(LanguagePreset.ENGLISH));
		assertTrue(panel.hasValidIp("127.0.0.1"));
		// A trailing dot with a missing last octet counts as invalid.
		assertFalse(panel.hasValidIp("1.2.3."));
	}

	/** Presses the button of the given kind in the dialog with the given header; returns its text. */
	private static String answerDialog(String header, ButtonBar.ButtonData data) throws Exception {
		// The dialog is polled every 50 ms for up to 5 s, because it appears only after the queued
		// runnable has run.
		long end = System.currentTimeMillis() + 5000;
		while (System.currentTimeMillis() < end) {
			String text = onFx(() -> {
				for (Window window : Window.getWindows()) {
					Node root = window.getScene() == null ? null : window.getScene().getRoot();
					// A window counts only if its scene root is a DialogPane whose header equals
					// the given text exactly.
					if (root instanceof DialogPane && header.equals(((DialogPane) root).getHeaderText())) {
						for (ButtonType type : ((DialogPane) root).getButtonTypes()) {
							if (type.getButtonData() == data) {
								Button button = (Button) ((DialogPane) root).lookupButton(type);
								// The button is fired in a later runnable, so this lookup returns
								// its text before the dialog closes.
								Platform.runLater(button::fire);
								return button.getText();
							}
						}
					}
				}
				return null;
			});
			if (text != null)
				return text;
			Thread.sleep(50);
		}
		throw new AssertionError("no dialog " + header);
	}

	private static void click(Node root, String text) throws Exception {
		onFx(() -> {
			button(root, text).fire();
			return null;
		});
	}

	private static Button button(Node root, String text) {
		// Buttons are found by their style class and matched on their exact text; the first match
		// wins.
		for (Node node : root.lookupAll(".button")) {
			if (node instanceof Button && text.equals(((Button) node).getText()))
				return (Button) node;
		}
		throw new AssertionError("no button " + text);
	}

	@SuppressWarnings("unchecked")
	private static <T> T field(Object object, String name) throws Exception {
		Field field = ConfigurationPanel.class.getDeclaredField(name);
		field.setAccessible(true);
		return (T) field.get(object);
	}

	private static <T> T onFx(Callable<T> callable) throws Exception {
		FutureTask<T> task = new FutureTask<T>(callable);
		Platform.runLater(task);
		// The callable runs on the JavaFX thread, and get waits up to 10 s, then throws
		// TimeoutException; an exception from the callable comes back wrapped in
		// ExecutionException.
		return task.get(10, TimeUnit.SECONDS);
	}

	private static void waitForFx() throws Exception {
		// The pause lets runnables queued by a fired button run. The empty task then returns only
		// after everything queued before it has run.
		Thread.sleep(200);
		onFx(() -> null);
	}

	private static void deleteStoredConfiguration() {
		new File(SettingStorage.getAbsoluteConfigPath(), "set.dat").delete();
		new File(SettingStorage.getAbsoluteConfigPath(), "cam.dat").delete();
		// The setting stored in memory is cleared as well, so the next panel does not reuse it.
		SettingStorage.clearSettingsConnection();
	}
}
