package com.ericsson.commonlibrary.utilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * The same run-until-break pattern as ReducedHelperResults, applied to Result.
 */
public final class ReducedResults {

    final List<Supplier<Result>> executables;
    final Predicate<Result> breakCondition;

    /**
     * Creator method for ReducedResults object breaking on failed state of a Result.
     * 
     * @return a fresh ReducedResults object
     */
    public static ReducedResults breakOnFail() {
        return new ReducedResults(new LinkedList<>(), Result::isFailure);
    }

    /**
     * Creator method for ReducedResults object never breaking.
     * 
     * @return a fresh ReducedResults object
     */
    public static ReducedResults neverBreak() {
        return new ReducedResults(new LinkedList<>(), _ignore -> false);
    }

    private ReducedResults(final List<Supplier<Result>> executables,
            final Predicate<Result> breakCondition) {
        // Copied into a new LinkedList so this object owns the list that add() appends to.
        this.executables = new LinkedList<>(executables);
        this.breakCondition = breakCondition;
    }

    /**
     * Adds executable to the list of Suppliers of Result objects.
     * 
     * @param executables
     *            variable arguments list of Supplier<Result> executables
     * @return current object of ReducedResults
     */
    @SafeVarargs
    public final ReducedResults add(final Supplier<Result>... executables) {

        // Appends in call order and returns this so calls can be chained before execute().
        this.executables.addAll(Arrays.asList(executables));

        return this;
    }

    /**
     * Executes all Suppliers until there are no more or a breakCondition is met.
     * Compiles the results into one Result object.
     * 
     * @return the result of the current list of executables
     */
    public Result execute() {

        final List<Result> results = new ArrayList<>();

        // Suppliers run lazily here and are re-run on each execute() call.
        for (final Supplier<Result> sup : executables) {

            final Result helperResult = sup.get();
            results.add(helperResult);

            // The breaking result is kept in results, and the remaining suppliers are skipped.
            if (breakCondition.test(helperResult)) {
                break;
            }
        }

        return Result.compileResultList(results);
    }
}
