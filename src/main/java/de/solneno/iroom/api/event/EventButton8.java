/*
 * Binds a StateValueEnum state to EventEnum.BUTTON_8, and the superclass tags it as
 * TypeEnum.EVENT, a command the client receives.
 */
package de.solneno.iroom.api.event;

import de.solneno.iroom.api.data.types.EventEnum;
import de.solneno.iroom.api.data.types.StateValueEnum;

/**
 * {@link AbstractEvent} for the button 8
 *
 */
public class EventButton8 extends AbstractEvent<StateValueEnum> {
    private static final long serialVersionUID = 1349714018518350472L;

    public EventButton8(final StateValueEnum stateValue) {
        super(EventEnum.BUTTON_8, stateValue);
    }
}
