/*
 * Wraps extended information IDOCK_TOUCHCODE: the StateValueEnum state is passed unchanged to the
 * base class, and getCurrentValue returns it with that type.
 */
package de.solneno.iroom.api.extentedinfo;

import de.solneno.iroom.api.data.types.ExtendedInformationEnum;
import de.solneno.iroom.api.data.types.StateValueEnum;

public class ExtendedInfoTouchCode extends AbstractExtendedInfo<StateValueEnum> {

   
    private static final long serialVersionUID = -8549547277650073191L;

    public ExtendedInfoTouchCode(StateValueEnum state) {
        super(ExtendedInformationEnum.IDOCK_TOUCHCODE, state);
    }
}
