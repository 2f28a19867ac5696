// Stand-in for Zoho SalesIQ's knowledge-base event hub: its use cases and the reactions published per article.
package app.kbevents

import app.kbrepo.ArticleRepository
import app.kbusecases.ArticleQueries

enum class ArticleReaction { Liked, Disliked }

object ArticleEvents {
    var useCases: Lazy<ArticleQueries> = lazy { ArticleQueries(ArticleRepository()) }
    val reactions = HashMap<String, ArticleReaction>()

    fun updateReaction(reaction: ArticleReaction, articleId: String) {
        reactions[articleId] = reaction
    }
}
