/*
 * Holds a single text string, with no parceling support.
 */
package com.fenrozo.android.remote.model

import androidx.annotation.Keep

@Keep
class CvPhoneUpdateResponse(val text: String)
