/*
 * Wraps extended information VOLUME: the final int state is boxed with Integer.valueOf, and
 * getCurrentValue returns it as an Integer.
 */
package de.solneno.iroom.api.extentedinfo;

import de.solneno.iroom.api.data.types.ExtendedInformationEnum;

public class ExtendedInfoVolume 
        extends AbstractExtendedInfo<Integer> {
    
    private static final long serialVersionUID = 5443507025105762688L;
    
    public ExtendedInfoVolume(final int state) {
        super(ExtendedInformationEnum.VOLUME, Integer.valueOf(state));
    }
}
