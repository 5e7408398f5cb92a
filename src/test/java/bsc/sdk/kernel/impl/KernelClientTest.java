/*
 * Runs an SDK server on a free loopback port, with four devices and a user whose group holds every
 * permission on them and on their sensors. The test's kernel clients then connect to that server.
 * Analyser records transceiver states, failure messages, received objects and command results into
 * the shared seen list, which the tests poll with waitFor. Validator keeps the object container
 * from its results. The tests share one server, so each test that uses seen clears it first.
 */
package bsc.sdk.kernel.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bsc.api.Enumerations;
import bsc.api.IIdentifiableApiObject;
import bsc.api.basic.container.ObjectContainer;
import bsc.api.basic.model.ADevice;
import bsc.api.basic.model.ISensor;
import bsc.api.modules.core.commands.GetAllObjectsCommand;
import bsc.api.modules.core.model.sensor.AValueSensor;
import bsc.api.modules.core.model.sensor.state.OnSensor;
import bsc.api.transport.result.ObjectResult;
import bsc.api.transport.result.OkResult;
import bsc.sdk.api.application.server.Server;
import bsc.sdk.api.application.server.ServerBuilderAsync;
import bsc.sdk.api.objects.device.DeviceFactory;
import bsc.sdk.api.objects.device.type.dimmer.configuration.GenericDimmerConfiguration;
import bsc.sdk.api.objects.device.type.switches.configuration.GenericOnConfiguration;
import bsc.sdk.api.objects.device.type.temperature.configuration.GenericTemperatureConfiguration;
import bsc.sdk.api.objects.manager.SensorIdentifier;
import bsc.sdk.api.user.credential.AUserCredentialFactory;
import bsc.sdk.api.user.credential.IUserCredential;
import bsc.sdk.api.user.credential.manager.UserCredentialIdentifier;
import bsc.sdk.api.user.group.IUserGroup;
import bsc.sdk.api.user.group.Permission;
import bsc.sdk.api.user.group.UserGroupFactory;
import bsc.sdk.kernel.bus.messages.kernel.io.ReceivedObject;
import bsc.sdk.kernel.bus.messages.kernel.io.ReceivedResult;
import bsc.sdk.kernel.bus.messages.kernel.io.TransceiverExceptionOccurred;
import bsc.sdk.kernel.bus.messages.kernel.io.TransceiverState;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.engio.mbassy.listener.Handler;

import org.apache.commons.codec.digest.DigestUtils;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/** N2, N3: the kernel clients log in to an SDK server on loopback, exchange objects and commands, validate its devices. */
public class KernelClientTest
{
	/**
	 * The clients' bus handlers write to this list and the test thread reads it, hence a
	 * copy-on-write list.
	 */
	static final List<Object> seen = new CopyOnWriteArrayList<>();
	static Server server;
	static int port;
	/**
	 * The value is captured when the class loads, before the server can create the file, so
	 * teardown deletes sessions.bin only if the tests created it.
	 */
	static boolean sessionsExisted = new File("sessions.bin").exists();

	/** The analyser client, recording what reaches its kernel bus. */
	public static class Analyser extends ConnectionAnalyserClient
	{
		public Analyser(String password)
		{
			// The client connects as user kernel to the port chosen in startServer, so an Analyser
			// must be built only after that setup has run.
			super("kernel", password, "127.0.0.1", port);
		}

		@Handler
		public void state(TransceiverState state)
		{
			// Only the state enum is stored, so the tests look states up with seen.contains.
			seen.add(state.getState());
		}

		@Handler
		public void failure(TransceiverExceptionOccurred failure)
		{
			seen.add(failure.getException().getMessage());
		}

		@Handler
		public void received(ReceivedObject object)
		{
			seen.add(object);
		}

		@Handler
		public void result(ReceivedResult result)
		{
			seen.add(result.getObject());
		}
	}

	/** The validator client, keeping the objects it validated. */
	public static class Validator extends DeviceValidatorClient
	{
		/**
		 * The container is static so the test can read it after construction; each ObjectContainer
		 * result overwrites it.
		 */
		static ObjectContainer container;

		public Validator()
		{
			super("kernel", "secret", "127.0.0.1", port);
		}

		@Handler
		public void result(ReceivedResult result)
		{
			if (result.getObject() instanceof ObjectResult && ((ObjectResult) result.getObject()).getObject() instanceof ObjectContainer)
			{
				container = (ObjectContainer) ((ObjectResult) result.getObject()).getObject();
			}
		}
	}

	/** The server of the SDK example; the kernel clients send the SHA-256 hex of the password, which the server keeps as the user's password. */
	@BeforeAll
	static void startServer(@TempDir Path dir) throws Exception
	{
		// Binding port 0 makes the OS pick a free port, which is read and then released for the
		// server to bind.
		try (ServerSocket free = new ServerSocket(0))
		{
			port = free.getLocalPort();
		}
		server = new ServerBuilderAsync().setApplicationName(dir.resolve("server").toString()).setServerAddress("127.0.0.1").setPort(port).buildProduct();
		IUserGroup group = UserGroupFactory.createNewInstance("users");
		List<ADevice> made = new ArrayList<>();
		made.add(DeviceFactory.createNewInstance(new GenericOnConfiguration("switch-1", "switch-1-on", ADevice.DeviceState.SAFE, "Light", null,
				Enumerations.SensorName.SUBTYPE_ON.GENERIC, OnSensor.State.OFF)));
		made.add(DeviceFactory.createNewInstance(new GenericDimmerConfiguration("dimmer-1", "dimmer-1-value", ADevice.DeviceState.SAFE, "Dimmer", null, 50, 0, 100, 1)));
		made.add(DeviceFactory.createNewInstance(new GenericTemperatureConfiguration(Enumerations.SensorName.SUBTYPE_TEMPERATURE.INNER, "temp-1",
				"temp-1-value", ADevice.DeviceState.SAFE, "Room", null, 21.5, -20, 60, 0.1, "°C")));
		made.add(DeviceFactory.createNewInstance(new GenericOnConfiguration("switch-2", "switch-2-on", ADevice.DeviceState.SAFE, "Fan", null,
				Enumerations.SensorName.SUBTYPE_ON.GENERIC, OnSensor.State.OFF)));
		for (ADevice device : made)
		{
			// Permissions are granted on the identifier that addObject returns, and each sensor
			// gets its own grant, so the user may see both device and sensor objects.
			group.addPermissions(server.getObjectManager().addObject(device), EnumSet.allOf(Permission.class));
			for (ISensor sensor : device.getSensors())
			{
				group.addPermissions(server.getObjectManager().getIdentifierInstance(sensor), EnumSet.allOf(Permission.class));
			}
		}
		server.getUserGroupManager().addObject(group);
		// The stored password is the upper-case SHA-256 hex of "secret", the value it is compared
		// with when a client sends that password.
		IUserCredential credential = AUserCredentialFactory.createNewInstance("kernel", DigestUtils.sha256Hex("secret").toUpperCase());
		credential.joinGroup(group.getID());
		UserCredentialIdentifier user = server.getUserCredentialManager().addObject(credential);
		// The cache is rebuilt after every device, group and credential has been added, so it
		// covers all of them.
		server.getObjectManager().rebuildUserObjectCache();
		server.serve();
		// a client that logs in while the rebuild runs gets its objects in one container (ReceivedMisc), not one by one
		server.getObjectManager().waitForUserObjectCacheRebuild(user);
	}

	@AfterAll
	static void stopServer()
	{
		server.shutdown();
		if (!sessionsExisted)
		{
			new File("sessions.bin").delete();
		}
	}

	static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException
	{
		// Polls up to 200 times at 50 ms, about 10 seconds, and returns without error on timeout,
		// so callers assert the condition afterwards.
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++)
		{
			Thread.sleep(50);
		}
	}

	static ObjectContainer container()
	{
		// Returns the first container result recorded, or null while none has arrived.
		for (Object o : seen)
		{
			if (o instanceof ObjectResult && ((ObjectResult) o).getObject() instanceof ObjectContainer)
			{
				return (ObjectContainer) ((ObjectResult) o).getObject();
			}
		}
		return null;
	}

	@Test
	void analyserLogsInReceivesAndAcknowledgesObjectsAndGetsCommandResults() throws Exception
	{
		seen.clear();
		Analyser analyser = new Analyser("secret");
		try
		{
			// WORK marks a completed login. The assertion repeats the condition because waitFor
			// does not report a timeout.
			waitFor(() -> seen.contains(TransceiverState.STATE.WORK));
			assertTrue(seen.contains(TransceiverState.STATE.WORK), seen::toString);

			SensorIdentifier temperature = SensorIdentifier.createIdentifierInstance("temp-1", "temp-1-value", server.getEnvironment());
			// The value is changed through the server's identifier, which leads the server to push
			// the updated sensor to the logged-in analyser.
			AValueSensor sensor = (AValueSensor) temperature.getObjectInstance();
			sensor.setValue(23.5);
			temperature.updateObject(sensor);
			waitFor(() -> seen.stream().anyMatch(o -> o instanceof ReceivedObject));
			ReceivedObject received = (ReceivedObject) seen.stream().filter(o -> o instanceof ReceivedObject).findFirst().get();
			assertEquals(23.5, ((AValueSensor) received.getObject()).getValue());
			// getResult must be an OkResult, which the test name calls the client's
			// acknowledgement of the pushed object.
			assertInstanceOf(OkResult.class, received.getResult());

			analyser.sendCommand(new GetAllObjectsCommand());
			waitFor(() -> container() != null);
			List<String> ids = new ArrayList<>();
			for (IIdentifiableApiObject object : container().getObjects())
			{
				if (object instanceof ADevice)
				{
					ids.add(((ADevice) object).getDeviceID());
				}
			}
			// containsAll allows the container to hold other objects besides the four devices
			// added in setup.
			assertTrue(ids.containsAll(List.of("switch-1", "dimmer-1", "temp-1", "switch-2")), ids::toString);
		}
		finally
		{
			// Disconnect and shutdown run in finally so that a failed assertion does not leave the
			// client connected for the next test.
			analyser.disconnect();
			analyser.shutdown();
		}
	}

	@Test
	void analyserWithWrongPasswordIsRefused() throws Exception
	{
		seen.clear();
		Analyser analyser = new Analyser("wrong");
		// A refused login passes AUTH and ends in TERMINATED without reaching WORK. The client is
		// shut down before the assertions, so it is released even if they fail.
		waitFor(() -> seen.contains(TransceiverState.STATE.TERMINATED));
		analyser.disconnect();
		analyser.shutdown();
		assertTrue(seen.contains(TransceiverState.STATE.AUTH) && seen.contains(TransceiverState.STATE.TERMINATED), seen::toString);
		assertFalse(seen.contains(TransceiverState.STATE.WORK), seen::toString);
	}

	/**
	 * The validator logs in, fetches all objects and checks each device's teach-in reference id. This server's teach-in
	 * extension gives every device its placeholder reference id, which the catalogue does not know: all four are dropped.
	 */
	@Test
	@Timeout(value = 30, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
	void validatorChecksTheServersDevicesByReferenceId()
	{
		Validator validator = new Validator();
		// finished must already be true when the constructor returns. The timeout, on a separate
		// thread, ends the test if construction hangs.
		assertTrue(validator.finished);
		assertTrue(Validator.container.getObjects().isEmpty(), Validator.container.getObjects()::toString);
	}
}
