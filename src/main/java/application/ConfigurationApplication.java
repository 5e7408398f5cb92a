/*
 * Launches a JavaFX window whose scene centres a ConfigurationPanel built with the German language
 * preset and styled by application.css. getScene assigns the config field before show, so the
 * close handler can call stop on that panel when the window is closed.
 */
package application;

import application.helper.LanguagePreset;

import javafx.application.Application;
import javafx.event.EventHandler;
import javafx.scene.Scene;
import javafx.scene.layout.BorderPane;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

public class ConfigurationApplication extends Application {

	private ConfigurationPanel config;

	/**
	 * Any exception while building or showing the stage is caught and printed, so a missing
	 * stylesheet leaves no window but reports the error.
	 */
	public void start(Stage primaryStage) {
		try {
			primaryStage.setScene(getScene());
			primaryStage.setOnCloseRequest(new EventHandler<WindowEvent>() {

				@Override
				public void handle(WindowEvent event) {
					System.out.println("handle eine Event");
					config.stop();
				}
			});

			primaryStage.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private Scene getScene() {

		BorderPane root = new BorderPane();
		Scene scene = new Scene(root, 800, 400);

		config = new ConfigurationPanel(LanguagePreset.GERMAN);

		root.setCenter(config);

		// getResource gives null if application.css is not beside this class, and toExternalForm
		// then throws, which start catches.
		scene.getStylesheets().add(ConfigurationApplication.class.getResource("application.css").toExternalForm());
		return scene;
	}

	public void stop() {
		System.out.println("stop aufruf");
	}

	public static void main(String[] args) {
		launch(args);
	}
}
