/*
 * Thread whose name is a fixed base name plus an optional changeable suffix. Executors can show
 * the current task in the name and reset it when the task ends.
 */
package bsc.sdk.kernel.executors;

import java.util.Objects;

/**
 * A thread that can be named dynamically while keeping its base name constant.
 */
public class DynamicNamedThread extends Thread {

    private static final String seperator = " | ";

    private final String baseName;

    public DynamicNamedThread(Runnable runnable, String baseName) {
        // Fails with NullPointerException on a null base name, before the thread is created.
        super(runnable, Objects.requireNonNull(baseName));
        this.baseName = baseName;
    }

    public String getBaseName() {
        return baseName;
    }

    public void setDynamicName(String name) {
        // Example: base name "worker" with name "job" gives "worker | job". Each call rebuilds the
        // name from the base name, so suffixes never pile up.
        this.setName(baseName + seperator + name);
    }

    public void setDynamicName(INamedRunnable namedRunnable) {
        this.setDynamicName(namedRunnable.getName());
    }

    public void resetDynamicName() {
        setName(baseName);
    }
}
