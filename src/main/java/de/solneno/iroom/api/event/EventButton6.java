/*
 * Binds a StateValueEnum state to EventEnum.BUTTON_6, and the superclass tags it as
 * TypeEnum.EVENT, a command the client receives.
 */
package de.solneno.iroom.api.event;

import de.solneno.iroom.api.data.types.EventEnum;
import de.solneno.iroom.api.data.types.StateValueEnum;

/**
 * {@link AbstractEvent} for the button 6
 *
 */
public class EventButton6 extends AbstractEvent<StateValueEnum> {
    private static final long serialVersionUID = 4983643799074482646L;

    public EventButton6(final StateValueEnum stateValue) {
        super(EventEnum.BUTTON_6, stateValue);
    }
}
