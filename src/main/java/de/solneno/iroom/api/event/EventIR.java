/*
 * Carries an integer IR code as the value of an EventEnum.IREVENT event.
 */
package de.solneno.iroom.api.event;

import de.solneno.iroom.api.data.types.EventEnum;

/**
 * {@link AbstractEvent} for the IR-message
 *
 */
public class EventIR extends AbstractEvent<Integer> {
    private static final long serialVersionUID = -3289232228663535051L;

    public EventIR(final int irCode) {
        // The int is boxed so it can go to the Comparable-value constructor.
        super(EventEnum.IREVENT, Integer.valueOf(irCode));
    }
}
