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

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

import net.engio.mbassy.bus.publication.SyncAsyncPostCommand;
import net.engio.mbassy.listener.Handler;

/**
 * The server can be used to send {@link IPCObject}s to the connected clients.
 * 
 * 
 */
@IKernelModule.ModuleSettings(dependencies = { IdPoolManager.class }, supportedKernels = AApplicationKernel.class)
public class IPCServer extends AApplicationKernel.KernelModule {

    /**
     * The implementation of the abstract socket server for the {@link IPCServer}.
     * 
     * 
     */
    protected class SocketServer extends AIPCSocketServer {

        /**
         * Filled in the constructor. getIdPool still creates one lazily if it is ever null.
         */
        protected IdPool	idPool	= null;

        protected SocketServer() {
            // The address, port and name come from overridable IPCServer methods, which are read
            // when each SocketServer is built.
            super(getServiceAddress(), getServicePort(), getServiceName());
            // request id pool from manager
            RequestNewIdPool request = new RequestNewIdPool(new IdPoolSettings(getClass().getName(), IdPool.GENERATOR_TYPE.RANDOM, 12));
            // Asks the id pool manager synchronously, so the reply is available on the next line.
            postKernelMessage(request).now();
            if (request.getNewIdPool() == null) {
                // failed, create standalone id pool
                logger.warn("Failed to get id pool from manager! Use fallback and create unmanaged pool.");
            }
            // The fallback pool reuses the same settings as the request, so ids keep the same
            // generator and size either way.
            idPool = request.getNewIdPool() != null ? request.getNewIdPool() : new IdPool(request.getSettings());
        }

        @Override
        public void objectRecceived (final IPCSocketTransceiver source, final RemoteExecutionContainer<?> object) {
            // A finished container is a result coming back from a peer, and is only logged.
            // Anything else is a request to run here.
            if (object.isExecutionFinished()) {
                logger.trace("Remote execution result recceived for execution: " + object.getExecutionID());
            } else {
                logger.trace("Remote execution " + object.getExecutionID() + ": " + object.getObject().getClass().getName());
                // Runs off the receiving thread so slow handlers do not hold up incoming traffic.
                backgroundExecute(new Runnable() {
                    @Override
                    public void run () {
                        // IPCObject recceived
                        SyncAsyncPostCommand<Object> post = postMessage(IPCObject.class, object.getObject());
                        // postMessage may return null. The result is still sent back, marked
                        // finished, so the sender is not left waiting.
                        if (post != null) {
                            post.now();
                        }
                        // The flag must be set before sending, because the receiving side tells
                        // results from requests by it.
                        object.executionFinished = true;
                        logger.trace("Remote execution " + object.getExecutionID() + " finished, sending result");
                        // sending result
                        source.sendExecutionResult(object);
                    }
                });
            }

        }

        protected DynamicScheduledCachedThreadPoolExecutor.ScheduledTask startTask (Runnable runnable, long executionDelay) {
            // The first run comes after 1000 ms, then each run follows the previous one by
            // executionDelay milliseconds.
            return backgroundScheduleAtFixedDelay(runnable, 1000, executionDelay, TimeUnit.MILLISECONDS);
        }

        @Override
        protected IdPool getIdPool () {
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
    };

    // Replaced by every StartIpcService, including the one issued from the constructor.
    protected SocketServer	server	= null;

    /**
     * Create the {@link IPCServer} and start the server socket.
     * 
     * @param appKernel
     */
    public IPCServer(AApplicationKernel appKernel) {
        super(appKernel);
        // create status message bus
        createMessageBus(IPCObject.class, getClass().getName());
        // start service
        start(null);
    }

    public void init () {
    }

    @Override
    public void unload () {
        if (server != null) {
            server.shutdown();
        }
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
        // send to all clients!
        server.sendToAllClients(message.getObject(), message.isWaitForRemoteExecution());
    }

    /**
     * When something has to be changed in the IPCServer, just post
     * {@link StopIpcService} on the message bus to shutdown the serverSocket.
     * Then everything can be changed. for a restart post
     * {@link StartIpcService} again.
     * 
     * @param message
     */
    @Handler
    protected void stop (StopIpcService message) {
        // Only shuts the socket server down. The field keeps the old instance until the next
        // start.
        server.shutdown();
    }

    /**
     * When a ipc server socket is shutdowned, a IPC service has to be restarted.
     * A simple post(new {@link StartIpcService}) call shoud do the job.
     * 
     * @param message
     */
    @Handler
    protected void start (StartIpcService message) {
        // Each call builds a fresh SocketServer, with a fresh id pool request, and runs it on a
        // background thread.
        server = new SocketServer();
        backgroundExecute(server);
    }

    /**
     * Override this method in subclasses to get a different port!
     * 
     * @return 20000 by default.
     */
    protected int getServicePort () {
        // Default port 20000. Subclasses override it to change the port.
        return 20000;
    }

    /**
     * Override this method in subclasses to get the service address! ATTENTION:
     * use this with care. If someone is listening on the given interface, the
     * ipc server will fail to be created!
     * 
     * @return InetAddress.getLoopbackAddress() by default.
     */
    protected InetAddress getServiceAddress () {
        // By default the server binds to loopback only.
        return InetAddress.getLoopbackAddress();
    }

    /**
     * get the service name. This method should be overriden if a service name
     * should be given.
     * 
     * @return null by dfault.
     */
    protected String getServiceName () {
        // Returning null passes no name to the socket server.
        return null;
    }

}
