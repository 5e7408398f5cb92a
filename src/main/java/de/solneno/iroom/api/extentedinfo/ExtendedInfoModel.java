/*
 * The state string goes unchanged to the base constructor under MODEL, and getCurrentValue hands
 * it back typed as String.
 */
package de.solneno.iroom.api.extentedinfo;

import de.solneno.iroom.api.data.types.ExtendedInformationEnum;

/**
 * Extended information MODEL, carried as a String.
 */
public class ExtendedInfoModel 
        extends AbstractExtendedInfo<String> {
    
    private static final long serialVersionUID = -2469133278365503263L;
    
    public ExtendedInfoModel(String state) {
        super(ExtendedInformationEnum.MODEL, state);
    }
    
}
