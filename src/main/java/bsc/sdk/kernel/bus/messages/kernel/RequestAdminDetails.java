/*
 * Carries an AdminDetails value that starts empty and is filled through setDetails or adoptValues,
 * which copies it over from another instance.
 */
package bsc.sdk.kernel.bus.messages.kernel;

/**
 * Message wrapper requesting administrational details.
 */
public class RequestAdminDetails
        implements ConfigCommand<RequestAdminDetails> {
    /**
     * Stays null until set, so getDetails and toString must cope with null.
     */
    protected AdminDetails details = null;

    /**
     * Constructor
     */
    public RequestAdminDetails() {
        super();
    }

    @Override
    public void adoptValues(RequestAdminDetails object) {
        // A null source leaves the current details unchanged.
        if (object != null) {
            // Copies only the reference, so both messages share one AdminDetails object.
            this.details = object.details;
        }
    }

    public AdminDetails getDetails() {
        return this.details;
    }

    public void setDetails(AdminDetails details) {
        this.details = details;
    }

    @Override
    public String toString() {
        return "RequestAdminDetails [details=" + this.details + "]";
    }
}
