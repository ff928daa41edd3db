package com.ericsson.commonlibrary.faultmanagement.com;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON mapping of the alarm correlation information; field names are the JSON keys.
 */
public class AlarmCorrelationIntermediate {
    public List<C> C = new ArrayList<>();

    public String P;

    public List<String> S = new ArrayList<>();
}
