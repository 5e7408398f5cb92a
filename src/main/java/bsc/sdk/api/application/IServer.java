/*
 * Server-side application type that adds nothing beyond the IApplication contract.
 */
package bsc.sdk.api.application;

public interface IServer extends IApplication {

}
