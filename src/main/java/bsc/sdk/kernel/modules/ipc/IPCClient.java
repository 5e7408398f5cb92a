package bsc.sdk.kernel.modules.ipc;

import bsc.sdk.kernel.AApplicationKernel;
import bsc.sdk.kernel.bus.messages.kernel.ipc.RemoteExecutionRequest;
import bsc.sdk.kernel.bus.messages.kernel.ipc.StartIpcService;
import bsc.sdk.kernel.bus.messages.kernel.ipc.StopIpcService;
import bsc.sdk.kernel.bus.messages.module.idpool.RequestNewIdPool;
import bsc.sdk.kernel.executors.DynamicScheduledCachedThreadPoolExecutor;
import bsc.sdk.kernel.modules.IKernelModule;
import bsc.sdk.kernel.modules.idpool.IdPool;
import bsc.sdk.kernel.modules.idpool.IdPoolManager;
import bsc.sdk.kernel.modules.idpool.IdPoolSettings;
import bsc.sdk.kernel.modules.ipc.messages.IPCStatusMessage;

import java.util.concurrent.TimeUnit;

import net.engio.mbassy.bus.publication.SyncAsyncPostCommand;
import net.engio.mbassy.listener.Handler;

/**
 * This class represents an ipc client. On appStart the client will always try
 * to connect to its server.
 * 
 * 
 */
@IKernelModule.ModuleSettings(dependencies = { IdPoolManager.class }, supportedKernels = AApplicationKernel.class)
public class IPCClient extends AApplicationKernel.KernelModule {

    /**
     * The implementation of the {@link AIPCSocketClient} for the {@link IPCClient}.
     * 
     * 
     */
    protected class SocketClient extends AIPCSocketClient {

        private IdPool	idPool	= null;

        /**
         * These getters run during IPCClient's constructor, so overrides must not depend on
         * subclass fields, which are not yet initialized. The connection is started right away.
         */
        public SocketClient() {
            super(getServiceAddress(), getServicePort(), getServiceName());
            // start client
            start();
        }

        @Override
        public void objectRecceived (IPCSocketTransceiver source, final RemoteExecutionContainer<?> object) {
            // A finished container is the returned result of an object this side sent, so it is
            // only logged.
            if (object.isExecutionFinished()) {
                logger.trace("Remote execution result recceived for execution: " + object.getExecutionID());
            } else {
                logger.trace("Remote execution " + object.getExecutionID() + ": " + object.getObject().getClass().getName());
                // IPCObject recceived
                SyncAsyncPostCommand<Object> post = postMessage(IPCObject.class, object.getObject());
                if (post != null) {
                    post.now();
                }
                // Set before sending, so the peer receives the container already marked finished.
                object.executionFinished = true;
                logger.trace("Remote execution " + object.getExecutionID() + " finished, sending result");
                // sending result
                source.sendExecutionResult(object);
            }

        }

        @Override
        protected void postIPCStatus(IPC_STATE state) {
            IPCStatusMessage status = new IPCStatusMessage(state);
            SyncAsyncPostCommand<Object> returned = postKernelMessage(status);
            if (returned != null) {
                returned.now();
            }
        };

        @Override
        protected DynamicScheduledCachedThreadPoolExecutor.ScheduledTask startTask (Runnable runnable, long executionDelay) {
            // The same value serves as both the initial delay and the repeat delay, for example 50
            // ms and then every 50 ms.
            return backgroundScheduleAtFixedDelay(runnable, executionDelay, executionDelay, TimeUnit.MILLISECONDS);
        }

        @Override
        protected IdPool getIdPool () {
            // Created once and then reused. If the manager does not supply a pool, an unmanaged
            // pool is built from the same settings.
            if (idPool == null) {
                // try to get id pool from ipc service
                RequestNewIdPool request = new RequestNewIdPool(new IdPoolSettings(getClass().getName(), IdPool.GENERATOR_TYPE.RANDOM, 12));
                postKernelMessage(request).now();
                if (request.getNewIdPool() == null) {
                    // failed, create standalone id pool
                    logger.warn("Failed to get id pool from manager! Use fallback and create unmanaged pool.");
                    idPool = new IdPool(request.getSettings());
                } else {
                    idPool = request.getNewIdPool();
                }
            }
            return idPool;
        }

        @Override
        protected void executeTask (Runnable runnable) {
            backgroundExecute(runnable);
        }
    };

    protected SocketClient	client					= null;
    protected boolean		restartOnDisconnect		= true;
    protected boolean		reconnectInProgress		= false;

    /**
     * Create the ipc client and connect to server socket. If the server is not
     * existent, the client will automatically retry to create a server
     * connection.
     * 
     * @param appKernel
     */
    public IPCClient(AApplicationKernel appKernel) {
        super(appKernel);
        // create status message bus
        createMessageBus(IPCObject.class, getClass().getName());
        // create client!
        client = new SocketClient();
    }

    /**
     * The watchdog will automatically restart the ipc client if the re-connection
     * failed. Enable=disable the restart behavior by calling
     * {@link IPCClient#setRestartOnDisconnect(boolean)}.
     * 
     * @param status
     *            : the ipc status message.
     */
    @Handler
    private void watchdog (IPCStatusMessage status) {
        // Only DISCONNECTED triggers a restart, and unload disables it.
        if (restartOnDisconnect && AIPCSocketClient.IPC_STATE.DISCONNECTED.equals(status.getState())) {
            // restart service!
            logger.debug("Watchdog detected " + AIPCSocketClient.IPC_STATE.DISCONNECTED + "! Forcing client restart!");
            restart();
        }
    }

    /**
     * restart {@link AIPCSocketClient}
     */
    private void restart () {
        // Guards against re-entry: stopping and starting can post further status messages
        // synchronously, and those reach the watchdog again.
        if (!reconnectInProgress) {
            logger.debug(getClass().getSimpleName() + " will restart soon.");
            reconnectInProgress = true;
            // Calls the bus handlers directly, with null because they ignore the message.
            stop(null);
            start(null);
            reconnectInProgress = false;
        }
    }

    /**
     * return true if the client will restart if reconnect failed after
     * disconnect!
     * 
     * @return
     */
    public boolean isRestartOnDisconnect () {
        return restartOnDisconnect;
    }

    /**
     * Set the automatic restart flag on disconnect failure.
     * 
     * @param restartOnDisconnect
     */
    public void setRestartOnDisconnect (boolean restartOnDisconnect) {
        this.restartOnDisconnect = restartOnDisconnect;
    }

    /**
     * This request should be executed on remote system.
     * 
     * @param message
     *            : the {@link RemoteExecutionRequest}
     */
    @Handler
    protected void remoteExecution (RemoteExecutionRequest message) {
        logger.trace(RemoteExecutionRequest.class.getSimpleName() + "(" + message.getObject().getClass().getSimpleName()
                + ") will be executed " + (message.isWaitForRemoteExecution() ? "synchron" : "asynchron"));
        RemoteExecutionContainer<?> container = client.sendObject(message.getObject());
        // wait for execution result
        if (container != null && message.isWaitForRemoteExecution()) {
            container.waitForExecutionFinished();
        }
    }

    @Override
    public void init () {
    }

    @Override
    public void unload () {
        // prevent automatic restart
        setRestartOnDisconnect(false);
        // shutdown socket
        client.shutdown();
    }

    /**
     * get the service port.
     * 
     * @return 20000 by default. Might be overridden in subclass.
     */
    protected int getServicePort () {
        return 20000;
    }

    /**
     * get the remote server address.
     * 
     * @return {@link AIPCSocketServer} is listening on loopback by default. Might
     *         be overridden in subclass.
     */
    protected String getServiceAddress () {
        return "127.0.0.1";
    }

    /**
     * get the service name. This name might be used by client to connect to
     * correct service.
     * 
     * @return null by default. Might be overridden in subclass.
     */
    protected String getServiceName () {
        return null;
    }

    @Handler
    protected void stop (StopIpcService message) {
        if (client != null) {
            client.shutdown();
        }
    }

    @Handler
    protected void start (StartIpcService message) {
        if (client != null) {
            client.start();
        }
    }
}
