/*
 * Binds a StateValueEnum state to EventEnum.DIGITAL_6 for digital input 6, and the superclass tags
 * it as TypeEnum.EVENT, a received command.
 */
package de.solneno.iroom.api.event;

import de.solneno.iroom.api.data.types.EventEnum;
import de.solneno.iroom.api.data.types.StateValueEnum;

/**
 * {@link AbstractEvent} for the digital input 6
 *
 */
public class EventDigital6 extends AbstractEvent<StateValueEnum> {
    private static final long serialVersionUID = 3497752148702819427L;

    public EventDigital6(final StateValueEnum stateValue) {
        super(EventEnum.DIGITAL_6, stateValue);
    }
}
