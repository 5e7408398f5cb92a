/*
 * Binds a StateValueEnum state to EventEnum.BUTTON_0, and the superclass tags it as
 * TypeEnum.EVENT, a command the client receives.
 */
package de.solneno.iroom.api.event;

import de.solneno.iroom.api.data.types.EventEnum;
import de.solneno.iroom.api.data.types.StateValueEnum;

/**
 * {@link AbstractEvent} for the button 0
 *
 */
public class EventButton0 extends AbstractEvent<StateValueEnum> {
    private static final long serialVersionUID = -828575002419005308L;

    public EventButton0(final StateValueEnum stateValue) {
        super(EventEnum.BUTTON_0, stateValue);
    }
}
