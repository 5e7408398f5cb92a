/*
 * Callback whose construct method returns a value of T without arguments.
 */
package bsc.sdk.io.gson.internal;

public interface ObjectConstructor<T> {
    public T construct();
}
