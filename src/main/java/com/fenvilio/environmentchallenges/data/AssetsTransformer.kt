/*
 * Reads a whole asset file into a String, returning null if opening or reading throws an
 * IOException.
 */
package com.fenvilio.environmentchallenges.data

import android.content.res.AssetManager

import java.io.IOException

import javax.inject.Inject

class AssetsTransformer @Inject constructor(private val assets: AssetManager) {
    internal fun loadJSONFromAsset(pFile: String): String? {
        return try {
            val stream = assets.open(pFile)

            // Sizes the buffer from available() and decodes the bytes with the platform default
            // charset.
            val size = stream.available()
            val buffer = ByteArray(size)
            stream.read(buffer)
            stream.close()
            String(buffer)
        } catch (ex: IOException) {
            ex.printStackTrace()
            null
        }
    }
}
