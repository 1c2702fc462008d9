/*
 * Sends log output to the standard streams: debug and info evaluate the message lambda on every
 * call and print one line to standard output, with the tag followed by -d or -i, so tag Net and
 * message hi give Net-d: hi.
 */
package app.logging2

import java.io.PrintWriter
import java.io.StringWriter

object ConsoleLogger : Logger2 {

    override fun debug(
        tag: String,
        message: () -> String
    ) {
        println("$tag-d: ${message()}")
    }

    override fun info(
        tag: String,
        message: () -> String
    ) {
        println("$tag-i: ${message()}")
    }

    override fun error(tag: String, message: String, t: Throwable) {
        System.err.println(
            buildString {
                append(tag).append(": ")
                if (t != null) {
                    // The stack trace is printed into an in-memory buffer, flushed, and then
                    // appended on the line after the message, all to standard error.
                    val stringWriter = StringWriter(256)
                    val writer = PrintWriter(stringWriter, false)
                    t.printStackTrace(writer)

                    writer.flush()

                    append(message).appendLine().append(stringWriter.toString())
                } else {
                    append(message)
                }
            }
        )
    }
}
