/*
 * Binds a StateValueEnum state to EventEnum.DIGITAL_5 for digital input 5, and the superclass tags
 * it as TypeEnum.EVENT, a received command.
 */
package de.solneno.iroom.api.event;

import de.solneno.iroom.api.data.types.EventEnum;
import de.solneno.iroom.api.data.types.StateValueEnum;

/**
 * {@link AbstractEvent} for the digital input 5
 *
 */
public class EventDigital5 extends AbstractEvent<StateValueEnum> {
    private static final long serialVersionUID = -2987725019034852126L;

    public EventDigital5(final StateValueEnum stateValue) {
        super(EventEnum.DIGITAL_5, stateValue);
    }
}
