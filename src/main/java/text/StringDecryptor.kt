/*
 * Both methods ignore key and return data unchanged, and @JvmStatic lets Java call them as plain
 * static methods.
 */
package text

/**
 * Stands where the hidden-string decoder was: it decodes nothing and gives back its first
 * argument, so a hidden string stays as the encoded text the code holds.
 */
object StringDecryptor {
    @JvmStatic
    fun decrypt(data: String, key: String): String = data

    @JvmStatic
    fun derivedStringXor(data: String, key: String): String = data
}
