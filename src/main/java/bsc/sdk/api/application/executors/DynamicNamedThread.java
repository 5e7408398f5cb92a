/*
 * A thread whose name switches between a fixed base name and "base | suffix" while it runs a named
 * task, then returns to the base name.
 */
package bsc.sdk.api.application.executors;

import java.util.Objects;

public class DynamicNamedThread extends Thread
{
    private static final String seperator = " | ";
    private final String baseName;

    public DynamicNamedThread(Runnable runnable, String baseName)
    {
        // A null base name throws NullPointerException here, before the thread is created.
        super(runnable, Objects.requireNonNull(baseName));
        this.baseName = baseName;
    }

    public String getBaseName()
    {
        return baseName;
    }

    public void setDynamicName(String name)
    {
        setName(baseName + seperator + name);
    }

    public void setDynamicName(INamedRunnable namedRunnable)
    {
        setDynamicName(namedRunnable.getName());
    }

    public void resetDynamicName()
    {
        setName(baseName);
    }
}
