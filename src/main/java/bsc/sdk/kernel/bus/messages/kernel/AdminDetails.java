package bsc.sdk.kernel.bus.messages.kernel;

/**
 * Administrational details carried by {@link RequestAdminDetails}.
 */
public class AdminDetails {
    // nop
}
