/*
 * Holds the data for creating a device in one of two forms, chosen by constructor. The actuator
 * form carries function type, allocated actuator mode and bidirectional ID. The other form is
 * keyed by object ID. isActuator records which constructor ran. Fields the chosen constructor does
 * not set keep Java defaults of null or zero, so readers should check isActuator before trusting
 * them.
 */
package bsc.api.modules.teachin.commands;

import bsc.api.basic.commands.ADeviceCommand;

public class CreateDevicePCT14Command extends ADeviceCommand implements ICommandsTeachin {
    private static final long serialVersionUID = -5267718532344433585L;
    private String referenceid;
    private long bapid;
    private String functionIdToAllocatedActuatorMode;
    private String allocatedActuatorMode;
    private String info;
    private String room;
    private long bidirectionalId;
    private int functionType;
    private int groupid;
    /**
     * Starts true, but each constructor assigns it explicitly, and it has no setter, so the
     * constructor chosen fixes it for the object's life.
     */
    private boolean isActuator = true;
    /**
     * Set only by the non-actuator constructor and has no setter, so actuator instances always
     * report 0.
     */
    private long objectid;

    /**
     * Actuator form: fills the function and mode fields, leaves objectid at 0, and stores the raum
     * argument as room.
     */
    public CreateDevicePCT14Command(String referenceId, long bapid, String functionIdToAllocatedActuatorMode,
            String allocatedActuatorMode, String info, String raum, long bidirectionalId, int functionType,
            int groupid) {
        super("");
        this.referenceid = referenceId;
        this.bapid = bapid;
        this.functionIdToAllocatedActuatorMode = functionIdToAllocatedActuatorMode;
        this.allocatedActuatorMode = allocatedActuatorMode;
        this.info = info;
        this.room = raum;
        this.bidirectionalId = bidirectionalId;
        this.functionType = functionType;
        this.groupid = groupid;
        this.isActuator = true;
    }

    /**
     * Non-actuator form: functionIdToAllocatedActuatorMode and allocatedActuatorMode stay null,
     * and bidirectionalId and functionType stay 0.
     */
    public CreateDevicePCT14Command(String referenceId, long bapid, long objektid, int gruppenId, String info,
            String raum) {

        super("");
        this.referenceid = referenceId;
        this.bapid = bapid;
        this.objectid = objektid;
        this.groupid = gruppenId;
        this.info = info;
        this.room = raum;
        this.isActuator = false;
    }

    /**
     * Static accessor for the serialization constant, so it says nothing about any instance.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public String getReferenceid() {
        return referenceid;
    }

    public long getBapid() {
        return bapid;
    }

    public String getFunctionIdToAllocatedActuatorMode() {
        return functionIdToAllocatedActuatorMode;
    }

    public String getAllocatedActuatorMode() {
        return allocatedActuatorMode;
    }

    public String getInfo() {
        return info;
    }

    public String getRoom() {
        return room;
    }

    public long getBidirectionalId() {
        return bidirectionalId;
    }

    public int getFunctionType() {
        return functionType;
    }

    public void setReferenceid(String referenceid) {
        this.referenceid = referenceid;
    }

    public void setBapid(long bapid) {
        this.bapid = bapid;
    }

    public void setFunctionIdToAllocatedActuatorMode(String functionIdToAllocatedActuatorMode) {
        this.functionIdToAllocatedActuatorMode = functionIdToAllocatedActuatorMode;
    }

    public void setAllocatedActuatorMode(String allocatedActuatorMode) {
        this.allocatedActuatorMode = allocatedActuatorMode;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public void setBidirectionalId(long bidirectionalId) {
        this.bidirectionalId = bidirectionalId;
    }

    public void setFunctionType(int functionType) {
        this.functionType = functionType;
    }

    public int getGroupid() {
        return groupid;
    }

    public void setGroupid(int groupid) {
        this.groupid = groupid;
    }

    /**
     * The only way to tell which constructor built the object, since the flag cannot be changed
     * afterwards.
     */
    public boolean isActuator() {
        return isActuator;
    }

    public long getObjectid() {
        return this.objectid;
    }
}
