/*
 * Starts reading one JSON element by peeking at the lexer's next token code and handing off to the
 * matching TokenReader method, and reports any other code through the lexer's fail.
 */
package app.serial

internal class JsonElementReader(val reader: TokenReader) {

    suspend fun read(scope: DeepRecursiveScope<Unit, JsonElement>, @Suppress("UNUSED_PARAMETER") unused: Unit): JsonElement {
        val nextToken = reader.lexer.peekNextToken()
        // token codes as reported by the lexer
        return when (nextToken) {
            1.toByte() -> reader.readBoolean(true)
            0.toByte() -> reader.readBoolean(false)
            6.toByte() -> reader.readObject(scope)
            8.toByte() -> reader.readArray()
            else -> {
                reader.lexer.fail("Can't begin reading element, unexpected token")
            }
        }
    }
}
