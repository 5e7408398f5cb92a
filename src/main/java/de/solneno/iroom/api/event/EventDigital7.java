/*
 * Binds a StateValueEnum state to EventEnum.DIGITAL_7 for digital input 7, and the superclass tags
 * it as TypeEnum.EVENT, a received command.
 */
package de.solneno.iroom.api.event;

import de.solneno.iroom.api.data.types.EventEnum;
import de.solneno.iroom.api.data.types.StateValueEnum;

/**
 * {@link AbstractEvent} for the digital input 7
 *
 */
public class EventDigital7 extends AbstractEvent<StateValueEnum> {
    private static final long serialVersionUID = -8858716748689354227L;

    public EventDigital7(final StateValueEnum stateValue) {
        super(EventEnum.DIGITAL_7, stateValue);
    }
}
