/*
 * Builds the schedule request for method GetAccessControlControllerSchedule, version 4, marked
 * deprecated; it sends only the entry prefix and also prints the URL to standard output twice.
 */
package request.syno.surveillancestation.notification.schedule;

import response.Response;
import response.syno.surveillancestation.notification.GetAccessControlControllerScheduleResponse;

@Deprecated
public class GetAccessControlControllerSchedule extends Schedule {
    public GetAccessControlControllerSchedule() {
        super("4", "GetAccessControlControllerSchedule");
    }

    @Override
    public String getFullRequestString() {
        // No parameters are added, so the returned string equals getEntryRequestString().
        StringBuilder sb = new StringBuilder(getEntryRequestString());
        System.out.println("sb.toString "+sb.toString());

        System.out.println(">> "+sb.toString());

        return sb.toString();
    }

    @Override
    public Class<? extends Response> getResponseClass() {
        return GetAccessControlControllerScheduleResponse.class;
    }

}
