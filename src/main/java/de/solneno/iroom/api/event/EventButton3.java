/*
 * Binds a StateValueEnum state to EventEnum.BUTTON_3, and the superclass tags it as
 * TypeEnum.EVENT, a command the client receives.
 */
package de.solneno.iroom.api.event;

import de.solneno.iroom.api.data.types.EventEnum;
import de.solneno.iroom.api.data.types.StateValueEnum;

/**
 * {@link AbstractEvent} for the button 3
 *
 */
public class EventButton3 extends AbstractEvent<StateValueEnum> {
    private static final long serialVersionUID = -1106823937313598629L;

    public EventButton3(final StateValueEnum stateValue) {
        super(EventEnum.BUTTON_3, stateValue);
    }
}
