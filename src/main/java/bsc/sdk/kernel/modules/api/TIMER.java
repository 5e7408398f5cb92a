/*
 * Declares a module type whose constructor just passes the kernel upward.
 */
package bsc.sdk.kernel.modules.api;

import bsc.sdk.kernel.AApplicationKernel;

public class TIMER extends AApiExtensionModule {


    public TIMER(AApplicationKernel kernel) {
        super(kernel);
    }
}
