/*
 * Checks a kernel through modules that write what happens into a static list. A FileKernel is
 * built with CORE, two recording modules and the id pool manager, and the list shows the load
 * order that priorities and dependencies give. Messages posted by Sender pass through the kernel
 * bus filters to CORE, the id pool manager and Connector, and a String goes over the module bus. A
 * setting written on the first run is saved through FileSettings and read back by a second kernel.
 * Further tests check the pool's scheduler timing and shutdown, and that the shipped kernels load
 * their modules.
 */
package bsc.sdk.kernel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bsc.api.basic.commands.Command;
import bsc.api.modules.core.commands.GetAllObjectsCommand;
import bsc.api.modules.timer.commands.GetTimersCommand;
import bsc.api.transport.result.OkResult;
import bsc.sdk.kernel.bus.filter.ObjectContainerFilter;
import bsc.sdk.kernel.bus.filter.ObjectTargetFilter;
import bsc.sdk.kernel.bus.messages.kernel.io.SendCommand;
import bsc.sdk.kernel.bus.messages.module.handler.HandleCommand;
import bsc.sdk.kernel.bus.messages.module.idpool.RequestNewIdPool;
import bsc.sdk.kernel.executors.DynamicScheduledCachedThreadPoolExecutor;
import bsc.sdk.kernel.impl.BasicApiKernel;
import bsc.sdk.kernel.impl.DefaultClientKernel;
import bsc.sdk.kernel.impl.MinimalisticServerKernel;
import bsc.sdk.kernel.modules.IKernelModule;
import bsc.sdk.kernel.modules.api.CAMERA;
import bsc.sdk.kernel.modules.api.CORE;
import bsc.sdk.kernel.modules.api.OVENTROP;
import bsc.sdk.kernel.modules.api.TIMER;
import bsc.sdk.kernel.modules.idpool.IdPool;
import bsc.sdk.kernel.modules.idpool.IdPoolManager;
import bsc.sdk.kernel.modules.idpool.IdPoolSettings;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import net.engio.mbassy.listener.Filter;
import net.engio.mbassy.listener.Handler;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** N1: a kernel loads its modules in order, carries bus messages through its filters, keeps its settings, shuts down. */
public class KernelTest
{
	/**
	 * Static because the kernel builds the modules itself; init and unload add to it in call
	 * order, and the test clears it first.
	 */
	static final List<String> loaded = new ArrayList<>();
	/**
	 * Static because the kernel creates FileSettings through its annotation and cannot pass it a
	 * path, so the test sets this before building a kernel.
	 */
	static File settingsFile;

	/** Settings persisted in a properties file, as an application supplies them. */
	public static class FileSettings extends AKernelSettings
	{
		@Override
		public boolean importSettings(String... args)
		{
			Properties p = new Properties();
			try (FileReader in = new FileReader(settingsFile))
			{
				p.load(in);
			}
			catch (IOException e)
			{
				// On the first run the file does not exist yet, so loading fails and the settings
				// stay empty.
				return false;
			}
			// Copies each stored property into the kernel settings as a string.
			p.stringPropertyNames().forEach(k -> put(k, p.getProperty(k)));
			return true;
		}

		@Override
		public boolean exportSettings(String... args)
		{
			Properties p = new Properties();
			p.putAll(getAllSettings());
			try (FileWriter out = new FileWriter(settingsFile))
			{
				p.store(out, null);
				return true;
			}
			catch (IOException e)
			{
				return false;
			}
		}
	}

	/**
	 * The annotation makes the kernel use FileSettings for its settings.
	 */
	@IApplicationKernel.KernelSettings(settingsImpl = FileSettings.class)
	public static class FileKernel extends DefaultClientKernel
	{
		public FileKernel(Class<?>... modules)
		{
			super(modules);
		}
	}

	public abstract static class Recording extends AApplicationKernel.KernelModule
	{
		final List<Object> received = new ArrayList<>();

		Recording(AApplicationKernel kernel)
		{
			super(kernel);
		}

		@Override
		public void init()
		{
			loaded.add(getClass().getSimpleName());
		}

		@Override
		public void unload()
		{
			loaded.add("unload " + getClass().getSimpleName());
		}
	}

	/**
	 * Low priority, yet it is loaded first because Connector lists it as a dependency.
	 */
	@IKernelModule.ModuleSettings(loadingPriority = -5)
	public static class Dependency extends Recording
	{
		Dependency(AApplicationKernel kernel)
		{
			super(kernel);
		}
	}

	public static class TargetFilter extends ObjectTargetFilter
	{
		public TargetFilter()
		{
			// Targets are registered under the key "connections" while the kernel runs; only
			// messages whose target is registered pass.
			super("connections");
		}
	}

	/** Takes the class Command itself only. */
	@ObjectContainerFilter.ObjectContainerFilterSettings(supportedClasses = Command.class, acceptSubclasses = false)
	public static class PlainCommandFilter extends ObjectContainerFilter
	{
	}

	@IKernelModule.ModuleSettings(loadingPriority = 10, dependencies = Dependency.class)
	public static class Connector extends Recording
	{
		Connector(AApplicationKernel kernel)
		{
			super(kernel);
		}

		@Override
		public void init()
		{
			super.init();
			// Writes "first run" when the setting is missing and "second run" when an earlier
			// kernel saved it.
			putKernelSetting("last", getKernelSetting("last") == null ? "first run" : "second run");
			// Subscribes this module to String messages on the module bus, which is separate from
			// the kernel messages the two filtered handlers receive.
			subscribeMessageListener(String.class, this);
		}

		@Handler(filters = @Filter(TargetFilter.class))
		public void send(SendCommand message)
		{
			received.add(message.getTarget());
		}

		@Handler(filters = @Filter(PlainCommandFilter.class))
		public void plain(HandleCommand message)
		{
			received.add(message.getObject());
		}

		@Handler
		public void text(String text)
		{
			received.add(text);
		}
	}

	@IKernelModule.ModuleSettings(loadingPriority = 5)
	public static class Sender extends Recording
	{
		Sender(AApplicationKernel kernel)
		{
			super(kernel);
		}

		void post(Object message)
		{
			// Results are asserted right after each call, so the handlers must have run by the
			// time now() returns.
			postKernelMessage(message).now();
		}

		void postToModuleBus(String text)
		{
			postMessage(String.class, text).now();
		}
	}

	@Test
	void kernelLoadsModulesCarriesMessagesAndKeepsSettings(@TempDir Path dir)
	{
		settingsFile = dir.resolve("kernel.properties").toFile();
		loaded.clear();
		FileKernel kernel = new FileKernel(CORE.class, Sender.class, Connector.class, IdPoolManager.class);
		// CORE and IdPoolManager do not record themselves. Dependency comes first as Connector's
		// dependency, then Connector with priority 10 before Sender with priority 5.
		assertEquals(List.of("Connector", "Sender"), loaded.subList(1, 3));
		assertEquals("Dependency", loaded.get(0));

		// request and reply: the id pool manager fills in the pool
		Sender sender = kernel.getModule(Sender.class);
		RequestNewIdPool request = new RequestNewIdPool(new IdPoolSettings("test", IdPool.GENERATOR_TYPE.RANDOM_GUID, 8));
		sender.post(request);
		// A RANDOM_GUID id is 36 characters, the length of the usual GUID text form.
		assertEquals(36, request.getNewIdPool().getId().length());

		// container filter: CORE answers its own commands only
		HandleCommand core = new HandleCommand("peer", new GetAllObjectsCommand(), null);
		HandleCommand timer = new HandleCommand("peer", new GetTimersCommand(), null);
		sender.post(core);
		sender.post(timer);
		assertInstanceOf(OkResult.class, core.getResult());
		// No module handles the timer command, since TIMER is not loaded, so no result is set.
		assertNull(timer.getResult());
		// (and the connector's filter without subclasses lets neither command through: see its list below)

		// targeted filter: only registered targets reach the handler
		Connector connector = kernel.getModule(Connector.class);
		// Only c1 is registered, so the c2 message is dropped. The key is removed after posting
		// because the registration is static and would otherwise carry over to other tests.
		ObjectTargetFilter.registerDynamicFilterValue("connections", "c1");
		sender.post(new SendCommand("c1", new GetAllObjectsCommand()));
		sender.post(new SendCommand("c2", new GetAllObjectsCommand()));
		sender.postToModuleBus("on the module bus");
		ObjectTargetFilter.unregisterDynamicFilterKey("connections");
		// The HandleCommand objects are missing from this list because PlainCommandFilter rejects
		// Command subclasses.
		assertEquals(List.of("c1", "on the module bus"), connector.received);

		assertTrue(kernel.unloadModule(Sender.class));
		assertTrue(loaded.contains("unload Sender"));
		kernel.shutdown();
		assertTrue(loaded.contains("unload Connector"));

		FileKernel again = new FileKernel(Connector.class);
		// The first kernel saved "first run", so Connector's init in this kernel finds a value and
		// writes "second run".
		assertEquals("second run", again.getKernelSetting("last"));
		again.shutdown();
	}

	/**
	 * A slot that frees after the scheduler looked for one, and before it sleeps, still gets the waiting task at
	 * once: the pool's look is held back until the running task has ended.
	 */
	@Test
	void schedulerRunsWorkThatArrivesBeforeItSleeps() throws Exception
	{
		CountDownLatch release = new CountDownLatch(1);
		CountDownLatch ran = new CountDownLatch(1);
		// The override makes a thread free up just after the scheduler has looked. On the
		// scheduler thread's second look, it opens release and spins until a thread is free, but
		// still returns the earlier answer.
		DynamicScheduledCachedThreadPoolExecutor pool = new DynamicScheduledCachedThreadPoolExecutor("late", 1, 1)
		{
			// Counts only the calls made on the scheduler thread, named "late->Scheduler" after
			// the pool.
			int schedulerLooks;

			@Override
			public boolean isAnyThreadReadyToUse()
			{
				boolean ready = super.isAnyThreadReadyToUse();
				// schedulerLooks++ == 1 holds on the second look only, so the release happens
				// exactly once.
				if (Thread.currentThread().getName().equals("late->Scheduler") && schedulerLooks++ == 1)
				{
					release.countDown();
					while (!super.isAnyThreadReadyToUse())
					{
						Thread.onSpinWait();
					}
				}
				return ready;
			}
		};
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
		pool.execute(ran::countDown);
		// Passes only if the scheduler finds the freed thread without going to sleep.
		assertTrue(ran.await(5, TimeUnit.SECONDS));
		pool.shutdown();
	}

	/** Work still waiting for a slot at shutdown starts no new scheduler, and shutdownNow hands it back. */
	@Test
	void shutdownStartsNoSchedulerAndShutdownNowReturnsTheWaitingWork() throws Exception
	{
		CountDownLatch release = new CountDownLatch(1);
		DynamicScheduledCachedThreadPoolExecutor pool = new DynamicScheduledCachedThreadPoolExecutor("closing", 1, 1);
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
		assertTrue(pool.awaitTermination(5, TimeUnit.SECONDS));
		assertFalse(pool.schedulerIsRunning());
		assertEquals(List.of(waiting), pool.shutdownNow());
	}

	@Test
	void shippedKernelsLoadTheirCameraTimerAndOventropModules()
	{
		File sessions = new File("sessions.bin");
		// The kernel may create sessions.bin in the working directory; the file is deleted
		// afterwards only if it did not exist before.
		boolean existed = sessions.exists();
		BasicApiKernel api = new BasicApiKernel();
		assertNotNull(api.getModule(CAMERA.class));
		assertNotNull(api.getModule(OVENTROP.class));
		assertFalse(api.unloadModule(IdPoolManager.class));
		api.shutdown();
		if (!existed)
		{
			sessions.delete();
		}

		MinimalisticServerKernel server = new MinimalisticServerKernel();
		assertNotNull(server.getModule(CAMERA.class));
		assertNotNull(server.getModule(TIMER.class));
		server.shutdown();
	}
}
