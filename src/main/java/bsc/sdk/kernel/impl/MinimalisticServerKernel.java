/*
 * Kernel preset with eleven API modules, including CORE. It extends AApplicationKernel directly,
 * so it does not use BasicApiKernel's default module list or its handlers.
 */
package bsc.sdk.kernel.impl;

import bsc.sdk.kernel.AApplicationKernel;
import bsc.sdk.kernel.modules.api.BSC;
import bsc.sdk.kernel.modules.api.CAMERA;
import bsc.sdk.kernel.modules.api.CONNECTIONS;
import bsc.sdk.kernel.modules.api.CORE;
import bsc.sdk.kernel.modules.api.HISTORY;
import bsc.sdk.kernel.modules.api.M2M;
import bsc.sdk.kernel.modules.api.MESSAGE;
import bsc.sdk.kernel.modules.api.QoS;
import bsc.sdk.kernel.modules.api.TEACHIN;
import bsc.sdk.kernel.modules.api.TIMER;
import bsc.sdk.kernel.modules.api.USERCONFIG;

public class MinimalisticServerKernel extends AApplicationKernel {

    public MinimalisticServerKernel() {
        // CORE is passed explicitly here because this class does not extend BasicApiKernel, whose
        // KernelSettings provides CORE as a static module.
        super(
            BSC.class,
            CAMERA.class,
            CONNECTIONS.class,
            CORE.class,
            HISTORY.class,
            M2M.class,
            MESSAGE.class,
            QoS.class,
            TEACHIN.class,
            TIMER.class,
            USERCONFIG.class
        );
    }
}
