package bsc.api.basic.model;

/**
 * Special interface to allow more detailed equals checks than matching ids.
 *
 *
 */
public interface IExtendedEquals {

    /**
     * extend of the {@link Object#equals(Object)} method which allows to specify if only the
     * ids have to be compared or the whole data has to be compared. Otherwise the behavior is
     * the same as {@link Object#equals(Object)}.
     *
     * @param obj
     *            the reference object with which to compare.
     * @param checkOnlyID
     *            if true, only the ids are compared
     * @return {@code true} if this object is equal to the obj argument; {@code false} otherwise.
     * @see Object#equals(Object)
     */
    boolean equals(Object obj, boolean checkOnlyID);

}
