package com.ericsson.commonlibrary.yang;

import java.util.Optional;

/**
 * An interface representing the results of a network action command.
 * <p>
 * Use the hasOk() to check if the status is okay and you can inspect the *ActionOutput* object for
 * any output parameters.
 * </p>
 */
public interface NetconfActionReply {
    /**
     * Returns whether the ok contains node in the response
     *
     * @return @{Boolean} representing the existence of the {@code <ok/>} node
     */
    boolean hasOk();

    /**
     * Returns an ActionOutput object representing action command results
     *
     * @return Optional<ActionOutput> The handler object representing the action command results
     */
    Optional<ActionOutput> getActionOutput();
}
