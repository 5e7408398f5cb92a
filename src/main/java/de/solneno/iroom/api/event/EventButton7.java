/*
 * Binds a StateValueEnum state to EventEnum.BUTTON_7, and the superclass tags it as
 * TypeEnum.EVENT, a command the client receives.
 */
package de.solneno.iroom.api.event;

import de.solneno.iroom.api.data.types.EventEnum;
import de.solneno.iroom.api.data.types.StateValueEnum;

/**
 * {@link AbstractEvent} for the button 7
 *
 */
public class EventButton7 extends AbstractEvent<StateValueEnum> {
    private static final long serialVersionUID = 3435321349723687098L;

    public EventButton7(final StateValueEnum stateValue) {
        super(EventEnum.BUTTON_7, stateValue);
    }
}
