/*
 * Binds a StateValueEnum state to EventEnum.DIGITAL_3 for digital input 3, and the superclass tags
 * it as TypeEnum.EVENT, a received command.
 */
package de.solneno.iroom.api.event;

import de.solneno.iroom.api.data.types.EventEnum;
import de.solneno.iroom.api.data.types.StateValueEnum;

/**
 * {@link AbstractEvent} for the digital input 3
 *
 */
public class EventDigital3 extends AbstractEvent<StateValueEnum> {
    private static final long serialVersionUID = -2686917077308811925L;

    public EventDigital3(final StateValueEnum stateValue) {
        super(EventEnum.DIGITAL_3, stateValue);
    }
}
