// Stand-in for MMKV (served, but its native library cannot load on the JVM): a key-value store kept
// as a properties file under the app's files directory.
package com.tencent.mmkv

import android.content.Context
import java.io.File
import java.util.Properties

class MMKV private constructor(private val file: File) {
    private val values = Properties().apply {
        if (file.exists()) file.inputStream().use { load(it) }
    }

    fun encode(key: String, value: Boolean): Boolean {
        values.setProperty(key, value.toString())
        file.outputStream().use { values.store(it, null) }
        return true
    }

    fun decodeBool(key: String, defaultValue: Boolean): Boolean =
        values.getProperty(key)?.toBoolean() ?: defaultValue

    companion object {
        private var rootDir: File? = null

        @JvmStatic
        fun initialize(context: Context): String {
            val dir = File(context.filesDir, "mmkv").apply { mkdirs() }
            rootDir = dir
            return dir.absolutePath
        }

        @JvmStatic
        fun defaultMMKV(): MMKV {
            val dir = rootDir ?: throw IllegalStateException("You should Call MMKV.initialize() first.")
            return MMKV(File(dir, "mmkv.default"))
        }
    }
}
