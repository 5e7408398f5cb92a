/*
 * Successful result that pairs a newly created function object with a list of selectable
 * temperature devices and one chosen device. The list lives in the parent, so getObjects returns
 * the candidates.
 */
package bsc.api.transport.result;

import bsc.api.IApiObject;
import bsc.api.basic.model.ADevice;

import java.util.List;

public class SelectTemperatureTransmitter extends MultiObjectResult {
    private static final long serialVersionUID = -7010297177333560219L;

    private IApiObject createdFunction;
    private IApiObject selectedDevice;

    public SelectTemperatureTransmitter(IApiObject createdFunction, List<IApiObject> selectableTemperatureDevicesList) {
        super(selectableTemperatureDevicesList);
        this.createdFunction = createdFunction;
    }

    /**
     * Leaves the candidate list empty; setSensorList can fill it later.
     */
    public SelectTemperatureTransmitter(ADevice functionDevice) {
        createdFunction = functionDevice;
    }

    public IApiObject getCreatedFunction() {
        return createdFunction;
    }

    public void setCreatedFunction(IApiObject createdFunction) {
        this.createdFunction = createdFunction;
    }

    public void addSelectedDevice(ADevice sensorDevice) {
        // Holds a single device, and each call replaces the earlier choice.
        selectedDevice = sensorDevice;
    }

    public IApiObject getSelectedDevice() {
        return selectedDevice;
    }

    public void setSensorList(List<IApiObject> sensorenListe) {
        super.setIApiObjectList(sensorenListe);
    }
}
