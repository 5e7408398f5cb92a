/*
 * Carries three string ids (a condition collection, an object and a sensor) for a receiver to read
 * together; each setter stores its value as given with no checks, and any id never set stays null.
 */
package bsc.api.modules.connections.commands;

import bsc.api.basic.commands.Command;

public class AssignConditionCollectionCommand extends Command implements ICommandsConnections {

    private static final long serialVersionUID = -9210732631179878402L;
    private String collectionID;
    private String objectID;
    private String sensorID;


    public String getCollectionID() {
        return collectionID;
    }

    public void setCollectionID(String collectionID) {
        this.collectionID = collectionID;
    }

    public String getObjectID() {
        return objectID;
    }

    public void setObjectID(String objectID) {
        this.objectID = objectID;
    }

    public String getSensorID() {
        return sensorID;
    }

    public void setSensorID(String sensorID) {
        this.sensorID = sensorID;
    }
}
