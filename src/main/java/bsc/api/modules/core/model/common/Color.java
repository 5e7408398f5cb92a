package bsc.api.modules.core.model.common;

import bsc.api.IApiObject;
import bsc.api.modules.core.model.IModelCore;

/**
 * 
 * The {@link Color} is a shared class to define colors for several
 * kinds of devices.
 */
public class Color implements IApiObject, IModelCore {

	/** It represents the current serial version UID. */
	private static final long serialVersionUID = -8655073725529532663L;
	
	/** ARGB 8-bit values of the color. */
	private int argp;
		
	
	
	/**
	 * Parameterless constructor.
	 */
	public Color() {
		// The value starts at 0 until set, since no default is assigned.
		super();
	}
	
	/**
	 * Constructor with the ARGB value of the color.
	 * 
	 * @param argb ARGB value of the color.
	 */
	public Color(final int argb) {
		super();
		// The argument is stored as is; the int is not checked or masked.
		setArgp(argb);
	}

	
	/**
	 * Gets the ARGB of the color.
	 * @return ARGB of the color.
	 */
	public int getArgp() {return argp;}
	
	/**
	 * Sets the ARGB of the color.
	 * @param argb ARGB of the color.
	 */
	public void setArgp(final int argb) {
		// Any int is accepted; the four 8-bit ARGB parts are packed into this one value.
		argp = argb;
	}
}
