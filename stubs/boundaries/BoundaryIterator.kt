// Stand-in for the text word-boundary iterator (renamed): hands on to java.text's word BreakIterator; -1 when there is none.
package boundaries

import java.text.BreakIterator

class BoundaryIterator(text: CharSequence) {
    private val words = BreakIterator.getWordInstance().apply { setText(text.toString()) }

    fun following(offset: Int) = words.following(offset)

    fun preceding(offset: Int) = words.preceding(offset)
}
