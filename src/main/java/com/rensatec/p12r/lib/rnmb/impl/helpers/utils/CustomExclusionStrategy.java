/*
 * Gson exclusion rule that skips every field named exactly content, whatever class declares it,
 * and never skips a whole class.
 */
package com.rensatec.p12r.lib.rnmb.impl.helpers.utils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public class CustomExclusionStrategy implements ExclusionStrategy {
    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        return "content".equals(f.getName());
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
