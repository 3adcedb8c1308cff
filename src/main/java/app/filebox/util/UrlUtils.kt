package app.filebox.util

import app.cache.file.FileExtension
import java.math.BigInteger
import java.security.MessageDigest

/**
 * Hex MD5 of the string's UTF-8 bytes, zero-padded to 32 characters because BigInteger drops
 * leading zeros.
 */
fun String.md5(): String {
    val md = MessageDigest.getInstance("MD5")
    return BigInteger(1, md.digest(this.toByteArray())).toString(16).padStart(32, '0')
}

/**
 * Takes the text after the last slash from its first dot on, dot included: "a/b.png" gives
 * ".png". With no dot it gives "unknown".
 */
fun fileExtension(url: String): FileExtension {
    try {
        val fileNameWithExtension = url.substring(url.lastIndexOf("/") + 1)
        val fileExtension = fileNameWithExtension.substring(fileNameWithExtension.indexOf("."))
        return FileExtension(fileExtension)
    } catch (e: Exception) {
        return FileExtension("unknown")
    }
}

/**
 * With no dot after the last slash, the substring throws and the MD5 of the whole url is used as
 * the name.
 */
fun fileNameWithoutExtension(url: String): String {
    try {
        val fileNameWithExtension = url.substring(url.lastIndexOf("/") + 1)
        return fileNameWithExtension.substring(0, fileNameWithExtension.indexOf("."))
    } catch (e: Exception) {
        return url.md5()
    }
}
