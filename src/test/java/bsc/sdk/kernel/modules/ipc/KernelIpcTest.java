/*
 * Starts two kernels in one JVM: one loads an IPC server on a free loopback port and the other
 * loads an IPC client that connects to it. Each kernel also loads an Answerer module. A
 * RemoteExecutionRequest posted on one kernel is answered by the other kernel's Answerer, and the
 * test reads the answer from the Echo it posted. The port is found before either kernel is built
 * and is kept in one static field that both service subclasses return. The test then stops and
 * starts the server's IPC service and checks that the client passes through PENDING to CONNECTED
 * and answers again.
 */
package bsc.sdk.kernel.modules.ipc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import bsc.sdk.kernel.AApplicationKernel;
import bsc.sdk.kernel.bus.messages.kernel.ipc.RemoteExecutionRequest;
import bsc.sdk.kernel.bus.messages.kernel.ipc.StartIpcService;
import bsc.sdk.kernel.bus.messages.kernel.ipc.StopIpcService;
import bsc.sdk.kernel.impl.DefaultClientKernel;
import bsc.sdk.kernel.modules.ipc.AIPCSocketClient.IPC_STATE;
import bsc.sdk.kernel.modules.ipc.messages.IPCStatusMessage;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.engio.mbassy.listener.Handler;

import org.junit.jupiter.api.Test;

/** N4: two kernels on loopback, one serving IPC, one connected to it, run requests on each other. */
public class KernelIpcTest
{
	/**
	 * Shared by TestServer and TestClient through getServicePort, so it must be set before either
	 * kernel is constructed.
	 */
	static int port;

	/** A request filled on the remote side. */
	public static class Echo implements IPCObject<Echo>
	{
		public String question;
		public String answer;

		public Echo()
		{
		}

		Echo(String question)
		{
			this.question = question;
		}

		/**
		 * Copies both fields from the other Echo, so the object the caller holds ends up with the
		 * answer that was filled on the remote side.
		 */
		@Override
		public void adoptValues(Echo other)
		{
			question = other.question;
			answer = other.answer;
		}
	}

	public static class TestServer extends IPCServer
	{
		public TestServer(AApplicationKernel kernel)
		{
			super(kernel);
		}

		@Override
		protected int getServicePort()
		{
			return port;
		}
	}

	public static class TestClient extends IPCClient
	{
		public TestClient(AApplicationKernel kernel)
		{
			super(kernel);
		}

		@Override
		protected int getServicePort()
		{
			return port;
		}
	}

	/** Answers requests arriving over IPC and records the client's IPC states. */
	public static class Answerer extends AApplicationKernel.KernelModule
	{
		/**
		 * Written by the state handler and read and cleared by the test's polling, so a list that
		 * tolerates concurrent reads and writes is used.
		 */
		final List<IPC_STATE> states = new CopyOnWriteArrayList<>();

		public Answerer(AApplicationKernel kernel)
		{
			super(kernel);
		}

		@Override
		public void init()
		{
			subscribeMessageListener(IPCObject.class, this);
		}

		@Override
		public void unload()
		{
		}

		@Handler
		public void answer(Echo echo)
		{
			// Appends the simple name of the answering kernel's class, e.g. "ping answered by
			// ServerKernel", so the asserts show which side ran the request.
			echo.answer = echo.question + " answered by " + kernel.getClass().getSimpleName();
		}

		@Handler
		public void state(IPCStatusMessage status)
		{
			states.add(status.getState());
		}

		void post(Object message)
		{
			// Posts with now(); ask reads echo.answer right after this returns, so the remote
			// answer must already be copied in by then.
			postKernelMessage(message).now();
		}
	}

	public static class ServerKernel extends DefaultClientKernel
	{
		public ServerKernel()
		{
			super(TestServer.class, Answerer.class);
		}
	}

	public static class ClientKernel extends DefaultClientKernel
	{
		public ClientKernel()
		{
			super(TestClient.class, Answerer.class);
		}
	}

	static Echo ask(Answerer from, String question)
	{
		Echo echo = new Echo(question);
		from.post(new RemoteExecutionRequest(echo, true));
		return echo;
	}

	/**
	 * Polls every 20 ms until the state is recorded or the deadline passes, and returns quietly on
	 * timeout, so the following assert is what fails.
	 */
	static void waitFor(Answerer client, IPC_STATE state, long millis) throws InterruptedException
	{
		long end = System.currentTimeMillis() + millis;
		while (!client.states.contains(state) && System.currentTimeMillis() < end)
		{
			Thread.sleep(20);
		}
	}

	@Test
	void requestsRunOnTheOtherKernelAndClientReconnectsAfterServerRestart() throws Exception
	{
		// Binding port 0 yields a free port; the socket is closed at once so the IPC server can
		// bind that same port.
		try (ServerSocket free = new ServerSocket(0))
		{
			port = free.getLocalPort();
		}
		ServerKernel serverKernel = new ServerKernel();
		ClientKernel clientKernel = new ClientKernel();
		Answerer server = serverKernel.getModule(Answerer.class);
		Answerer client = clientKernel.getModule(Answerer.class);
		try
		{
			waitFor(client, IPC_STATE.CONNECTED, 5000);
			assertEquals("ping answered by ServerKernel", ask(client, "ping").answer);
			Thread.sleep(1200); // the server starts reading a new connection after one second
			assertEquals("pong answered by ClientKernel", ask(server, "pong").answer);

			// Cleared so the list afterwards holds only the states caused by the restart.
			client.states.clear();
			server.post(new StopIpcService());
			server.post(new StartIpcService());
			waitFor(client, IPC_STATE.CONNECTED, 8000);
			// Expects exactly PENDING then CONNECTED, in that order and with no repeats or other
			// states in between.
			assertEquals(List.of(IPC_STATE.PENDING, IPC_STATE.CONNECTED), client.states);
			assertEquals("again answered by ServerKernel", ask(client, "again").answer);
		}
		finally
		{
			clientKernel.shutdown();
			serverKernel.shutdown();
		}
	}
}
