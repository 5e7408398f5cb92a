/*
 * Binds a StateValueEnum state to EventEnum.DIGITAL_1 for digital input 1, and the superclass tags
 * it as TypeEnum.EVENT, a received command.
 */
package de.solneno.iroom.api.event;

import de.solneno.iroom.api.data.types.EventEnum;
import de.solneno.iroom.api.data.types.StateValueEnum;

/**
 * {@link AbstractEvent} for the digital input 1
 *
 */
public class EventDigital1 extends AbstractEvent<StateValueEnum> {
    private static final long serialVersionUID = -8655517782860472555L;

    public EventDigital1(final StateValueEnum stateValue) {
        super(EventEnum.DIGITAL_1, stateValue);
    }
}
