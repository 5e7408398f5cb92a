package examples.sdk;

import bsc.api.Enumerations;
import bsc.api.basic.commands.Command;
import bsc.api.basic.model.ADevice;
import bsc.api.basic.model.ISensor;
import bsc.api.modules.core.commands.GetAllObjectsCommand;
import bsc.api.modules.core.commands.SetStringsCommand;
import bsc.api.modules.core.commands.actor.StateCommand;
import bsc.api.modules.core.commands.actor.ValueCommand;
import bsc.api.modules.core.model.sensor.AValueSensor;
import bsc.api.modules.core.model.sensor.state.OnSensor;
import bsc.api.modules.userconfig.commands.ChangePasswordCommand;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.IObjectListener;
import bsc.sdk.api.application.client.Client;
import bsc.sdk.api.application.client.ClientBuilderAsync;
import bsc.sdk.api.application.server.Server;
import bsc.sdk.api.application.server.ServerBuilderAsync;
import bsc.sdk.api.objects.device.DeviceFactory;
import bsc.sdk.api.objects.device.type.ADeviceConfiguration;
import bsc.sdk.api.objects.device.type.dimmer.configuration.GenericDimmerConfiguration;
import bsc.sdk.api.objects.device.type.switches.configuration.GenericOnConfiguration;
import bsc.sdk.api.objects.device.type.temperature.configuration.GenericTemperatureConfiguration;
import bsc.sdk.api.objects.manager.SensorIdentifier;
import bsc.sdk.api.transceiver.ITransceiver;
import bsc.sdk.api.transceiver.transmission.manager.TransmissionIdentifier;
import bsc.sdk.api.user.credential.AUserCredentialFactory;
import bsc.sdk.api.user.credential.IUserCredential;
import bsc.sdk.api.user.group.IUserGroup;
import bsc.sdk.api.user.group.Permission;
import bsc.sdk.api.user.group.UserGroupFactory;
import bsc.sdk.kernel.impl.ConnectionAnalyserClient;
import bsc.sdk.kernel.impl.DeviceValidatorClient;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * Host application of the SDK: starts a server on loopback with one user and three devices (made
 * by DeviceFactory, granted to the user through a user group), connects clients with that user,
 * sends commands and prints the answers; then the kernel clients log in as a second user.
 * <p>
 * Arguments: [user] [password] [port] [data dir] (defaults demo, secret, a free port, a new temp
 * dir). The SDK keeps credentials and sessions in files named after the application, here
 * &lt;data dir&gt;/server_*.bin and &lt;data dir&gt;/client_*.bin.
 */
public class SdkExample {

	public static void main(String[] args) throws Exception {
		String user = args.length > 0 ? args[0] : "demo";
		String password = args.length > 1 ? args[1] : "secret";
		// ServerSocket(0) lets the OS pick a free port; that socket is closed again before the
		// server binds the port.
		int port = args.length > 2 ? Integer.parseInt(args[2]) : freePort();
		File dir = args.length > 3 ? new File(args[3]) : Files.createTempDirectory("sdk-example").toFile();
		// Creates a given directory; a new temp directory already exists.
		dir.mkdirs();
		System.out.println("Data dir: " + dir);

		Server server = startServer(dir, port, user, password);
		System.out.println("Server on 127.0.0.1:" + port + " with devices " + server.getObjectManager().getAllDevices());

		// K1 login: a wrong password is refused, the right one logs in
		Client client = connect(dir, "client", port, user, password + "-wrong", null, null);
		System.out.println("Login with wrong password: " + client.getConnectionState());
		client.shutdown();
		client = connect(dir, "client", port, user, password, null, null);
		System.out.println("Login: " + client.getConnectionState() + ", session " + client.getSession().getSessionID() + ", settings "
				+ client.getSession().getProtocolType() + "/" + client.getSession().getCompressionType() + "/" + client.getSession().getEncryptionType());

		// K3 an object the server updates reaches the client
		final StringBuffer received = new StringBuffer();
		client.registerObjectListener(new IObjectListener() {
			@Override
			public void objectReceived(String tag, Object message) {
				received.append(message);
			}

			@Override
			public Set<String> getTags() {
				// Only objects under the RECEIVED_OBJECT tag reach this listener.
				return Collections.singleton(Enumerations.OBJECT_BUS_TAGS.RECEIVED_OBJECT.name());
			}
		});
		SensorIdentifier temperature = SensorIdentifier.createIdentifierInstance("temp-1", "temp-1-value", server.getEnvironment());
		AValueSensor sensor = (AValueSensor) temperature.getObjectInstance();
		// 23.5 differs from the configured 21.5, so the update is a change.
		sensor.setValue(23.5);
		temperature.updateObject(sensor);
		// Polls at most 100 × 50 ms = 5 s and stops at the first received object.
		for (int i = 0; i < 100 && received.length() == 0; i++) {
			Thread.sleep(50);
		}
		System.out.println("Server update received by client: " + received);

		// K2 commands
		print("GetAllObjects", send(client, new GetAllObjectsCommand()));
		print("State switch-1 ON", send(client, new StateCommand("switch-1", "switch-1-on", OnSensor.State.ON)));
		print("Value dimmer-1 75", send(client, new ValueCommand("dimmer-1", "dimmer-1-value", 75)));
		print("SetStrings", send(client, new SetStringsCommand()));
		// Kept before disconnecting so the reconnect can be compared with it.
		String sessionID = client.getSession().getSessionID();
		client.disconnect();
		client.shutdown();

		// K4 a second connect resumes the saved session
		client = connect(dir, "client", port, user, password, null, null);
		System.out.println("Reconnect: " + client.getConnectionState() + ", session resumed: " + sessionID.equals(client.getSession().getSessionID()));
		// From here on the password is password + "2"; every later login uses it.
		print("ChangePassword", send(client, new ChangePasswordCommand(password + "2")));
		client.disconnect();
		client.shutdown();

		// the next login (a client without saved session) needs the new password
		client = connect(dir, "client2", port, user, password, null, null);
		System.out.println("Login with old password: " + client.getConnectionState());
		client.shutdown();
		client = connect(dir, "client3", port, user, password + "2", null, null);
		System.out.println("Login with new password: " + client.getConnectionState());
		client.disconnect();
		client.shutdown();

		// K5 plain JSON, compressed and encrypted transport carry the same command
		String[][] transports = { { "NONE", "NONE" }, { "DEFLATE", "NONE" }, { "NONE", "AES" }, { "DEFLATE", "AES" } };
		for (String[] transport : transports) {
			// Each transport gets its own name and so its own files.
			client = connect(dir, "client-" + transport[0] + "-" + transport[1], port, user, password + "2", Enumerations.CompressionType.valueOf(transport[0]),
					Enumerations.EncryptionType.valueOf(transport[1]));
			print("GetAllObjects over JSON/" + transport[0] + "/" + transport[1], send(client, new GetAllObjectsCommand()));
			client.disconnect();
			client.shutdown();
		}

		// N2, N3 kernel clients against the same server, as the kernel user (see startServer)
		ConnectionAnalyserClient analyser = new ConnectionAnalyserClient("kernel", password, "127.0.0.1", port);
		// Fixed pauses, since this client's state is not polled.
		Thread.sleep(1000);
		analyser.sendCommand(new GetAllObjectsCommand());
		Thread.sleep(1000);
		analyser.disconnect();
		analyser.shutdown();
		new DeviceValidatorClient("kernel", password, "127.0.0.1", port, true, true);

		server.shutdown();
		System.out.println("Done");
		System.exit(0);
	}

	/**
	 * Builds and starts the server with one user credential and devices made by DeviceFactory.
	 */
	public static Server startServer(File dir, int port, String user, String password) {
		// At most 4 connections in all and 4 per user.
		Server server = new ServerBuilderAsync().setApplicationName(new File(dir, "server").getPath()).setServerAddress("127.0.0.1").setPort(port)
				.setMaxGlobalConnectionSlots(4).setMaxUserConnectionSlots(4).buildProduct();
		// the user sees and controls the devices and their sensors through the permissions of its
		// user group
		IUserGroup group = UserGroupFactory.createNewInstance("users");
		for (ADeviceConfiguration configuration : deviceConfigurations()) {
			ADevice device = DeviceFactory.createNewInstance(configuration);
			// The device and each of its sensors get every Permission value; the user sees them
			// only through this group.
			group.addPermissions(server.getObjectManager().addObject(device), EnumSet.allOf(Permission.class));
			for (ISensor sensor : device.getSensors()) {
				group.addPermissions(server.getObjectManager().getIdentifierInstance(sensor), EnumSet.allOf(Permission.class));
			}
		}
		// The group is added before the credentials join it by its ID.
		server.getUserGroupManager().addObject(group);
		IUserCredential credential = AUserCredentialFactory.createNewInstance(user, password);
		credential.joinGroup(group.getID());
		server.getUserCredentialManager().addObject(credential);
		// the kernel clients log in with the SHA-256 hex of the password, which their user keeps
		IUserCredential kernelUser = AUserCredentialFactory.createNewInstance("kernel", DigestUtils.sha256Hex(password).toUpperCase());
		kernelUser.joinGroup(group.getID());
		server.getUserCredentialManager().addObject(kernelUser);
		// Rebuilt after all objects, groups and credentials are added, and before serve.
		server.getObjectManager().rebuildUserObjectCache();
		server.serve();
		return server;
	}

	/**
	 * Configurations of a switch, a dimmer and a temperature sensor.
	 */
	public static List<ADeviceConfiguration> deviceConfigurations() {
		// The device and sensor ids here must match the ones the commands in main address.
		return Arrays.asList(
				new GenericOnConfiguration("switch-1", "switch-1-on", ADevice.DeviceState.SAFE, "Light", null,
						Enumerations.SensorName.SUBTYPE_ON.GENERIC, OnSensor.State.OFF),
				new GenericDimmerConfiguration("dimmer-1", "dimmer-1-value", ADevice.DeviceState.SAFE, "Dimmer", null, 50, 0, 100, 1),
				new GenericTemperatureConfiguration(Enumerations.SensorName.SUBTYPE_TEMPERATURE.INNER, "temp-1", "temp-1-value",
						ADevice.DeviceState.SAFE, "Room", null, 21.5, -20, 60, 0.1, "°C"));
	}

	/**
	 * Builds and connects a client named <code>name</code> (its files go to <code>dir</code>);
	 * compression and encryption, if given, are the ones it prefers. Waits up to five seconds for
	 * the login.
	 */
	public static Client connect(File dir, String name, int port, String user, String password, Enumerations.CompressionType compression,
			Enumerations.EncryptionType encryption) throws InterruptedException {
		Client client = new ClientBuilderAsync().setApplicationName(new File(dir, name).getPath()).setServer("127.0.0.1").setPort(port).setUser(user)
				.setPassword(password).buildProduct();
		// the server takes the first of the client's types it supports: move the wanted one first
		if (compression != null) {
			// Must happen before connect. indexOf gives -1 for a type not in the list, and swap
			// then throws IndexOutOfBoundsException.
			Collections.swap(client.getEnvironment().getSettings().getCompressions(), 0,
					client.getEnvironment().getSettings().getCompressions().indexOf(compression));
		}
		if (encryption != null) {
			Collections.swap(client.getEnvironment().getSettings().getEncryptions(), 0,
					client.getEnvironment().getSettings().getEncryptions().indexOf(encryption));
		}
		client.connect();
		// Waits at most 5 s, then returns in whatever state the client is in; callers print that
		// state.
		for (int i = 0; i < 100 && client.getConnectionState() != ITransceiver.TransceiverState.READY; i++) {
			Thread.sleep(50);
		}
		return client;
	}

	/**
	 * Sends the command and waits up to five seconds for its result.
	 */
	public static Result send(Client client, Command command) throws Exception {
		TransmissionIdentifier transmission = client.sendCommand(command).getTransmissionIdentifier(true);
		for (int i = 0; i < 100 && transmission.getResult() == null; i++) {
			Thread.sleep(50);
		}
		// Null if no result came within 5 s.
		return transmission.getResult();
	}

	private static void print(String name, Result result) {
		System.out.println(name + " -> " + result);
	}

	private static int freePort() throws IOException {
		// try-with-resources closes the socket before the port is returned.
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}
}
