/*
 * Extends the API kernel with a GetPermission handler that grants permissions by user name: the
 * user named "Admin" receives every Permission value, and every other user receives VIEW and
 * EXECUTE.
 */
package bsc.sdk.kernel.impl;

import bsc.sdk.api.user.group.Permission;
import bsc.sdk.kernel.bus.messages.module.user.permission.GetPermission;
import bsc.sdk.kernel.modules.IKernelModule;

import java.util.Collection;
import java.util.EnumSet;

import net.engio.mbassy.listener.Handler;

public class BasicServerKernel extends BasicApiKernel {

    /**
     * The empty body calls BasicApiKernel() implicitly, so this kernel loads the full default
     * module list.
     */
    public BasicServerKernel() {
    }

    
    
    public BasicServerKernel(Class<?>... modules) {
        super(modules);
    }

    public BasicServerKernel(Collection<Class<? extends IKernelModule>> modules) {
        super(modules);
    }

        /***************************************************************************************************************************
         * Handler
         ***************************************************************************************************************************/

        @Handler
        protected void getPermission(GetPermission request) {
            // A switch on a null String throws NullPointerException, so the request must carry a
            // user name; the match is case-sensitive, so "admin" falls into the default branch.
            switch(request.getUserName()) {
                case "Admin":
                    // Permissions are added to the request's set and not replaced, so any entries
                    // already present stay.
                    request.getPermissions().addAll(EnumSet.allOf(Permission.class));
                    break;
                default:
                    request.getPermissions().addAll(EnumSet.of(Permission.VIEW, Permission.EXECUTE));
                    break;
            }
        }
}
