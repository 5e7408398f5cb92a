/*
 * Binds a StateValueEnum state to EventEnum.BUTTON_5, and the superclass tags it as
 * TypeEnum.EVENT, a command the client receives.
 */
package de.solneno.iroom.api.event;

import de.solneno.iroom.api.data.types.EventEnum;
import de.solneno.iroom.api.data.types.StateValueEnum;

/**
 * {@link AbstractEvent} for the button 5
 *
 */
public class EventButton5 extends AbstractEvent<StateValueEnum> {
    private static final long serialVersionUID = 9010544639847718050L;

    public EventButton5(final StateValueEnum stateValue) {
        super(EventEnum.BUTTON_5, stateValue);
    }
}
