package logger

interface Logger {
    fun debug(tag: String, message: () -> String)

    fun error(tag: String, message: String, throwable: Throwable)

    fun verbose(tag: String, message: () -> String)
}
