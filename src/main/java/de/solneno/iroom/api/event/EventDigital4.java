/*
 * Binds a StateValueEnum state to EventEnum.DIGITAL_4 for digital input 4, and the superclass tags
 * it as TypeEnum.EVENT, a received command.
 */
package de.solneno.iroom.api.event;

import de.solneno.iroom.api.data.types.EventEnum;
import de.solneno.iroom.api.data.types.StateValueEnum;

/**
 * {@link AbstractEvent} for the digital input 4
 *
 */
public class EventDigital4 extends AbstractEvent<StateValueEnum> {
    private static final long serialVersionUID = 4312512552945788912L;

    public EventDigital4(final StateValueEnum stateValue) {
        super(EventEnum.DIGITAL_4, stateValue);
    }
}
