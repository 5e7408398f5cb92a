/*
 * Binds a StateValueEnum state to EventEnum.DIGITAL_2 for digital input 2, and the superclass tags
 * it as TypeEnum.EVENT, a received command.
 */
package de.solneno.iroom.api.event;

import de.solneno.iroom.api.data.types.EventEnum;
import de.solneno.iroom.api.data.types.StateValueEnum;

/**
 * {@link AbstractEvent} for the digital input 2
 *
 */
public class EventDigital2 extends AbstractEvent<StateValueEnum> {
    private static final long serialVersionUID = -793853554732635276L;

    public EventDigital2(final StateValueEnum stateValue) {
        super(EventEnum.DIGITAL_2, stateValue);
    }
}
