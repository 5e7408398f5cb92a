/*
 * Binds a StateValueEnum state to EventEnum.BUTTON_2, and the superclass tags it as
 * TypeEnum.EVENT, a command the client receives.
 */
package de.solneno.iroom.api.event;

import de.solneno.iroom.api.data.types.EventEnum;
import de.solneno.iroom.api.data.types.StateValueEnum;

/**
 * {@link AbstractEvent} for the button 2
 *
 */
public class EventButton2 extends AbstractEvent<StateValueEnum> {
    private static final long serialVersionUID = 8742407244538483931L;

    public EventButton2(final StateValueEnum stateValue) {
        super(EventEnum.BUTTON_2, stateValue);
    }
}
