/*
 * Turns objects into JSON strings for logging, either through Gson or through org.json's
 * JSONObject, optionally placing text before the result. A null input yields an empty string, and
 * the prefix text is then dropped as well.
 */
package com.rensatec.p12r.lib.rnmb.impl.helpers.utils;

import com.google.gson.Gson;

import java.util.Objects;

import org.json.JSONObject;

public class JsonUtils {

    private JsonUtils() {
        throw new UnsupportedOperationException();
    }

    public static String toJson(Object input) {

        String response = "";
        if (Objects.nonNull(input)) {
            response = new Gson().toJson(input);
        }
        return response;
    }

    public static String toJson(String text, Object input) {
        String response = "";
        if (Objects.nonNull(input)) {
            response = text + new Gson().toJson(input);
        }
        return response;
    }

    public static String toJsonJ(Object input) {
        String response = "";
        if (Objects.nonNull(input)) {
            // A JSONObject built from a bean reads its public getters rather than its fields, so
            // this output can differ from the Gson versions.
            JSONObject json = new JSONObject(input);
            response = json.toString();
        }
        return response;
    }

    public static String toJsonJ(String text, Object input) {
        String response = "";
        if (Objects.nonNull(input)) {
            JSONObject json = new JSONObject(input);
            response = text + json.toString();
        }
        return response;
    }
}
