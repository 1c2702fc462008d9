/*
 * Error payload mapped from the JSON fields code and message, plus an optional map of parameter
 * messages that carries no Gson annotation. Code and simple message are private and can be changed
 * only through their setters. Equality and hashing treat a null message as an empty string and a
 * null map as an empty map.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class ApiError2(
    @SerializedName("code")
    private var code: Int = 0,

    @SerializedName("message")
    private var simpleMessage: String? = null,

    var paramsMessages: Map<String, String>? = null
) : Serializable {

    /**
     * Returns the simple message when it is set. Otherwise it passes the map's values to X9.t_2.N
     * and casts the result. It returns null when both the message and the map are null.
     */
    fun getMessage(): String? {
        return simpleMessage ?: paramsMessages?.values?.let { X9.t_2.N(it) as String? }
    }

    fun setCode(code: Int) {
        this.code = code
    }

    fun setSimpleMessage(simpleMessage: String?) {
        this.simpleMessage = simpleMessage
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ApiError2

        if (code != other.code) return false
        if ((simpleMessage ?: "") != (other.simpleMessage ?: "")) return false
        if ((paramsMessages ?: emptyMap<String, String>()) != (other.paramsMessages ?: emptyMap<String, String>())) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code
        result = 31 * result + (simpleMessage ?: "").hashCode()
        result = 31 * result + (paramsMessages ?: emptyMap<String, String>()).hashCode()
        return result
    }

    override fun toString(): String = "Error(code=$code, simpleMessage=$simpleMessage, paramsMessages=$paramsMessages)"
}
