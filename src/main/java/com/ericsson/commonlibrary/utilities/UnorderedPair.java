package com.ericsson.commonlibrary.utilities;

import java.util.Objects;

/**
 * Pair of two elements whose equality does not depend on the order of the elements.
 */
public class UnorderedPair<T, V> {

    /**
     * The first element.
     */
    protected final T t;
    /**
     * The second element.
     */
    protected final V v;

    /**
     * constructs new {@link UnorderedPair}
     *
     * @param t
     *            the first element
     * @param v
     *            the second element
     */
    public UnorderedPair(final T t, final V v) {
        // Order is kept only for field access; equals and hashCode treat (t, v) and (v, t) the
        // same.
        this.t = t;
        this.v = v;
    }

    /**
     * creates new {@link UnorderedPair}
     *
     * @param t
     *            the first element
     * @param v
     *            the second element
     * @return an {@link UnorderedPair} created with {@link #t} and {@link #v}
     */
    public static <T, V> UnorderedPair<T, V> of(final T t, final V v) {
        return new UnorderedPair<T, V>(t, v);
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Addition is commutative, so swapped pairs hash alike, as equals requires. The sum may
        // overflow, which is harmless, and the shift keeps the result consistent.
        return (Objects.hashCode(this.t) + Objects.hashCode(this.v)) >> 1;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class match keeps equals symmetric between this class and subclasses.
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        final UnorderedPair<?, ?> other = (UnorderedPair<?, ?>) obj;
        // Matches either the same order or the swapped order, using null-safe comparisons.
        if ((Objects.equals(this.t, other.t) && Objects.equals(this.v, other.v))
                || (Objects.equals(this.t, other.v) && Objects.equals(this.v, other.t))) {
            return true;
        }
        return false;
    }
}
