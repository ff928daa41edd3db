package tech.braveno.triemap;

/**
 * Denotes whether a node in the trie should be either present or absent.
 *
 */
enum PresencePredicate {
    /**
     * Indicates that a node should be absent.
     */
    ABSENT,
    /**
     * Indicates that a node should be present.
     */
    PRESENT
}
