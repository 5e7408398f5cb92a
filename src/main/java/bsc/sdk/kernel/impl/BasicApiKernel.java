/*
 * Defines the standard API kernel. Its no-argument constructor loads a fixed list of API modules
 * on top of the static modules named in KernelSettings. It also provides a base class for modules
 * bound to this kernel and two bus handlers. Each ReceivedObject is re-published as an
 * ObjectUpdated message and then acknowledged with an OkResult, and transceiver exceptions are
 * logged. The server and client kernels in this package extend it and inherit both handlers.
 */
package bsc.sdk.kernel.impl;

import bsc.api.Enumerations;
import bsc.api.transport.result.OkResult;
import bsc.sdk.api.user.group.Permission;
import bsc.sdk.kernel.AApplicationKernel;
import bsc.sdk.kernel.IApplicationKernel;
import bsc.sdk.kernel.bus.messages.kernel.io.ReceivedObject;
import bsc.sdk.kernel.bus.messages.kernel.io.TransceiverExceptionOccurred;
import bsc.sdk.kernel.bus.messages.module.handler.ObjectUpdated;
import bsc.sdk.kernel.modules.IKernelModule;
import bsc.sdk.kernel.modules.api.ALEXA;
import bsc.sdk.kernel.modules.api.BSC;
import bsc.sdk.kernel.modules.api.CAMERA;
import bsc.sdk.kernel.modules.api.CONNECTIONS;
import bsc.sdk.kernel.modules.api.CORE;
import bsc.sdk.kernel.modules.api.EOAP;
import bsc.sdk.kernel.modules.api.HEATER;
import bsc.sdk.kernel.modules.api.HISTORY;
import bsc.sdk.kernel.modules.api.IROOM;
import bsc.sdk.kernel.modules.api.M2M;
import bsc.sdk.kernel.modules.api.MESSAGE;
import bsc.sdk.kernel.modules.api.METAINFO;
import bsc.sdk.kernel.modules.api.OBJECT_TAG;
import bsc.sdk.kernel.modules.api.OVENTROP;
import bsc.sdk.kernel.modules.api.PARAMETER;
import bsc.sdk.kernel.modules.api.QoS;
import bsc.sdk.kernel.modules.api.SCHEDULE;
import bsc.sdk.kernel.modules.api.TEACHIN;
import bsc.sdk.kernel.modules.api.TF;
import bsc.sdk.kernel.modules.api.TIMER;
import bsc.sdk.kernel.modules.api.UPDATE;
import bsc.sdk.kernel.modules.api.USERCONFIG;
import bsc.sdk.kernel.modules.api.USERGROUPMANAGEMENT;
import bsc.sdk.kernel.modules.api.USERMANAGEMENT;
import bsc.sdk.kernel.modules.api.VDEVICE;
import bsc.sdk.kernel.modules.api.VOICECONTROL;
import bsc.sdk.kernel.modules.api.WEBHOOK;
import bsc.sdk.kernel.modules.idpool.IdPool;
import bsc.sdk.kernel.modules.idpool.IdPoolManager;
import bsc.sdk.kernel.modules.idpool.IdPoolSettings;
import bsc.sdk.kernel.modules.io.ClientConnector;

import java.util.Collection;
import java.util.EnumSet;

import net.engio.mbassy.listener.Handler;

/**
 * BasicKernelModule's pool helpers look up IdPoolManager through kernel.getModule, so it belongs
 * among these static modules; CORE is listed here as well, which is why the default module list
 * below does not repeat it.
 */
@IApplicationKernel.KernelSettings(staticModules = {IdPoolManager.class, CORE.class, ClientConnector.class})
public class BasicApiKernel extends AApplicationKernel {

    // Modules extending this class name BasicApiKernel as their supported kernel through
    // ModuleSettings.
    @IKernelModule.ModuleSettings(supportedKernels = BasicApiKernel.class)
    public abstract static class BasicKernelModule extends AApplicationKernel.KernelModule {
        public BasicKernelModule(AApplicationKernel kernel) {
            super(kernel);
        }

        /**
         * Both pool helpers look up IdPoolManager on every call and delegate to it, so pools
         * created here and ids drawn from them go through the same kernel module.
         */
        protected IdPool createNewPool(IdPoolSettings settings) {
            return kernel.getModule(IdPoolManager.class).createNewPool(settings);
        }

        protected String getIdFromPool(String poolId) {
            return kernel.getModule(IdPoolManager.class).getIdFromPool(poolId);
        }

        /**
         * The base implementation returns null rather than an empty set, so a caller must treat
         * null as "no permission information".
         */
        protected EnumSet<Permission> getDevicePermission(String userName, String deviceID) {
            return null;
        }
    }

    // By default JSON is the only protocol, compression may be DEFLATE or NONE, and encryption may
    // be AES or NONE.
    public @interface ApiSettings {
        Enumerations.ProtocolType[] supportedProtocols() default {Enumerations.ProtocolType.JSON};
        Enumerations.CompressionType[] supportedCompressions() default {Enumerations.CompressionType.DEFLATE, Enumerations.CompressionType.NONE};
        Enumerations.EncryptionType[] supportedEncryptions() default {Enumerations.EncryptionType.AES, Enumerations.EncryptionType.NONE};
    }

    public BasicApiKernel() {
        // Loads 26 API modules; CORE, IdPoolManager and ClientConnector are not passed here
        // because KernelSettings declares them as static modules.
        this(ALEXA.class,
             BSC.class,
             CAMERA.class,
             CONNECTIONS.class,
             HEATER.class,
             HISTORY.class,
             M2M.class, 
             MESSAGE.class,
             METAINFO.class,
             QoS.class,
             TEACHIN.class,
             TIMER.class,
             USERCONFIG.class,
             USERMANAGEMENT.class,
             OBJECT_TAG.class,
             PARAMETER.class,
             VOICECONTROL.class,
             VDEVICE.class,
             SCHEDULE.class,
             TF.class,
             OVENTROP.class,
             WEBHOOK.class,
             IROOM.class,
             USERGROUPMANAGEMENT.class,
             EOAP.class,
             UPDATE.class
        );
    }
    
    // The varargs form accepts any Class<?>, while the collection form below is typed to
    // IKernelModule; both hand the list unchanged to AApplicationKernel.
    public BasicApiKernel(Class<?>... modules) {
        super(modules);
    }

    public BasicApiKernel(Collection<Class<? extends IKernelModule>> modules) {
        super(modules);
    }

    /***************************************************************************************************************************
     * Handler
     ***************************************************************************************************************************/

    @Handler
    private void handleKernelMessage(ReceivedObject receivedObject) {
        // Forwards the received object under the same source and transmission as an ObjectUpdated
        // message, and dispatches it through now() before this handler continues.
        postKernelMessage(new ObjectUpdated(
                receivedObject.getSource(), 
                receivedObject.getObject(), 
                receivedObject.getTransmission()
        )).now();
        // The OkResult is set only after the ObjectUpdated dispatch returns, so the
        // acknowledgement follows the forwarding.
        receivedObject.setResult(new OkResult());
    }

    @Handler
    protected void handleTransceiverException(TransceiverExceptionOccurred exception) {
        // Logs the wrapped exception's message together with the exception itself, so its stack
        // trace is kept.
        logger.error(exception.getException().getMessage(), exception.getException());
    }
}
