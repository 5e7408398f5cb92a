/*
 * Binds a StateValueEnum state to EventEnum.DIGITAL_8 for digital input 8, and the superclass tags
 * it as TypeEnum.EVENT, a received command.
 */
package de.solneno.iroom.api.event;

import de.solneno.iroom.api.data.types.EventEnum;
import de.solneno.iroom.api.data.types.StateValueEnum;

/**
 * {@link AbstractEvent} for the digital input 8
 *
 */
public class EventDigital8 extends AbstractEvent<StateValueEnum> {
    private static final long serialVersionUID = -4225695259797108909L;

    public EventDigital8(final StateValueEnum stateValue) {
        super(EventEnum.DIGITAL_8, stateValue);
    }
}
