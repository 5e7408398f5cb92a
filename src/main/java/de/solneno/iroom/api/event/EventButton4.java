/*
 * Binds a StateValueEnum state to EventEnum.BUTTON_4, and the superclass tags it as
 * TypeEnum.EVENT, a command the client receives.
 */
package de.solneno.iroom.api.event;

import de.solneno.iroom.api.data.types.EventEnum;
import de.solneno.iroom.api.data.types.StateValueEnum;

/**
 * {@link AbstractEvent} for the button 4
 *
 */
public class EventButton4 extends AbstractEvent<StateValueEnum> {
    private static final long serialVersionUID = -3254047456925409614L;

    public EventButton4(final StateValueEnum stateValue) {
        super(EventEnum.BUTTON_4, stateValue);
    }
}
