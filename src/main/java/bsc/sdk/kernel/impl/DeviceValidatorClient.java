/*
 * Command-line style client that connects to a server, requests all objects and checks each
 * device's teach-in reference id. The constructor drives the whole run: it sends
 * GetAllObjectsCommand, polls the volatile finished flag, then disconnects and shuts the kernel
 * down. The run ends when handleCommandResult receives an ObjectResult holding an ObjectContainer.
 * That handler first drops every entry that is not a device with a known reference id. It then
 * optionally logs the remaining devices sorted by reference id and optionally counts the ones that
 * DeviceValidator accepts. The connection id stored by connect is shared by sendCommand and
 * disconnect.
 */
package bsc.sdk.kernel.impl;

import bsc.api.Enumerations;
import bsc.api.IApiObject;
import bsc.api.IIdentifiableApiObject;
import bsc.api.basic.commands.Command;
import bsc.api.basic.container.ObjectContainer;
import bsc.api.basic.model.ADevice;
import bsc.api.basic.model.ISensor;
import bsc.api.modules.core.commands.GetAllObjectsCommand;
import bsc.api.modules.teachin.referenceid.IReferenceID;
import bsc.api.modules.teachin.referenceid.ReferenceIDs;
import bsc.api.transport.result.ObjectResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.extension.modules.teachin.notification.AddMetaDataHandler;
import bsc.sdk.api.extension.modules.teachin.referenceid.tools.DeviceValidator;
import bsc.sdk.kernel.bus.messages.kernel.io.ReceivedResult;
import bsc.sdk.kernel.bus.messages.kernel.io.SendCommand;
import bsc.sdk.kernel.bus.messages.module.ConnectionRequest;
import bsc.sdk.kernel.bus.messages.module.DisconnectRequest;
import bsc.sdk.kernel.modules.io.ClientConnector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import net.engio.mbassy.listener.Handler;

import org.apache.commons.codec.digest.DigestUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DeviceValidatorClient extends BasicApiKernel {
    /***************************************************************************************************************************
     * Data
     ***************************************************************************************************************************/
    
    public static class PrintableEntry implements Comparable<PrintableEntry> {
        /**
         * One row of the printed device list: device id, reference id and preformatted sensor
         * lines.
         */
        protected String deviceID = null;
        protected String referenceID = null;
        protected ArrayList<String> sensors = new ArrayList<String>();
        
        public PrintableEntry(String deviceID, String referenceID, String... sensors) {
            this.deviceID = deviceID;
            this.referenceID = referenceID;
            // A null varargs array leaves the sensor list empty instead of failing.
            if (sensors != null) {
                for (String s : sensors) {
                    this.sensors.add(s);
                }
            }
        }

        @Override
        public int compareTo(PrintableEntry o) {
            // Entries are ordered by lexicographic comparison of reference ids, so "A1" sorts
            // before "B0".
            if (this.referenceID != null && o.referenceID != null) {
                return this.referenceID.compareTo(o.referenceID);
            }
            return -1;
        }
    }

    /***************************************************************************************************************************
     * Fields
     ***************************************************************************************************************************/

    protected static Logger logger = LoggerFactory.getLogger(DeviceValidatorClient.class);
    /**
     * The default is no listing and validation on; the six-argument constructor overrides both.
     */
    protected boolean printList = false;
    protected boolean validate = true;
    /**
     * Set by the result handler on another thread and polled by the constructor; volatile so
     * the update is visible to the polling thread.
     */
    protected volatile boolean finished = false;
    /**
     * Built with the class logger, so its messages appear in the same log as this client's.
     */
    protected DeviceValidator deviceValidator = new DeviceValidator(logger);
    private String connectionID = null;

    /***************************************************************************************************************************
     * Implementation
     ***************************************************************************************************************************/

        
    public DeviceValidatorClient(String user, String password, String server, int port) {
        // Uses the defaults: no device list, validation on.
        this(user, password, server, port, false, true);
    }

    public DeviceValidatorClient(String user, String password, String server, int port, boolean printList, boolean validate) {
        this.printList = printList;
        this.validate = validate;
        logger.info("Connecting to " + server + ":" + port + "...");
        connect(user, password, server, port);
        logger.info("Request objects...");
        // A single GetAllObjectsCommand is sent; its result triggers all the work in
        // handleCommandResult.
        sendCommand(new GetAllObjectsCommand());
        logger.info("Waiting for result...");
        
        // Polls every 500 ms until the handler sets finished. An interrupt is only logged and
        // polling continues, so the constructor returns only after finished is set.
        while(!this.finished) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                logger.error(e.getMessage(), e);
            }
        }
        logger.info("Disconnecting...");
        // Disconnects only after the result has been processed. The following 1500 ms pause comes
        // before shutdown.
        disconnect();
        try {
            Thread.sleep(1500);
        } catch (InterruptedException e) {
            logger.error(e.getMessage(), e);
        }
        logger.info("Shutdown client...");
        shutdown();
    }


    /***************************************************************************************************************************
     * Methods
     ***************************************************************************************************************************/

    public String connect(String user, String password, String server, int port) {
        // The password is sent as its SHA-256 digest in upper-case hex, 64 characters long.
        ClientConnector.ConnectionProfile profile = new ClientConnector.ConnectionProfile(
                user,
                DigestUtils.sha256Hex(password).toUpperCase(),
                server,
                port,
                null,
                null
        );

        ConnectionRequest connectionRequest = new ConnectionRequest(profile);
        // The created target id is read after now() returns and is kept for sendCommand and
        // disconnect.
        postKernelMessage(connectionRequest).now();
        this.connectionID = connectionRequest.getCreatedTarget();
        return connectionRequest.getCreatedTarget();
    }

    public void disconnect() {
        // The request captures the current id before the field is cleared.
        DisconnectRequest disconnectRequest = new DisconnectRequest(this.connectionID);
        this.connectionID = null;
        postKernelMessage(disconnectRequest).now();
    }

    public void sendCommand(Command command) {
        // Null commands are skipped. Other commands go to the stored connectionID.
        if (command != null) {
            SendCommand c = new SendCommand(connectionID, command);
            postKernelMessage(c).now();
        }
    }

    /***************************************************************************************************************************
     * Handler
     ***************************************************************************************************************************/

    @Handler
    private void handleCommandResult(ReceivedResult receivedResult) {
        // Locks this instance so that overlapping result deliveries are processed one at a time.
        synchronized (this) {
            Result result = receivedResult.getObject();
            // Results that are not an ObjectResult holding an ObjectContainer are ignored and
            // leave finished false, so the constructor keeps waiting.
            if (result instanceof ObjectResult) {
                logger.info("Processing object result...");
                ObjectResult or = (ObjectResult) result;
                IApiObject obj = or.getObject();
                if (obj instanceof ObjectContainer) {
                    ObjectContainer container = (ObjectContainer) obj;
                    List<IIdentifiableApiObject> objects = container.getObjects();

                    // Removal goes through the iterator of the list returned by getObjects, so the
                    // later passes see only the entries kept here.
                    Iterator<IIdentifiableApiObject> itr = objects.iterator();
                    logger.info("#######################");
                    logger.info("Collecting devices...");
                    logger.info("#######################");
                    while (itr.hasNext()) {
                        IIdentifiableApiObject apiObj =  itr.next(); 
                        if (apiObj instanceof ADevice) {
                            ADevice device = (ADevice) apiObj;
                            // The reference id is read from the device's TEACHIN metadata under
                            // the REFERENCE_ID key.
                            String referenceID = device.getMetaInformation(
                                    Enumerations.EXTENSION_ID.TEACHIN.name(),
                                    AddMetaDataHandler.DETAILS.REFERENCE_ID.name()
                            );
                            IReferenceID refIDObj = ReferenceIDs.getReferenceIDbyString(referenceID);
                            // A device is kept only if it has a reference id and ReferenceIDs
                            // resolves that id; a missing id and an unknown id are logged
                            // separately.
                            if (referenceID == null) {
                                logger.info("Drop device with no referenceID: " + device.getDeviceID() + " (" + device.getName() + ") | " + device.getClass().getName());
                                itr.remove();
                            } else if (refIDObj == null) {
                                logger.info("Drop device with unknown ReferenceID (" + referenceID + ") " + device.getDeviceID() + " (" + device.getName() + ") | " + device.getClass().getName());
                                itr.remove();
                            }
                        } else {
                            logger.info("Drop non device object: " + apiObj.getClass().getName());
                            itr.remove();
                        }
                    }

                    // After filtering, every remaining entry is an ADevice, so the casts in this
                    // pass and the validation pass hold.
                    if (this.printList) {
                        logger.info("#######################");
                        logger.info("Device list:");
                        logger.info("#######################");
                        ArrayList<PrintableEntry> printableEntries = new ArrayList<PrintableEntry>();
                        itr = objects.iterator();
                        while (itr.hasNext()) {
                            ADevice device = (ADevice) itr.next();
                            String referenceID = device.getMetaInformation(
                                    Enumerations.EXTENSION_ID.TEACHIN.name(),
                                    AddMetaDataHandler.DETAILS.REFERENCE_ID.name()
                            );

                            List<ISensor> sensors = device.getSensors();
                            // Each sensor becomes a line like "-->name | ClassName id", in the
                            // device's sensor order.
                            String[] sensorArray = new String[sensors.size()];
                            Iterator<ISensor> sensorItr = sensors.iterator();
                            int i = 0;
                            while (sensorItr.hasNext()) {
                                ISensor sensor = sensorItr.next();
                                sensorArray[i] = "-->" + sensor.getName() + " | " + sensor.getClass().getSimpleName() + " " + sensor.getSensorID();
                                i++;
                            }
                            printableEntries.add(new PrintableEntry(device.getDeviceID(), referenceID, sensorArray));
                        }
                        // Sorting uses PrintableEntry.compareTo, which orders entries by reference
                        // id.
                        Collections.sort(printableEntries);
                        // Each entry is logged as device id, reference id, one line per sensor,
                        // and a blank separator line.
                        for (PrintableEntry printableEntry : printableEntries) {
                            logger.info(printableEntry.deviceID);
                            logger.info(printableEntry.referenceID);
                            for (String sentry : printableEntry.sensors) {
                                logger.info(sentry);
                            }
                            logger.info("");
                        }
                    }
                    
                    if (this.validate) {
                        logger.info("#######################");
                        logger.info("Validate device list...");
                        logger.info("#######################");
                        itr = objects.iterator();
                        // The count is taken after filtering, so it covers only devices with a
                        // known reference id.
                        int toValidateCount = objects.size();
                        while (itr.hasNext()) {
                            ADevice device = (ADevice) itr.next();
                            // Devices that DeviceValidator rejects are removed, so the list size
                            // afterwards is the number of valid devices.
                            if (!deviceValidator.validateDevice(device)) {
                                itr.remove();
                            }
                        }
                        int validDevices = objects.size();
                        logger.info("#######################");
                        logger.info("Result:");
                        logger.info("#######################");
                        logger.info("valid=" + validDevices);
                        // Example: 10 devices reach validation and 7 pass, so the log shows
                        // valid=7 and invalid=3.
                        logger.info("invalid=" + (toValidateCount - validDevices));
                    }

                    // Set last, after listing and validation, so the polling constructor
                    // disconnects only when all output has been logged.
                    this.finished = true;
                }
            } 
        }
    }
}
