/*
 * Client kernel that opens one server connection as soon as it is constructed and logs every
 * object it receives. connect stores the connection id it gets back. sendCommand addresses
 * commands to that id, and disconnect clears it. The id is shared by these three methods, so
 * commands should be sent only between a successful connect and disconnect.
 */
package bsc.sdk.kernel.impl;

import bsc.api.basic.commands.Command;
import bsc.api.transport.result.OkResult;
import bsc.sdk.kernel.bus.messages.AReceivedObject;
import bsc.sdk.kernel.bus.messages.kernel.io.SendCommand;
import bsc.sdk.kernel.bus.messages.module.ConnectionRequest;
import bsc.sdk.kernel.bus.messages.module.DisconnectRequest;
import bsc.sdk.kernel.modules.io.ClientConnector;

import net.engio.mbassy.listener.Handler;

import org.apache.commons.codec.digest.DigestUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConnectionAnalyserClient extends BasicApiKernel {
    /***************************************************************************************************************************
     * Fields
     ***************************************************************************************************************************/

    protected static Logger logger = LoggerFactory.getLogger(ConnectionAnalyserClient.class);
    /**
     * Holds the id of the current connection; null before connect and after disconnect.
     */
    private String connectionID = null;

    /***************************************************************************************************************************
     * Implementation
     ***************************************************************************************************************************/

        
    public ConnectionAnalyserClient(String user, String password, String server, int port) {
        logger.info("Connecting to " + server + ":" + port + "...");
        // The constructor blocks until the connection request has been dispatched; it returns
        // nothing and keeps the id only in connectionID.
        connect(user, password, server, port);
    }


    /***************************************************************************************************************************
     * Methods
     ***************************************************************************************************************************/

    public String connect(String user, String password, String server, int port) {
        // The password is sent as the SHA-256 digest in upper-case hex, always 64 characters,
        // rather than as plain text.
        ClientConnector.ConnectionProfile profile = new ClientConnector.ConnectionProfile(
                user,
                DigestUtils.sha256Hex(password).toUpperCase(),
                server,
                port,
                null,
                null
        );

        ConnectionRequest connectionRequest = new ConnectionRequest(profile);
        // The created target id is read only after now() returns, so it must have been filled in
        // during that dispatch.
        postKernelMessage(connectionRequest).now();
        // The same id is both stored for sendCommand and disconnect and returned to the caller.
        this.connectionID = connectionRequest.getCreatedTarget();
        return connectionRequest.getCreatedTarget();
    }

    public void disconnect() {
        // The request is built with the current id before it is cleared; clearing it first would
        // send a disconnect for null.
        DisconnectRequest disconnectRequest = new DisconnectRequest(this.connectionID);
        this.connectionID = null;
        postKernelMessage(disconnectRequest).now();
    }

    public void sendCommand(Command command) {
        // A null command is ignored without an error; a non-null command is sent to whatever
        // connectionID holds, which is null after disconnect.
        if (command != null) {
            SendCommand c = new SendCommand(connectionID, command);
            postKernelMessage(c).now();
        }
    }

    /***************************************************************************************************************************
     * Handler
     ***************************************************************************************************************************/

    @Handler
    private void handle(AReceivedObject<?> object) {
        logger.info("Recceived: " + object);
        // Every received object is acknowledged with an OkResult after it is logged.
        object.setResult(new OkResult());
    }
}
