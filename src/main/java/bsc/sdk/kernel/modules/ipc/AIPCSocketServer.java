package bsc.sdk.kernel.modules.ipc;

import bsc.sdk.kernel.executors.DynamicScheduledCachedThreadPoolExecutor.ScheduledTask;
import bsc.sdk.kernel.modules.idpool.IdPool;
import bsc.sdk.kernel.modules.ipc.IPCSocketTransceiver.IPCSocketObjectListener;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The abstract implementation of an ipc socket server.
 * 
 * 
 */
public abstract class AIPCSocketServer implements Runnable, IPCSocketObjectListener {

    protected final Logger																			logger;
    protected final int																				port;
    protected ServerSocket																			socket			= null;
    protected boolean																				running			= true;
    protected Map<IPCSocketTransceiver, ScheduledTask>												transceivers;
    protected final String																			name;
    protected final InetAddress																		listenInterface;

    /**
     * Create a IP Socket Server (IPC Service) which listens on the loopback interface on given port.
     * 
     * @param port
     *            : the port on which to listen for clients.
     */
    protected AIPCSocketServer(int port) {
        // Listens on loopback, and the name falls back to the hex MD5 of the runtime class name.
        this(null, port, null);
    }

    /**
     * Create an ip socket server which listen on the given interface for
     * connections.
     * 
     * @param listenInterface
     *            : the interface to listen on.
     * @param port
     *            : the port to listen on for client connection requests.
     */
    protected AIPCSocketServer(InetAddress listenInterface, int port, String name) {
        // With no name given, every instance of the same subclass gets the same 32-character hex
        // name.
        this.name = name == null ? new String(Hex.encodeHex(DigestUtils.md5(getClass().getName()))) : name;
        this.logger = LoggerFactory.getLogger(getClass());
        this.transceivers = new HashMap<IPCSocketTransceiver, ScheduledTask>();
        // A null interface means loopback only, so remote hosts cannot connect unless an interface
        // is passed.
        this.listenInterface = listenInterface != null ? listenInterface : InetAddress.getLoopbackAddress();
        this.port = port;
        logger.trace("IPCSocketServer created with name: " + this.name);
    }

    /**
     * shedule the given task for execution after the delay.
     * 
     * @param runnable
     * @param executionDelay
     * @return
     */
    protected abstract ScheduledTask startTask (Runnable runnable, long executionDelay);

    /**
     * get the id pool. Create new if not exist
     * 
     * @return {@link IdPool}
     */
    protected abstract IdPool getIdPool ();

    @Override
    public void run () {
        ServerSocket serverSocket;
        int failedSocketCreations = 0;
        while (running) {
            // start server socket!
            serverSocket = getServerSocket();
            if (serverSocket != null) {
                // waiting for client!
                try {
                    logger.trace("waiting for client...");
                    // This blocks until a client connects. Closing the socket in shutdown makes it
                    // throw an IOException, which is logged, and the loop then ends because
                    // running is false.
                    Socket newSocket = serverSocket.accept();
                    logger.trace("incomming connection...");
                    IPCSocketTransceiver transceiver = new IPCSocketTransceiver(getIdPool(), newSocket, this);
                    // The transceiver starts after 50 ms. If no task is returned, it is never
                    // tracked, so shutdown and sendToAllClients skip it.
                    ScheduledTask task = startTask(transceiver, 50);
                    if (task != null) {
                        synchronized (transceivers) {
                            transceivers.put(transceiver, task);
                        }
                    }
                } catch (IOException e) {
                    logger.error(e.getMessage(), e);
                }
            } else {
                // failed to start server socket!
                failedSocketCreations++;
                try {
                    // Waits one second between creation attempts.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    logger.error(e.getMessage(), e);
                }
                // shutdown server if it failed to create socket
                if (failedSocketCreations > 10) {
                    logger.error("Failed 10 times to create serverSocket. Server will shutdown now!");
                    running = false;
                }
            }
        }
    }

    /**
     * returns the current instance of the server socket if available or create new server socket.
     * 
     * @return
     */
    protected ServerSocket getServerSocket () {
        if (socket == null) {
            try {
                // A backlog of 0 lets ServerSocket choose its default. Once created, the socket is
                // reused on every later call.
                socket = new ServerSocket(port, 0, listenInterface);
            } catch (IOException e) {
                logger.error(e.getMessage(), e);
            }
        }
        return socket;
    }

    /**
     * returns true if server is running
     * 
     * @return
     */
    public boolean isRunning () {
        return running;
    }

    /**
     * manually set the state of the running flag!
     * 
     * @param running
     */
    public void setRunning (boolean running) {
        this.running = running;
    }

    void start () {
    }

    /**
     * close the server socket
     */
    void shutdown () {
        running = false;
        // shutdown all transceivers
        Set<IPCSocketTransceiver> trans = new HashSet<>();
        synchronized (transceivers) {
            trans.addAll(transceivers.keySet());
        }
        final Iterator<IPCSocketTransceiver> itr = trans.iterator();
        while (itr.hasNext()) {
            itr.next().shutdown();
            itr.remove();
        }
        // close socket
        if (socket != null && !socket.isClosed()) {
            try {
                socket.close();
            } catch (IOException e) {
                logger.error(e.getMessage(), e);
            }
        } else {
            logger.error("Dead socket detected!");
        }
    }

    @Override
    public void socketClosed (IPCSocketTransceiver source) {
        synchronized (transceivers) {
            // Requires that source was registered by run. Its task is cancelled before the entry
            // is dropped.
            transceivers.get(source).cancel();
            transceivers.remove(source);
        }
    }

    /**
     * send IPC object to all available clients!
     * 
     * @param object
     *            : the object to send to client (the object will be executed remotely on the client!)
     * @param waitForRemoteExecution
     */
    public void sendToAllClients (IPCObject<?> object, boolean waitForRemoteExecution) {
        // The lock is held while sending and waiting, so new registrations and socketClosed block
        // until every client is done.
        synchronized (transceivers) {
            RemoteExecutionContainer<?> container;
            for (IPCSocketTransceiver t : transceivers.keySet()) {
                container = t.sendObject(object);
                if (waitForRemoteExecution) {
                    // A failed remote execution is only logged, and sending continues with the
                    // next client.
                    if (!container.waitForExecutionFinished()){
                        logger.error("Error while remote execution " + container.getExecutionID() + " at transceiver: " + t.getId());
                    }
                }
            }
        }
    }

}
