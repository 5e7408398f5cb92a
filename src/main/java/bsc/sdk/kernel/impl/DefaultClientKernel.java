/*
 * API kernel with no built-in module list: callers supply every module through one of the two
 * constructors.
 */
package bsc.sdk.kernel.impl;

import bsc.sdk.kernel.AApplicationKernel;
import bsc.sdk.kernel.modules.IKernelModule;

import java.util.Collection;

public class DefaultClientKernel extends AApplicationKernel {

    public DefaultClientKernel(Class<?>... modules) {
        super(modules);
    }

    public DefaultClientKernel(Collection<Class<? extends IKernelModule>> modules) {
        super(modules);
    }
}
