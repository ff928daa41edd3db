package com.ericsson.commonlibrary.powercounter;

import com.ericsson.commonlibrary.powercounter.exception.CounterAlreadyExistsException;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builder for {@link CounterGroup}
 *
 */
public class CounterGroupBuilder {
    /**
     * LinkedHashMap keeps insertion order, so the built group lists counters in the order they
     * were added; keys are counter names and each name appears once.
     */
    private final Map<String, Counter> counterMap = new LinkedHashMap<String, Counter>();

    /**
     * Package-private so that builders are only created from inside this package.
     */
    CounterGroupBuilder() {
    }

    /**
     * Every add path calls this before touching the map, so a duplicate name throws and never
     * silently replaces an earlier counter.
     */
    private void throwExceptionIfCounterAlreadyExists(final String counterName) {
        if (counterMap.containsKey(counterName)) {
            throw new CounterAlreadyExistsException(counterName);
        }
    }

    /**
     * Add a {@link Counter} with a single value to the {@link CounterGroup}
     *
     * @param counterName Name of the {@link Counter}
     * @param counterValue Value of the {@link Counter}
     * @return This Builder
     * @throws CounterAlreadyExistsException
     */
    public CounterGroupBuilder addCounter(final String counterName, final long counterValue) {
        throwExceptionIfCounterAlreadyExists(counterName);

        counterMap.put(counterName, new Counter(counterName, counterValue));

        return this;
    }

    /**
     * Add a {@link Counter} with multiple values to the {@link CounterGroup}
     *
     * @param counterName Name of the {@link Counter}
     * @param counterValues Variable Argument Array of the different values of the {@link Counter}
     * @return This Builder
     * @throws CounterAlreadyExistsException
     */
    public CounterGroupBuilder addCounter(final String counterName, final long... counterValues) {
        // The duplicate check runs before the value check, so a repeated name is reported even
        // when the values are also empty.
        throwExceptionIfCounterAlreadyExists(counterName);

        // A varargs call with no values arrives as an empty array, not null, so both cases are
        // rejected here.
        if (counterValues == null || counterValues.length == 0) {
            throw new IllegalArgumentException("Counter value array should not be null or empty");
        }

        counterMap.put(counterName, new Counter(counterName, counterValues));

        return this;
    }

    /**
     * Add a {@link Counter} with multiple values to the {@link CounterGroup}
     *
     * @param counterName Name of the {@link Counter}
     * @param counterValues List of the different values of the {@link Counter}
     * @return This Builder
     * @throws CounterAlreadyExistsException
     */
    public CounterGroupBuilder addCounter(final String counterName, final List<Long> counterValues) {
        // Same rules as the array overload: duplicate name first, then null or empty list.
        throwExceptionIfCounterAlreadyExists(counterName);

        if (counterValues == null || counterValues.isEmpty()) {
            throw new IllegalArgumentException("Counter value array should not be null or empty");
        }

        counterMap.put(counterName, new Counter(counterName, counterValues));

        return this;
    }

    /**
     * Add a {@link Counter} complete instance to the {@link CounterGroup}
     *
     * @param counter Counter to be added to the {@link CounterGroup}
     * @return This Builder
     * @throws CounterAlreadyExistsException
     */
    public CounterGroupBuilder addCounter(final Counter counter) {
        // A null counter fails here on getName before any check; the counter's own name becomes
        // the map key.
        throwExceptionIfCounterAlreadyExists(counter.getName());

        counterMap.put(counter.getName(), counter);

        return this;
    }

    /**
     * Build {@link CounterGroup}
     *
     * @return Built {@link CounterGroup}
     */
    public CounterGroup build() {
        // The group receives this builder's map itself, so adding counters after build may affect
        // a group already returned.
        return new CounterGroup(counterMap);
    }
}
