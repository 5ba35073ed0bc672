/*
 * Reads a whole asset file into a UTF-8 string. When opening or reading fails, it logs the stack
 * trace and returns null.
 */
package com.fenvilio.epi.data

import android.content.res.AssetManager
import java.io.IOException
import javax.inject.Inject

class AssetsTransformer @Inject constructor(
	private val assets: AssetManager
) {
    
    internal fun loadJSONFromAsset(file: String): String? {
        return try {
            val inputStream = assets.open(file)
            // The buffer is sized from available() and filled by a single read call.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            String(buffer, Charsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            null
        }
    }
}
