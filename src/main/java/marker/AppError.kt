/*
 * Defines an Error subclass that carries an optional message.
 */
package marker

class AppError(message: String?): Error(message)
