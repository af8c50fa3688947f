/*
 * Reads the current process name from /proc/self/cmdline so callers can tell the main process,
 * whose name equals the package name, from the others.
 */
package com.ralvovo.hdwjcjxb

import android.content.Context
import java.io.BufferedInputStream
import java.io.FileInputStream

fun isMainProcess(context: Context): Boolean {
    return context.packageName == getCurrentProcessName()
}

fun getCurrentProcessName(): String {
    // Any read failure yields an empty name, so isMainProcess then returns false.
    return try {
        BufferedInputStream(
            FileInputStream("/proc/self/cmdline")
        ).use { inputStream ->
            inputStream
                .readBytes()
                // cmdline is NUL-terminated; drop the trailing zero bytes
                .dropLastWhile { byte -> byte == 0.toByte() }
                .toByteArray()
                .toString(Charsets.UTF_8)
        }
    } catch (e: Exception) {
        ""
    }
}
