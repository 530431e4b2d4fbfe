/*
 * Serializes objects to JSON with a new Gson instance and returns an empty string for null input;
 * the two-argument form puts the given text before the JSON.
 */
package com.rensatec.p12r.lib.rnma.impl.helpers.utils;

import com.google.gson.Gson;

import java.util.Objects;

public class GsonUtils {
	private GsonUtils(){
		throw new UnsupportedOperationException();
	}


	public static String toJson(Object input){

		String response = "";
		if(Objects.nonNull(input))
			response = new Gson().toJson(input);

		return response;

	}

	public static String toJson(String text, Object input) {

		String response = "";
		if(Objects.nonNull(input))
			response = text + new Gson().toJson(input);

		return response;

	}
	
}
