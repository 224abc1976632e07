package com.heyzap.exchange;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The form fields sent with an exchange report, in the order they were put.
 */
public class ExchangeRequestParams extends LinkedHashMap<String, String> {

    public static ExchangeRequestParams from(Map<String, String> requestParams) {
        ExchangeRequestParams params = new ExchangeRequestParams();
        // Goes through merge so a null map gives empty params.
        params.merge(requestParams);
        return params;
    }

    /**
     * Null is ignored. Keys already present are overwritten but keep their first position, as in
     * LinkedHashMap.
     */
    public void merge(Map<String, String> other) {
        if (other != null) {
            putAll(other);
        }
    }
}
