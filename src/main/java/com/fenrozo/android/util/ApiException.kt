package com.fenrozo.android.util

import app.error.ApiError

/**
 * Carries a v3 [ApiError] through code that can only throw; the call adapter reports [error] as is.
 */
class ApiException(val error: ApiError) : Exception(error.message)
