/*
 * Specialises the superclass's permission and user defaults: every Permission value by default,
 * only EXECUTE and VIEW for unprivileged access, and the superclass's default user as the
 * privileged one.
 */
package bsc.sdk.kernel.modules.io;

import bsc.api.basic.model.ADevice;
import bsc.sdk.api.user.credential.IUserCredential;
import bsc.sdk.api.user.group.Permission;
import bsc.sdk.kernel.AApplicationKernel;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public class SimpleUserObjectCache extends SimpleObjectManager {

    protected Map<String, ADevice> unprivilegedUserObjects = new HashMap<String, ADevice>();


    public SimpleUserObjectCache(AApplicationKernel kernel) {
        super(kernel);
    }

    /**
     * Builds a fresh set on each call, so a caller can modify it without changing later results.
     */
    protected EnumSet<Permission> getUnPrivilegedPermissions() {
        return EnumSet.of(Permission.EXECUTE, Permission.VIEW);
    }

    protected IUserCredential getPrivilegedUser() {
        return getDefaultUser();
    }

    @Override
    protected EnumSet<Permission> getDefaultPermission() {
        return EnumSet.allOf(Permission.class);
    }

    @Override
    protected IUserCredential getDefaultUser() {
        return super.getDefaultUser();
    }


}
