/*
 * Binds a StateValueEnum state to EventEnum.DIGITAL_0 for digital input 0, and the superclass tags
 * it as TypeEnum.EVENT, a received command.
 */
package de.solneno.iroom.api.event;

import de.solneno.iroom.api.data.types.EventEnum;
import de.solneno.iroom.api.data.types.StateValueEnum;

/**
 * {@link AbstractEvent} for the digital input 0
 *
 */
public class EventDigital0 extends AbstractEvent<StateValueEnum> {
    private static final long serialVersionUID = -2192837717364065880L;

    public EventDigital0(final StateValueEnum stateValue) {
        super(EventEnum.DIGITAL_0, stateValue);
    }
}
