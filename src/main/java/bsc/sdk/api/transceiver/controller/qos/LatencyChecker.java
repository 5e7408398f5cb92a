package bsc.sdk.api.transceiver.controller.qos;

import bsc.api.transport.model.Ping;
import bsc.sdk.api.application.executors.INamedRunnable;
import bsc.sdk.api.transceiver.controller.ATransceiverController;
import bsc.sdk.api.transceiver.transmission.FutureTransmission;
import bsc.sdk.api.transceiver.transmission.manager.TransmissionIdentifier;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Instances of this class can be used to fetch the current latency of a connection associated with a {@link ATransceiverController}.
 */
public class LatencyChecker implements INamedRunnable {

    /**
     * The maximum wait time for pong answers until the answer is counted as done despite not be having received it.
     * Must not be 0.
     */
    public static final long timeout = TimeUnit.SECONDS.toMillis(45);

    /**
     * The controller used by this instance for request the latency fo the currently associated connection.
     */
    protected final ATransceiverController controller;

    /**
     * Logging object.
     */
    protected Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * A ring buffer of recent latencies in milliseconds. A slot holding 0 means empty and is
     * skipped when averaging.
     */
    private final long[] latencyTimes;
    /**
     * The next slot to overwrite. It wraps back to 0 when it reaches the array length.
     */
    private int latencyTimesCurrentIndex = 0;


    /**
     * Initializes an instance of this class with the defined amount of latency measurements in the cache
     * and {@link #controller} as {@link ATransceiverController} using as source of ping/pong for latency measurements.
     *
     * @param controller
     * @param latencyCacheSize
     */
    public LatencyChecker(ATransceiverController controller, int latencyCacheSize) {

        this.controller = controller;

        latencyTimes = new long[latencyCacheSize];

        // addLatencyTime ignores values <= 0, so this loop never advances the index and stops
        // after one pass. The new array is already all zero. A cache size of 0 would make the
        // later write at index 0 throw.
        do {
            addLatencyTime(0);
        } while (latencyTimesCurrentIndex != 0);

    }


    public void run() {

        // Blocks for up to the timeout of 45 seconds per run while waiting for the pong.
        addLatencyTime(determineLatency());

    }

    /**
     * Determines the latency on the associated controller object to run on demand.
     */
    protected long determineLatency() {

        logger.trace("Determine latency");

        FutureTransmission ft = controller.sendObject(new Ping());

        // Passing true is expected to yield an identifier whose result can be polled. If ft were
        // null, this line would throw.
        TransmissionIdentifier ti = ft.getTransmissionIdentifier(true);

        long maxRuntime = System.currentTimeMillis() + timeout;

        // Polls every 50 ms. An interrupt is only printed, and the loop keeps waiting until an
        // answer arrives or the deadline passes.
        while (ti.getResult() == null && maxRuntime > System.currentTimeMillis()) {

            try {

                // Poll for the answer every 50 ms until the timeout elapses.

                Thread.sleep(50);

            } catch (InterruptedException e) {

                e.printStackTrace();

            }

        }

        if (ti.getResult() == null) {

            // No answer within the timeout: count the timeout as latency.

            return timeout;

        }

        // Round trip measured from creation to result, for example 1000 to 1120 gives 120 ms.
        return ti.getResultTimestamp() - ti.getCreationTimestamp();

    }

    /**
     * Returns the average latency from the values in {@link #latencyTimes} ignoring values at index with a stored value of <code>0</code>.
     *
     * @return the average latency or <code>0</code> if no latency was stored yet.
     */
    public long getAverageLatency() {

        // Locks on the same array as addLatencyTime, so the average never sees a half-written
        // update.
        synchronized (latencyTimes) {

            long sum = 0;
            int zeros = 0;

            for (int i = 0; i < latencyTimes.length; i++) {

                long value = latencyTimes[i];

                if (value == 0) {

                    zeros++;

                } else {

                    sum += value;

                }

            }

            // Counts only the filled slots. For example, {100, 200, 0, 0} gives 300 / 2 = 150.
            long latencyCounter = latencyTimes.length - zeros;

            if (latencyCounter == 0) {

                return 0;

            }

            return sum / latencyCounter;

        }

    }

    /**
     * Adds the latency-time measured.
     * Old entries are automatically overwritten.
     *
     * @param latencyTime
     */
    public void addLatencyTime(long latencyTime) {

        // Without a valid measurement do not save the data.

        if (latencyTime <= 0) {

            // Non-positive values, including the startup zeros, are dropped, so they never
            // displace a real measurement.
            return;

        }

        synchronized (latencyTimes) {

            latencyTimes[latencyTimesCurrentIndex] = latencyTime;

            latencyTimesCurrentIndex++;

            if (latencyTimesCurrentIndex == latencyTimes.length) {

                latencyTimesCurrentIndex = 0;

            }

        }

    }

    @Override
    public String getName() {

        // Throws if the controller has no transceiver identifier.
        return getClass().getSimpleName() + "->" + controller.getTransceiverIdentifier().getTransceiverID();
    }
}
