package com.ericsson.commonlibrary.utilities;

import com.ericsson.msran.helpers.HelperResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Collects HelperResult suppliers and runs them in insertion order, stopping after the first
 * result that meets breakCondition.
 */
public final class ReducedHelperResults {

    final List<Supplier<HelperResult>> executables;
    final Predicate<HelperResult> breakCondition;

    /**
     * Creator method for ReducedHelperResults object breaking on failed state of a HelperResult.
     * 
     * @return a fresh ReducedHelperResults object
     */
    public static ReducedHelperResults breakOnFail() {
        return new ReducedHelperResults(new LinkedList<>(), HelperResult::isFailed);
    }

    /**
     * Creator method for ReducedHelperResults object never breaking.
     * 
     * @return a fresh ReducedHelperResults object
     */
    public static ReducedHelperResults neverBreak() {
        return new ReducedHelperResults(new LinkedList<>(), _ignore -> false);
    }

    private ReducedHelperResults(final List<Supplier<HelperResult>> executables, final Predicate<HelperResult> breakCondition) {
        // Copied into a new LinkedList so this object owns the list that add() appends to.
        this.executables = new LinkedList<>(executables);
        this.breakCondition = breakCondition;
    }

    /**
     * Adds executable to the list of Suppliers of HelperResult objects.
     * 
     * @param executables
     *            variable arguments list of Supplier<HelperResult> executables
     * @return current object of ReducedHelperResults
     */
    @SafeVarargs
    public final ReducedHelperResults add(final Supplier<HelperResult>... executables) {

        // Appends in call order and returns this for chaining, e.g. breakOnFail().add(a,
        // b).execute().
        this.executables.addAll(Arrays.asList(executables));

        return this;
    }

    /**
     * Executes all Suppliers until there are no more or a breakCondition is met.
     * Compiles the results into one HelperResult object.
     * 
     * @return the result of the current list of executables
     */
    public HelperResult execute() {

        final List<HelperResult> results = new ArrayList<>();

        // Suppliers run here, not on add(), and run again on every call to execute().
        for (final Supplier<HelperResult> sup : executables) {

            final HelperResult helperResult = sup.get();
            results.add(helperResult);

            // The result that triggers the break stays in results, and later suppliers are never
            // invoked.
            if (breakCondition.test(helperResult)) {
                break;
            }
        }

        return HelperResult.compileResultList(results);
    }
}
