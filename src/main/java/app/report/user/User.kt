/*
 * Holds an optional id, email and name for a user, writes them as one JSON object through
 * Bugsnag's JsonStream, and compares users by all three fields.
 */
package app.report.user

import com.bugsnag.android.JsonStream

/**
 * User item object.
 *
 * @param id user id.
 * @param email user email.
 * @param name user name.
 */
class User(val id: String? = null, val email: String? = null, val name: String? = null) : JsonStream.Streamable {

    /**
     * Every key is written even when its value is null, in the order id, email, name.
     */
    override fun toStream(writer: JsonStream) {
        writer.beginObject()
        writer.name("id")
        writer.value(id)

        writer.name("email")
        writer.value(email)

        writer.name("name")
        writer.value(name)

        writer.endObject()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as User

        if (id != other.id) return false
        if (email != other.email) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, so three null fields hash to 0.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

}
