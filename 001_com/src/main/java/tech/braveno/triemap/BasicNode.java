package tech.braveno.triemap;

/**
 * A base tagging class for various node types in a {@link TrieMap}.
 *
 */
abstract class BasicNode {

}
