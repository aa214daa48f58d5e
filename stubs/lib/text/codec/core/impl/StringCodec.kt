// Stand-in for the string-hiding library: it decodes nothing and hands the text back unchanged.
package lib.text.codec.core.impl

class StringCodec {
    fun decode(text: String, key: String): String = text
}
