/*
 * Keeps user credentials in memory keyed by user name and serves bus requests to add, remove, list
 * and look up users, with each handler delegating to a protected method that subclasses can
 * override.
 */
package bsc.sdk.kernel.modules.user;

import bsc.sdk.api.user.credential.IUserCredential;
import bsc.sdk.kernel.AApplicationKernel;
import bsc.sdk.kernel.bus.messages.kernel.user.AddUser;
import bsc.sdk.kernel.bus.messages.kernel.user.GetAllUser;
import bsc.sdk.kernel.bus.messages.kernel.user.GetUser;
import bsc.sdk.kernel.bus.messages.kernel.user.RemoveUser;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.engio.mbassy.listener.Handler;

public class UserManager extends AApplicationKernel.KernelModule {

    private Map<String, IUserCredential> users = new HashMap<>();

    public UserManager(AApplicationKernel kernel) {
        super(kernel);
    }


    @Override
    public void unload() {

    }

    @Handler
    protected void addUser(AddUser request) {
        addUser(request.getUser());
    }

    /**
     * A null user is ignored, and a user whose name is already present replaces the earlier entry.
     */
    protected void addUser(IUserCredential user) {
        if (user != null) {
            users.put(user.getUserName(), user);
        }

    }

    @Handler
    protected void removeUser(RemoveUser request) {
        users.remove(request.getUserName());
    }

    @Handler
    protected void getAllUser(GetAllUser request) {
        request.addUser(getAllUser());
    }

    protected Collection<IUserCredential> getAllUser() {
        // Returns a read-only view of the live values, so it reflects later adds and removals
        // instead of being a snapshot.
        return Collections.unmodifiableCollection(users.values());
    }

    @Handler
    protected void getUser(GetUser request) {
        request.setUser(getUser(request.getUserName()));
    }

    protected IUserCredential getUser(String userName) {
        // Returns null when no user has this name.
        return users.get(userName);
    }

    @Override
    public void init() {

    }

}
