package app.token

import evaluation.EvaluationContext

/**
 * An [Expression] that resolves to a fixed string [text].
 * [tokenId] 1 marks a name, 2 a value, anything else a token.
 */
class TokenValue(
    @JvmField val text: String,
    @JvmField val tokenId: Int) : Expression {
    /**
     * The context is ignored, so evaluation always yields the same text.
     */
    override fun evaluate(context: EvaluationContext): Any = text

    /**
     * Only tokenId 1 prints the bare text. Every other id, 2 included, prints the default object
     * form.
     */
    override fun toString(): String {
        return when (tokenId) {
            1 -> text
            else -> super.toString()
        }
    }
}
