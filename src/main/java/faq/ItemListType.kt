/*
 * Gives Gson the full generic type List<Item>, so the element type is kept.
 */
package faq

import app.model.Item
import com.google.gson.reflect.TypeToken

class ItemListType : TypeToken<List<Item>>()
