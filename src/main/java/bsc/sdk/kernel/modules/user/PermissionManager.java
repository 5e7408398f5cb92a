/*
 * Holds permission sets in memory on two levels: a permission type ID maps to per-object entries,
 * and each entry maps an object ID to an EnumSet of Permission. Bus handlers add, remove and query
 * these entries, and each handler is synchronized on the module so both levels change together. A
 * type's inner map is created on the first add for that type and dropped when its last object is
 * removed.
 */
package bsc.sdk.kernel.modules.user;

import bsc.sdk.api.user.group.Permission;
import bsc.sdk.kernel.AApplicationKernel;
import bsc.sdk.kernel.bus.messages.kernel.user.permission.AddPermission;
import bsc.sdk.kernel.bus.messages.kernel.user.permission.RemovePermission;
import bsc.sdk.kernel.bus.messages.module.user.permission.GetPermission;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import net.engio.mbassy.listener.Handler;

public class PermissionManager extends AApplicationKernel.KernelModule {

    public static enum PERMISSION_TYPE {
        DEVICE
    };

    /**
     * Per-type map from object ID to permissions; it carries the type ID it is stored under, so
     * removePermission can drop it by that key.
     */
    protected class ObjectPermissions extends HashMap<String, EnumSet<Permission>> {

        private static final long serialVersionUID = -3646551356636559774L;
        private final String id;

        public ObjectPermissions(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

    }

    protected final Map<String, ObjectPermissions> permissions = new HashMap<String, ObjectPermissions>();//Objectclass , objectid , permission

    public PermissionManager(AApplicationKernel kernel) {
        super(kernel);
    }

    @Override
    public void unload() {

    }

    @Handler
    protected synchronized void addPermissions(AddPermission request) {
        if (!permissions.containsKey(request.getPermissionTypeID())) {
            permissions.put(request.getPermissionTypeID(), new ObjectPermissions(request.getPermissionTypeID()));
        }
        ObjectPermissions perm = permissions.get(request.getPermissionTypeID());
        // Replaces any set already stored for this object instead of merging into it.
        perm.put(request.getObjectID(), request.getPermissions());
    }

    @Handler
    protected synchronized void removePermission(RemovePermission request) {
        ObjectPermissions perm = permissions.get(request.getPermissionTypeID());
        if (perm != null) {
            perm.remove(request.getObjectID());

            if (perm.isEmpty()) {
                permissions.remove(perm.getId());
            }
        }

    }


    @Handler
    protected synchronized void getPermission(GetPermission request) {
        ObjectPermissions perm = permissions.get(request.getPermissionTypeID());
        if (perm != null) {
            EnumSet<Permission> pSet = perm.get(request.getObjectID());
            if (pSet != null) {
                // Merges into the request's own set, so permissions it already holds stay; an
                // unknown type or object adds nothing.
                request.getPermissions().addAll(pSet);
            }
        }
    }


    @Override
    public void init() {

    }


}
