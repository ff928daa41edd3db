package tech.braveno.triemap;

/**
 * A generation marker object.
 *
 */
final class Gen {
    /* This class must have no instance fields or overridden Object methods: Each instance is supposed to have unique
     * identity.
     */
}
