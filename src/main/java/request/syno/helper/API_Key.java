/*
 * Each constant pairs a key with the dotted API name that requests send as their api parameter.
 * Login, Logout, Query and ACamera pass getAPIBezeichnung() to the Request constructor. The key
 * itself is handed to APIStorage.getAPI_Description_Object to look up the entry path for that API.
 */
package request.syno.helper;

/**
 * Keys of the web APIs this client knows, each with the API name used in requests and in the info
 * answer.
 */
public enum API_Key {
    SYNO_API_Auth("SYNO.API.Auth"),
    SYNO_API_Info("SYNO.API.Info"),
    SYNO_Surveillance_AudioStream("SYNO.SurveillanceStation.AudioStream"),
    SYNO_Surveillance_Camera("SYNO.SurveillanceStation.Camera"),
    SYNO_Surveillance_Camera_Status("SYNO.SurveillanceStation.Camera.Status"),
    SYNO_Surveillance_Device("SYNO.SurveillanceStation.Device"),
    SYNO_Surveillance_Emap("SYNO.SurveillanceStation.Emap"),
    SYNO_Surveillance_ExternalRecording("SYNO.SurveillanceStation.ExternalRecording"),
    SYNO_Surveillance_Info("SYNO.SurveillanceStation.Info"),
    SYNO_Surveillance_Notification("SYNO.SurveillanceStation.Notification"),
    SYNO_Surveillance_Notification_Schedule("SYNO.SurveillanceStation.Notification.Schedule"),
    SYNO_Surveillance_PTZ("SYNO.SurveillanceStation.PTZ"),
    SYNO_Surveillance_Recording("SYNO.SurveillanceStation.Recording"),
    SYNO_Surveillance_Streaming("SYNO.SurveillanceStation.Streaming"),
    SYNO_Surveillance_VideoStream("SYNO.SurveillanceStation.VideoStream");

    /**
     * This is the exact text placed after "?api=", so changing it changes the API a request is
     * sent to.
     */
    private String apiBezeichnung;

    API_Key(String apiBezeichnung) {
        this.apiBezeichnung = apiBezeichnung;
    }

    public String getAPIBezeichnung() {
        return apiBezeichnung;
    }
}
