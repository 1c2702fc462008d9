/*
 * Gives Gson the full generic type List<String>, so the element type is kept.
 */
package faq

import com.google.gson.reflect.TypeToken

class StringListType : TypeToken<List<String>>()
