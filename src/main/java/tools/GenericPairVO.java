package tools;

import org.apache.commons.lang3.tuple.MutablePair;

/**
 * A pair whose right value can be changed, such as a stream thread and its use count.
 */
public class GenericPairVO<L, R> extends MutablePair<L, R> {

	private static final long serialVersionUID = 4764503052839361021L;

	/**
	 * Either value may be null. setRight changes this pair in place.
	 */
	public GenericPairVO(L left, R right) {
		super(left, right);
	}
}
