/*
 * Handles AddMetaData notifications by writing a tag value under the object tag extension's
 * metadata key onto devices and groups. As in the other handlers, the executor is a static field
 * that can be replaced and is passed to the base listener when the handler is constructed.
 */
package bsc.sdk.api.extension.modules.objecttag.notification;

import bsc.api.IMetaInformation;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.Group;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.objecttag.ObjectTagExtension;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.objects.AddMetaData;

@Deprecated
public class AddMetaDataHandler extends AObjectTagNotification<AddMetaData> {
    private static ANotificationExecutor<AddMetaData> executor = new ANotificationExecutor<AddMetaData>() {
        @Override
        public void execute(AObjectNotificationListener<AddMetaData> parent, AddMetaData object) {
            // The cast assumes the listener delivering the notification is an AddMetaDataHandler,
            // whose extension ID is used for the metadata entry.
            AddMetaDataHandler p = (AddMetaDataHandler) parent;
            IMetaInformation metaInformation = object.getObject();
            String tag = null;
            // A null parent or a null target object ends processing without writing anything.
            if (p == null || metaInformation == null) {
                return;
            }
            if (object.getObject() instanceof ADevice) {
                tag = "get tag from somewhere";
            } else if (object.getObject() instanceof Group) {
                tag = "get tag from somewhere";
            }
            // Objects that are neither ADevice nor Group leave tag null and get no entry.
            if (tag != null) {
                metaInformation.addMetaInformation(p.getExtensionId(), ObjectTagExtension.METAINFORMATION_TAG_KEY, tag);
            }
        }
    };


    public AddMetaDataHandler(Environment enviromentSettings) {
        super(executor, enviromentSettings);
    }

    public static ANotificationExecutor<AddMetaData> getExecutor() {
        return executor;
    }

    /**
     * Only handlers constructed after this call pick up the new executor.
     */
    public static void setExecutor(ANotificationExecutor<AddMetaData> executor) {
        AddMetaDataHandler.executor = executor;
    }
}
