package com.ericsson.commonlibrary.powercounter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A group of named {@link Counter}s, in the order they were added; built by {@link CounterGroupBuilder}.
 */
public class CounterGroup {

    private final Map<String, Counter> counterMap;

    CounterGroup(final Map<String, Counter> counterMap) {
        this.counterMap = counterMap;
    }

    public List<String> getCounterNames() {
        // This is a copy, so changes to the returned list leave the group's map untouched.
        return new ArrayList<>(counterMap.keySet());
    }
}
