// Host stand-in: Android's zygote names an app's main process after its package. Loaded once per
// JVM (as surefire's RunListener, or by the start) before the Application is created, it writes
// the package name over this JVM's argv area, as setproctitle does, so /proc/self/cmdline reads it.
package com.ralvovo.hdwjcjxb.host

import java.io.File
import java.io.RandomAccessFile
import org.junit.runner.notification.RunListener

class ProcessNaming : RunListener() {
    companion object {
        const val PROCESS_NAME = "com.ralvovo.hdwjcjxb"

        init {
            val stat = File("/proc/self/stat").readText()
            // Fields after the command name start at field 3; arg_start and arg_end are 48 and 49.
            val fields = stat.substringAfterLast(')').trim().split(' ')
            val argStart = fields[48 - 3].toLong()
            val argEnd = fields[49 - 3].toLong()
            val area = ByteArray((argEnd - argStart).toInt())
            PROCESS_NAME.toByteArray().copyInto(area)
            RandomAccessFile("/proc/self/mem", "rw").use {
                it.seek(argStart)
                it.write(area)
            }
        }

        fun ensure() = Unit
    }
}
