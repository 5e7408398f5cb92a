/*
 * Wraps extended information DOCKING_STATE: the StateValueEnum state is passed unchanged to the
 * base class, and getCurrentValue returns it with that type.
 */
package de.solneno.iroom.api.extentedinfo;

import de.solneno.iroom.api.data.types.ExtendedInformationEnum;
import de.solneno.iroom.api.data.types.StateValueEnum;

public class ExtendedInfoDockingState extends AbstractExtendedInfo<StateValueEnum> {

    private static final long serialVersionUID = -6293593745311965328L;

    public ExtendedInfoDockingState(StateValueEnum state) {
        super(ExtendedInformationEnum.DOCKING_STATE, state);
    }
}
