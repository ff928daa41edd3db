package tech.braveno.triemap;

/**
 * A type used to denote that another attempt should be made.
 *
 */
enum LookupResult {
    /**
     * Another attempt should be made, starting from the top of the trie.
     */
    RESTART
}
