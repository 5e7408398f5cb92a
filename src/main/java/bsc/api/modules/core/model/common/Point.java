package bsc.api.modules.core.model.common;

import bsc.api.IApiObject;
import bsc.api.modules.core.model.IModelCore;

/**
 * 
 * The {@link Point} is a shared class for a pair of integer coordinates,
 * e.g. a video resolution as width and height.
 */
public class Point implements IApiObject, IModelCore {

	/** It represents the current serial version UID. */
	private static final long serialVersionUID = -5927385121705879921L;

	/** horizontal coordinate. */
	private int x;

	/** vertical coordinate. */
	private int y;


	/**
	 * Parameterless constructor.
	 */
	public Point() {
		// Both coordinates start at 0 here.
		super();
	}

	/**
	 * Constructor with both coordinates.
	 * 
	 * @param x horizontal coordinate.
	 * @param y vertical coordinate.
	 */
	public Point(final int x, final int y) {
		super();
		// No range check is made; negative values are kept as given.
		this.x = x;
		this.y = y;
	}
}
