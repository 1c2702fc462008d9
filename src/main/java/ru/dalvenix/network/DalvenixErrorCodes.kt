/*
 * Gathers the status codes the client checks as named constants. It mixes standard HTTP statuses
 * with server-specific extended codes, so callers compare against names rather than literals.
 */
package ru.dalvenix.network

object DalvenixErrorCodes {

    const val NOT_FOUND_ERROR_HTTP_CODE = 404

    const val SESSION_INVALID_ERROR_HTTP_CODE = 401

    /**
     * Нужно проверить обновление приложения
     */
    const val NEED_CHECK_UPDATE_CODE = 666

    const val TIMEOUT_ERROR_EXTENDED_CODE = 429

    const val UNAUTHORIZED_ERROR_HTTP_CODE = 403

    const val I_AM_TEAPOT_ERROR_HTTP_CODE = 418

    const val INVALID_EMAIL_FORMAT_EXTENDED_CODE = 605

    const val GENERIC_CLIENT_ERROR_HTTP_CODE = 400

    const val INVALID_DATA_HTTP_CODE = 422
}
