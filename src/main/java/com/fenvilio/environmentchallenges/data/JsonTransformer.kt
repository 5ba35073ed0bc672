/*
 * Parses a JSON array string into a typed list with Gson and returns null for null input.
 */
package com.fenvilio.environmentchallenges.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

class JsonTransformer @Inject constructor() {
    inline fun <reified T> fromJsonStringToList(json: String?): List<T>? {
        if (json == null)
            return null

        // The reified T lets the TypeToken keep the element type at runtime.
        val type = object : TypeToken<List<T>>() {}.type
        return Gson().fromJson(json, type)
    }

}
