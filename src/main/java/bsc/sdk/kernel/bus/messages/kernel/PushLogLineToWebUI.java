package bsc.sdk.kernel.bus.messages.kernel;

import java.util.Objects;

/**
 * Message representing a single log-line to be displayed in the
 * web UI.
 */
public class PushLogLineToWebUI
        implements ConfigCommand<PushLogLineToWebUI> {
    protected String line;
    protected long timestamp = 0L;

    /**
     * No-arg constructor leaves line null and timestamp 0; the public constructors reject a null
     * line, but this one and setLine do not.
     */
    protected PushLogLineToWebUI() {
        // nop
    }

    /**
     * Constructor
     *
     * @param line the log-line
     */
    public PushLogLineToWebUI(String line) {
        // Stamps the line with the current wall-clock time in milliseconds since the epoch.
        this(line, System.currentTimeMillis());
    }

    /**
     * Constructor
     *
     * @param line the log-line
     * @param timestamp the timestamp of the log-line
     */
    public PushLogLineToWebUI(String line, long timestamp) {
        this.line = Objects.requireNonNull(line,
                "line must not be null!");
        this.timestamp = timestamp;
    }

    @Override
    public void adoptValues(PushLogLineToWebUI object) {
        // A null source is ignored, so both fields keep their current values.
        if (object != null) {
            this.line = object.line;
            this.timestamp = object.timestamp;
        }
    }

    public String getLine() {
        return this.line;
    }

    public void setLine(String line) {
        this.line = line;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "PushLogLineToWebUI [line=" + this.line + ", timestamp="
                + this.timestamp + "]";
    }
}
