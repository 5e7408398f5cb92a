/*
 * Binds a StateValueEnum state to EventEnum.BUTTON_1, and the superclass tags it as
 * TypeEnum.EVENT, a command the client receives.
 */
package de.solneno.iroom.api.event;

import de.solneno.iroom.api.data.types.EventEnum;
import de.solneno.iroom.api.data.types.StateValueEnum;

/**
 * {@link AbstractEvent} for the button 1
 *
 */
public class EventButton1 extends AbstractEvent<StateValueEnum> {
    private static final long serialVersionUID = 8907611428526142214L;

    public EventButton1(final StateValueEnum stateValue) {
        super(EventEnum.BUTTON_1, stateValue);
    }
}
