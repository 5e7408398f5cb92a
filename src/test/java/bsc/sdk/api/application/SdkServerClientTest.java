/*
 * Starts one asynchronous SDK server on loopback before all tests and checks clients against it.
 * The server gets three devices, one group with every permission on each device and sensor, two
 * users in that group and one user in no group. Each test builds its own client through connect,
 * which waits for the login; send polls for a command's result; and close always shuts the client
 * down. The static server and port are shared by every test and released in stopServer. Some tests
 * call the server's managers or a thread pool directly instead of going through a client.
 */
package bsc.sdk.api.application;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bsc.api.Enumerations;
import bsc.api.IIdentifiableApiObject;
import bsc.api.basic.commands.Command;
import bsc.api.basic.container.ObjectContainer;
import bsc.api.basic.model.ADevice;
import bsc.api.basic.model.ISensor;
import bsc.api.modules.core.commands.GetAllObjectsCommand;
import bsc.api.modules.core.commands.GetDevicesCommand;
import bsc.api.modules.core.commands.GetSensorsCommand;
import bsc.api.modules.core.commands.SetStringsCommand;
import bsc.api.modules.core.commands.actor.ValueCommand;
import bsc.api.modules.core.model.sensor.AValueSensor;
import bsc.api.modules.core.model.sensor.state.OnSensor;
import bsc.api.modules.tf.model.TapFunction;
import bsc.api.modules.userconfig.commands.ChangePasswordCommand;
import bsc.api.transport.TransmissionObject;
import bsc.api.transport.model.ProgressStatus;
import bsc.api.transport.result.ObjectResult;
import bsc.api.transport.result.OkResult;
import bsc.api.transport.result.ProgressResult;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.client.Client;
import bsc.sdk.api.application.client.ClientBuilderAsync;
import bsc.sdk.api.application.executors.DynamicScheduledCachedThreadPoolExecutor;
import bsc.sdk.api.application.server.Server;
import bsc.sdk.api.application.server.ServerBuilderAsync;
import bsc.sdk.api.objects.device.DeviceFactory;
import bsc.sdk.api.objects.device.type.dimmer.configuration.GenericDimmerConfiguration;
import bsc.sdk.api.objects.device.type.switches.configuration.GenericOnConfiguration;
import bsc.sdk.api.objects.device.type.temperature.configuration.GenericTemperatureConfiguration;
import bsc.sdk.api.objects.manager.SensorIdentifier;
import bsc.sdk.api.transceiver.ChannelWorker;
import bsc.sdk.api.transceiver.ITransceiver;
import bsc.sdk.api.transceiver.transmission.Transmission;
import bsc.sdk.api.transceiver.transmission.manager.ITransmissionManager;
import bsc.sdk.api.transceiver.transmission.manager.TransmissionIdentifier;
import bsc.sdk.api.user.credential.AUserCredentialFactory;
import bsc.sdk.api.user.credential.IUserCredential;
import bsc.sdk.api.user.group.IUserGroup;
import bsc.sdk.api.user.group.Permission;
import bsc.sdk.api.user.group.UserGroupFactory;

import java.io.File;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * SDK server and client on loopback (K1-K5): one async server with three devices made by
 * DeviceFactory; the clients keep their credential and session files in a temp dir (the
 * application name is the file prefix).
 */
class SdkServerClientTest
{
	@TempDir
	static File dir;

	static Server server;
	/**
	 * Found by binding port 0 and closing the socket right away, so the port is free at that
	 * moment, though another process could take it before the server binds.
	 */
	static int port;

	@BeforeAll
	static void startServer() throws Exception
	{
		try (ServerSocket socket = new ServerSocket(0))
		{
			port = socket.getLocalPort();
		}
		// The application name is a path inside the temp dir, so the server's own files also land
		// there.
		server = new ServerBuilderAsync().setApplicationName(new File(dir, "server").getPath()).setServerAddress("127.0.0.1").setPort(port)
				.setMaxGlobalConnectionSlots(8).setMaxUserConnectionSlots(8).buildProduct();
		// One group for everything: device and sensor permissions are added to it below, and users
		// receive access only by joining it.
		IUserGroup group = UserGroupFactory.createNewInstance("users");
		for (ADevice device : Arrays.asList(
				DeviceFactory.createNewInstance(new GenericOnConfiguration("switch-1", "switch-1-on", ADevice.DeviceState.SAFE, "Light", null,
						Enumerations.SensorName.SUBTYPE_ON.GENERIC, OnSensor.State.OFF)),
				DeviceFactory.createNewInstance(new GenericDimmerConfiguration("dimmer-1", "dimmer-1-value", ADevice.DeviceState.SAFE, "Dimmer", null, 50, 0, 100, 1)),
				DeviceFactory.createNewInstance(new GenericTemperatureConfiguration(Enumerations.SensorName.SUBTYPE_TEMPERATURE.INNER, "temp-1", "temp-1-value",
						ADevice.DeviceState.SAFE, "Room", null, 21.5, -20, 60, 0.1, "C"))))
		{
			// addObject returns the identifier that the permission is keyed on. Each sensor is
			// also given permissions through its own identifier, so a group member can reach both
			// the device and its sensors.
			group.addPermissions(server.getObjectManager().addObject(device), EnumSet.allOf(Permission.class));
			for (ISensor sensor : device.getSensors())
			{
				group.addPermissions(server.getObjectManager().getIdentifierInstance(sensor), EnumSet.allOf(Permission.class));
			}
		}
		server.getUserGroupManager().addObject(group);
		// Two users join the group. Only pwuser has its password changed by a test, so demo keeps
		// "secret" whatever order the tests run in.
		for (String[] user : new String[][] { { "demo", "secret" }, { "pwuser", "old" } })
		{
			IUserCredential credential = AUserCredentialFactory.createNewInstance(user[0], user[1]);
			credential.joinGroup(group.getID());
			server.getUserCredentialManager().addObject(credential);
		}
		// nobody joins no group, so it holds no permissions; k2UserWithoutPermissionsGetsNoDevices
		// depends on that.
		server.getUserCredentialManager().addObject(AUserCredentialFactory.createNewInstance("nobody", "none"));
		// Called after every device, group and user is registered, and before serve() accepts
		// clients.
		server.getObjectManager().rebuildUserObjectCache();
		server.serve();
	}

	@AfterAll
	static void stopServer()
	{
		server.shutdown();
	}

	@Test
	void k1LoginWithPasswordAndWrongPasswordIsRefused() throws Exception
	{
		// connect returns after its three-second wait even when the login fails, so the state is
		// checked here and close still releases the client.
		Client wrong = connect("k1-wrong", "demo", "not-the-password", null, null);
		assertNotEquals(ITransceiver.TransceiverState.READY, wrong.getConnectionState());
		close(wrong);

		Client client = connect("k1", "demo", "secret", null, null);
		assertEquals(ITransceiver.TransceiverState.READY, client.getConnectionState());
		close(client);
	}

	@Test
	void k2CommandsReachTheirExecutorsAndResultsComeBack() throws Exception
	{
		Client client = connect("k2", "demo", "secret", null, null);

		// The TreeSet matches deviceIds, which returns a sorted set, so the comparison does not
		// depend on the order the server lists the devices in.
		assertEquals(new TreeSet<>(Arrays.asList("dimmer-1", "switch-1", "temp-1")), deviceIds(send(client, new GetAllObjectsCommand())));
		// excluding a group none of them is in leaves all devices
		assertEquals(new TreeSet<>(Arrays.asList("dimmer-1", "switch-1", "temp-1")), deviceIds(send(client, new GetDevicesCommand(true, true, "7"))));

		// The server-side sensor is read afterwards, which shows the command changed the server's
		// object and did not only produce an OK reply.
		assertInstanceOf(OkResult.class, send(client, new ValueCommand("dimmer-1", "dimmer-1-value", 75)));
		AValueSensor dimmer = (AValueSensor) SensorIdentifier.createIdentifierInstance("dimmer-1", "dimmer-1-value", server.getEnvironment()).getObjectInstance();
		assertEquals(75.0, dimmer.getValue());

		// SetStringsCommand built with no arguments is answered with an UnsupportedResult, not
		// with an error or a timeout.
		assertInstanceOf(UnsupportedResult.class, send(client, new SetStringsCommand()));

		// Filtering by sensor id returns exactly that sensor, even though every device is visible
		// to demo.
		ObjectContainer sensors = (ObjectContainer) ((ObjectResult) send(client, new GetSensorsCommand("dimmer-1-value"))).getObject();
		assertEquals(List.of("dimmer-1-value"), sensors.getObjects().stream().map(s -> ((ISensor) s).getSensorID()).toList());
		close(client);
	}

	@Test
	void identifierKeepsPlusSpaceAndPercentOfIds() throws Exception
	{
		SensorIdentifier id = SensorIdentifier.createIdentifierInstance("a+b c", "50%", server.getEnvironment());
		assertEquals("a+b c", id.getDeviceID());
		assertEquals("50%", id.getSensorID());
	}

	@Test
	void k2ChangePasswordMakesTheNextLoginNeedTheNewOne() throws Exception
	{
		Client client = connect("k2-pw", "pwuser", "old", null, null);
		// The password change is made while logged in as pwuser itself.
		assertInstanceOf(OkResult.class, send(client, new ChangePasswordCommand("new")));
		close(client);

		// Every client gets its own application name, so its session file is fresh and it must log
		// in with a password.
		Client old = connect("k2-pw-old", "pwuser", "old", null, null);
		assertNotEquals(ITransceiver.TransceiverState.READY, old.getConnectionState());
		close(old);
		Client renewed = connect("k2-pw-new", "pwuser", "new", null, null);
		assertEquals(ITransceiver.TransceiverState.READY, renewed.getConnectionState());
		close(renewed);
	}

	@Test
	void k2UserWithoutPermissionsGetsNoDevices() throws Exception
	{
		// the server runs the server object manager, which filters by the user's permissions
		Client client = connect("k2-nobody", "nobody", "none", null, null);
		assertEquals(Collections.emptySet(), deviceIds(send(client, new GetAllObjectsCommand())));
		close(client);
	}

	@Test
	void k3ObjectUpdatedOnTheServerReachesTheClient() throws Exception
	{
		Client client = connect("k3", "demo", "secret", null, null);
		// Copy-on-write because the listener adds from a client thread while this thread polls and
		// reads.
		final List<Object> received = new CopyOnWriteArrayList<>();
		client.registerObjectListener(new IObjectListener()
		{
			@Override
			public void objectReceived(String tag, Object message)
			{
				received.add(message);
			}

			@Override
			public Set<String> getTags()
			{
				// Only messages tagged RECEIVED_OBJECT reach this listener.
				return Collections.singleton(Enumerations.OBJECT_BUS_TAGS.RECEIVED_OBJECT.name());
			}
		});

		SensorIdentifier temperature = SensorIdentifier.createIdentifierInstance("temp-1", "temp-1-value", server.getEnvironment());
		AValueSensor sensor = (AValueSensor) temperature.getObjectInstance();
		// The value is changed on the server-side instance and then pushed with updateObject. The
		// client learns of it only through the object bus.
		sensor.setValue(23.5);
		temperature.updateObject(sensor);

		// Polls for up to 100 × 50 ms = 5 s. If nothing arrives, received.get(0) throws and the
		// test fails.
		for (int i = 0; i < 100 && received.isEmpty(); i++)
		{
			Thread.sleep(50);
		}
		assertEquals(23.5, ((AValueSensor) received.get(0)).getValue());
		close(client);
	}

	@Test
	void k4SecondConnectResumesTheSavedSession() throws Exception
	{
		Client first = connect("k4", "demo", "secret", null, null);
		// Read before close, because close disconnects and shuts the client down.
		String sessionID = first.getSession().getSessionID();
		close(first);
		// The session file name is the application name with "_sessions.bin" appended, here k4 +
		// "_sessions.bin".
		assertTrue(new File(dir, "k4_sessions.bin").exists());

		// The same name "k4" makes the second client read the file the first one wrote.
		Client second = connect("k4", "demo", "secret", null, null);
		assertEquals(ITransceiver.TransceiverState.READY, second.getConnectionState());
		assertEquals(sessionID, second.getSession().getSessionID());
		close(second);
	}

	@Test
	void k5PlainCompressedAndEncryptedTransportCarryTheSameCommand() throws Exception
	{
		// Covers every compression and encryption pair. The name includes both types, so no pair
		// reuses another pair's saved session.
		for (Enumerations.CompressionType compression : Enumerations.CompressionType.values())
		{
			for (Enumerations.EncryptionType encryption : Enumerations.EncryptionType.values())
			{
				Client client = connect("k5-" + compression + "-" + encryption, "demo", "secret", compression, encryption);
				ChannelWorker channel = client.getTransceiver().getChannelHandler();
				// The channel has a compression object only when DEFLATE was agreed, and a cipher
				// only when AES was agreed; otherwise each is null.
				assertEquals(compression == Enumerations.CompressionType.DEFLATE, channel.getCompression() != null);
				assertEquals(encryption == Enumerations.EncryptionType.AES, channel.getCipher() != null);
				// demo sees all three devices; the message names the pair that failed.
				assertEquals(3, deviceIds(send(client, new GetAllObjectsCommand())).size(), compression + "/" + encryption);
				close(client);
			}
		}
	}

	/** The server's pools schedule their monitors and cleaners: a task scheduled while no scheduler runs starts one. */
	@Test
	void taskScheduledOnAnIdlePoolRuns() throws Exception
	{
		DynamicScheduledCachedThreadPoolExecutor pool = new DynamicScheduledCachedThreadPoolExecutor("idle", 1, 1);
		CountDownLatch ran = new CountDownLatch(1);
		// A zero delay means the task is due at once. The latch waits up to 5 s for it to run.
		pool.scheduleOnce(ran::countDown, 0, TimeUnit.MILLISECONDS);
		assertTrue(ran.await(5, TimeUnit.SECONDS));
		pool.shutdown();
	}

	/** Work still waiting for a thread at shutdown starts no new scheduler, and shutdownNow hands it back. */
	@Test
	void shutdownStartsNoSchedulerAndShutdownNowReturnsTheWaitingWork() throws Exception
	{
		DynamicScheduledCachedThreadPoolExecutor pool = new DynamicScheduledCachedThreadPoolExecutor("closing", 1, 1);
		CountDownLatch release = new CountDownLatch(1);
		// This task holds its thread until release opens, so the second task is still waiting when
		// shutdown is called.
		pool.execute(() -> {
			try
			{
				release.await();
			}
			catch (InterruptedException e)
			{
				Thread.currentThread().interrupt();
			}
		});
		Runnable waiting = () -> {};
		pool.execute(waiting);
		pool.shutdown();
		release.countDown();
		// After shutdown, the blocked task finishes once released. The waiting task is not run,
		// and the pool still terminates.
		assertTrue(pool.awaitTermination(5, TimeUnit.SECONDS));
		assertFalse(pool.schedulerIsRunning());
		// shutdownNow returns the task that never ran, as the same Runnable instance.
		assertEquals(List.of(waiting), pool.shutdownNow());
	}

	/** A transmission answered with a progress result takes the statuses that follow for that progress. */
	@Test
	void progressStatusReachesTheTransmissionAnsweredWithAProgress() throws Exception
	{
		// Uses the server's transmission manager directly, with no client or network involved.
		ITransmissionManager manager = server.getEnvironment().getTransmissionManager();
		Transmission transmission = new Transmission(new TransmissionObject(manager.getUniqueTransmissionId(), new GetAllObjectsCommand()));
		TransmissionIdentifier id = manager.addObject(transmission);
		// Answering the transmission with a ProgressResult ties the progress id "progress-1" to
		// it.
		assertTrue(manager.attachResult(id.getTransmissionID(), new ProgressResult("progress-1")));

		// A status carrying the same progress id is routed to that transmission, which then
		// reports itself finished.
		assertTrue(manager.attachProgressStatus(new ProgressStatus("progress-1", ProgressStatus.STATE.FINISHED)));
		assertTrue(transmission.getProgress().isFinished());
	}

	@Test
	void tapFunctionsBelongToTheTFExtension()
	{
		assertEquals(Enumerations.EXTENSION_ID.TF.getId(), server.getExtensionManager().getObjectExtensionID(new TapFunction()));
	}

	/**
	 * Connects a client named <code>name</code> whose files go to the temp dir; waits up to three
	 * seconds for the login.
	 */
	private static Client connect(String name, String user, String password, Enumerations.CompressionType compression,
			Enumerations.EncryptionType encryption) throws InterruptedException
	{
		// The application name decides where the client's credential and session files are kept,
		// here in the temp dir.
		Client client = new ClientBuilderAsync().setApplicationName(new File(dir, name).getPath()).setServer("127.0.0.1").setPort(port).setUser(user)
				.setPassword(password).buildProduct();
		// the server takes the first of the client's types it supports
		if (compression != null)
		{
			List<Enumerations.CompressionType> compressions = client.getEnvironment().getSettings().getCompressions();
			// Moves the requested type to the front of the client's list so the server picks it.
			// If the type were missing from the list, indexOf would return -1 and swap would
			// throw.
			Collections.swap(compressions, 0, compressions.indexOf(compression));
		}
		if (encryption != null)
		{
			List<Enumerations.EncryptionType> encryptions = client.getEnvironment().getSettings().getEncryptions();
			Collections.swap(encryptions, 0, encryptions.indexOf(encryption));
		}
		client.connect();
		// Waits up to 150 × 20 ms = 3 s for READY. It returns either way, so callers assert the
		// state themselves.
		for (int i = 0; i < 150 && client.getConnectionState() != ITransceiver.TransceiverState.READY; i++)
		{
			Thread.sleep(20);
		}
		return client;
	}

	private static Result send(Client client, Command command) throws Exception
	{
		TransmissionIdentifier transmission = client.sendCommand(command).getTransmissionIdentifier(true);
		// Polls up to 250 × 20 ms = 5 s. A null result is returned as is, and the caller's cast or
		// assertion then fails.
		for (int i = 0; i < 250 && transmission.getResult() == null; i++)
		{
			Thread.sleep(20);
		}
		return transmission.getResult();
	}

	private static Set<String> deviceIds(Result result)
	{
		// Expects an ObjectResult holding an ObjectContainer; any other result fails here with a
		// cast error.
		ObjectContainer container = (ObjectContainer) ((ObjectResult) result).getObject();
		Set<String> ids = new TreeSet<>();
		// Iterates over a copy of the container's object list. The sorted set also merges
		// duplicate device ids.
		for (IIdentifiableApiObject object : new ArrayList<>(container.getObjects()))
		{
			ids.add(((ADevice) object).getDeviceID());
		}
		return ids;
	}

	private static void close(Client client)
	{
		// disconnect is called only on a live connection, but shutdown runs for every client,
		// including ones whose login was refused.
		if (client.getConnectionState() == ITransceiver.TransceiverState.READY)
		{
			client.disconnect();
		}
		client.shutdown();
	}
}
