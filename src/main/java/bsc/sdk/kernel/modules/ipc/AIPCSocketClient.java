package bsc.sdk.kernel.modules.ipc;

import bsc.sdk.kernel.executors.DynamicScheduledCachedThreadPoolExecutor.ScheduledTask;
import bsc.sdk.kernel.modules.idpool.IdPool;
import bsc.sdk.kernel.modules.ipc.IPCSocketTransceiver.IPCSocketObjectListener;

import java.io.IOException;
import java.net.Socket;
import java.security.InvalidParameterException;
import java.util.concurrent.TimeUnit;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The ipc client.
 * 
 * 
 */
public abstract class AIPCSocketClient implements IPCSocketObjectListener {

    /**
     * A client counts as running while PENDING or CONNECTED, and as ready only while CONNECTED.
     */
    public static enum IPC_STATE {
        DISCONNECTED, PENDING, CONNECTED;
    }

    /**
     * Starts DISCONNECTED. Change it only through setState so every real transition is posted
     * once.
     */
    private IPC_STATE											state				= IPC_STATE.DISCONNECTED;
    protected final Logger										logger;
    protected final int											port;
    protected Socket											socket				= null;
    protected IPCSocketTransceiver								transceiver			= null;
    protected final String										name;
    protected final String										address;
    protected ScheduledTask										scheduledTask		= null;
    /**
     * Set on the first failed connect and cleared by the next successful one, so a run of failures
     * is logged only once.
     */
    protected boolean											socketErrorState	= false;
    /**
     * Window for reconnect in milliseconds: 15 s gives 15000 ms.
     */
    protected long												socketReconnectTimeout = TimeUnit.SECONDS.toMillis(15);

    public AIPCSocketClient(int port) {
        this(null, port, null);
    }

    public AIPCSocketClient (String address, int port, String name) {
        logger = LoggerFactory.getLogger(getClass());
        // Without a name, the hex MD5 of the class name is used: 32 hex characters, the same for
        // every instance of one subclass.
        this.name = name == null ? new String(Hex.encodeHex(DigestUtils.md5(getClass().getName()))) : name;
        this.port = port;
        // A null address falls back to the IPv4 loopback.
        this.address = address != null ? address : "127.0.0.1";
    }

    /**
     * schedule asynchron task for execution with fixed delay.
     * 
     * @param runnable
     *            : the task to run.
     * @param executionDelay
     *            : the delay for the next execution.
     * @return {@link ScheduledTask}
     */
    protected abstract ScheduledTask startTask (Runnable runnable, long executionDelay);

    /**
     * execute the given task.
     * 
     * @param runnable
     */
    protected abstract void executeTask (Runnable runnable);

    /**
     * return the id pool instance.
     * 
     * @return
     */
    protected abstract IdPool getIdPool ();

    /**
     * post ipc status message
     * 
     * @param state
     */
    protected abstract void postIPCStatus (IPC_STATE state);

    /**
     * Connects lazily and caches the socket. On IOException it returns null, so callers must
     * accept a null socket.
     */
    protected Socket getSocket () {
        if (socket == null) {
            try {
                logger.info("IPC Client connecting to: " + address + " on port: " + port);
                socket = new Socket(address, port);
                changeSocketErrorState(false);
            } catch (IOException e) {
                if (!socketErrorState) {
                    // log error once!
                    changeSocketErrorState(true);
                    logger.error(e.getMessage(), e);
                }
            }

        }
        return socket;
    }

    /**
     * Logs only real changes. Synchronized because connect failures and successes may come from
     * different threads.
     */
    protected synchronized void changeSocketErrorState (boolean errorOccurred) {
        if (errorOccurred != socketErrorState) {
            socketErrorState = errorOccurred;
            logger.info("IPC Socket Error State changes to " + socketErrorState);
        }
    }

    /**
     * Start the ipc client.
     */
    void start () {
        // PENDING must be set before the task runs, because createAndStartTransceiver does nothing
        // in any other state.
        setState(IPC_STATE.PENDING);
        // start socket connection as a tas, because it might block the calling thread for infinte time!
        executeTask(new Runnable() {
            @Override
            public void run () {
                // If the first attempt returns null, reconnect keeps retrying until
                // socketReconnectTimeout has run out. Only then does the client shut down.
                if (createAndStartTransceiver() == null) {
                    logger.debug("Could not connect to IPC server socket! Try reconnecting...");
                    if (reconnect() == null) {
                        // reconnect failed, shutdown!
                        logger.debug("Finally failed to connect to IPC server socket. Stop reconnecting!");
                        shutdown();
                    } else {
                        // reconnect was successful!
                        setState(IPC_STATE.CONNECTED);
                    }
                } else {
                    // connection attempt where successful!
                    setState(IPC_STATE.CONNECTED);
                }
            }
        });
    }

    /**
     * postIPCStatus is called only when the state actually changes, so setting the same state
     * twice posts nothing.
     */
    protected void setState (IPC_STATE state) {
        if (!this.state.equals(state)) {
            this.state = state;
            postIPCStatus(this.state);
        }
    }

    protected boolean isState (IPC_STATE state) {
        return this.state.equals(state);
    }

    /**
     * create and start {@link IPCSocketTransceiver}.
     * 
     * @return {@link IPCSocketTransceiver} or null if service is not
     *         available.
     */
    protected IPCSocketTransceiver createAndStartTransceiver () {
        // Builds a transceiver only when none exists and the state is PENDING, and otherwise
        // returns the current one. An InvalidParameterException from construction leaves
        // transceiver null.
        if (transceiver == null && isState(IPC_STATE.PENDING)) {
            try {
                Socket socket = getSocket();
                boolean socketExists = socket != null;
                logger.trace("ipc socket exists: " + socketExists);
                transceiver = new IPCSocketTransceiver(String.valueOf(port), getIdPool(), socket, this);
                // The transceiver runs as a task with a 50 ms delay. The handle is kept so
                // shutdown and socketClosed can cancel it.
                scheduledTask = startTask(transceiver, 50);
            } catch (InvalidParameterException e) {
                logger.trace("ipc service not available");
            }
        }
        return transceiver;
    }

    /**
     * return true if ipc client is running and is allowed to execute ipc
     * commands.
     * 
     * @return
     */
    public boolean isRunning () {
        switch (state) {
        case DISCONNECTED:
            return false;
        default:
            return true;
        }
    }

    public boolean isReady () {
        return state.equals(IPC_STATE.CONNECTED);
    }

    @Override
    public void socketClosed (IPCSocketTransceiver source) {
        if (isRunning()) {
            // Close events from any transceiver other than the current one are ignored.
            if (transceiver != null && transceiver.equals(source)) {
                if (!socket.isClosed()) {
                    try {
                        socket.close();
                    } catch (IOException e) {
                        logger.error(e.getMessage(), e);
                    }
                }
                socket = null;
                transceiver = null;
                logger.error("IPC socket closed, try reconnect...");
                // reconnect (not while shutting down: shutdown cancels the task first)
                setState(IPC_STATE.PENDING);
                // A null task means shutdown has already run. Reconnect is then skipped and
                // shutdown finishes the teardown.
                ScheduledTask closedTask = scheduledTask;
                if (closedTask != null) {
                    closedTask.cancel();
                }
                // reconnect blocks this thread for up to socketReconnectTimeout.
                IPCSocketTransceiver transceiver = closedTask != null ? reconnect() : null;
                // try to reconnect automatically
                if (transceiver == null) {
                    logger.error("IPC socket reconnect failed within " + socketReconnectTimeout + " ms");
                    // reconnection failed, shutdown ipc client
                    shutdown();
                } else {
                    setState(IPC_STATE.CONNECTED);
                }
            }
        }
    }

    /**
     * reconnect the socket
     * 
     * @return
     */
    protected IPCSocketTransceiver reconnect () {
        // Once DISCONNECTED, for example after shutdown, no attempt is made.
        if (!isRunning()) {
            return null;
        }
        IPCSocketTransceiver transceiver = createAndStartTransceiver();
        long timeout = System.currentTimeMillis() + socketReconnectTimeout;
        long sleep = 0;
        logger.trace("Reconnecting IPC socket...");
        // Each failed attempt sleeps 1000 ms longer than the last. With 15000 ms, attempts fall at
        // about 0, 1, 3, 6 and 10 s, then a last sleep is cut to end just before the deadline.
        for (long timeLeft = 0; (timeLeft = timeout - System.currentTimeMillis()) > 0 &&
                (transceiver = createAndStartTransceiver()) == null;) {

            sleep += 1000;
            // sleep till end of timeout!
            if (timeLeft <= sleep) {
                // sleep left time! -> timeLeft - 1
                sleep = timeLeft - 1;
            }
            logger.trace("sleep " + sleep + " ms while waiting for reconnect...");

            // Sleep for the call interval
            try {
                // An interrupt only ends the current sleep, and the loop keeps retrying until the
                // deadline.
                Thread.sleep(sleep);
            } catch (InterruptedException e) {
                logger.error(e.getMessage(), e);
            }
        }
        return transceiver;
    }

    /**
     * shutdown the client
     */
    void shutdown () {
        // cancel socket connection task!
        if (scheduledTask != null) {
            // The task is cancelled and cleared first, so a socketClosed caused by the transceiver
            // shutdown sees no task and does not reconnect.
            scheduledTask.cancel();
            scheduledTask = null;
        }
        if (transceiver != null) {
            transceiver.shutdown();
        }

        if (!state.equals(IPC_STATE.DISCONNECTED)) {
            setState(IPC_STATE.DISCONNECTED);
        }
    }

    /**
     * send the object to the ipc service and execute the request remotely.
     * 
     * @param object
     *            : {@link IPCObject} to send to remote system.
     * @return {@link RemoteExecutionContainer}
     */
    public <T> RemoteExecutionContainer<T> sendObject (IPCObject<T> object) {
        RemoteExecutionContainer<T> result = null;
        // wait for the ipc client to be ready!
        if (!isReady()) {
            // Polls every 50 ms for up to 30 s. If the client is still not ready, or has no
            // transceiver, sendObject returns null.
            long timeout = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(30);
            while (!isReady() && System.currentTimeMillis() < timeout) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    logger.error(e.getMessage(), e);
                }
            }
        }
        if (transceiver != null && isReady()) {
            result = transceiver.sendObject(object);
        }
        return result;
    }

}
