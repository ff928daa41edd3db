/*
 * Serializable equality strategy whose subclasses resolve deserialized copies back to one shared
 * instance through readResolve.
 */
package tech.braveno.triemap;

import java.io.Serializable;

import org.eclipse.jdt.annotation.NonNullByDefault;

/**
 * Super class for different equality strategies.
 */
@NonNullByDefault
abstract class Equivalence implements Serializable {
    private static final long serialVersionUID = 1L;

    abstract Object readResolve();

    static final class Equals extends Equivalence {
        private static final long serialVersionUID = 1L;
        static final Equivalence.Equals INSTANCE = new Equivalence.Equals();

        /**
         * Returning INSTANCE makes every deserialized Equals the same object as INSTANCE.
         */
        @Override
        Object readResolve() {
            return INSTANCE;
        }
    }
}
