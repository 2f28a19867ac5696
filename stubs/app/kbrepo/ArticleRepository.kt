// Stand-in for Zoho SalesIQ's knowledge-base repository: holds the articles' statuses and the ratings sent (also to the chat service).
package app.kbrepo

import app.kbrating.ArticleRating
import app.resume.Resumable
import com.zoho.livechat.android.modules.common.result.SalesIQResult

class ArticleRepository {
    val statuses = HashMap<String, Any?>()
    val ratings = HashMap<String, ArticleRating>()

    fun rate(articleId: String, sourceId: String, rating: ArticleRating, call: Resumable): Any? {
        ratings[articleId] = rating
        server.ChatServer.get().ratings[articleId] = rating.name
        return SalesIQResult.Success(rating)
    }

    fun fetchStatus(articleId: String, call: Resumable): Any? =
        if (articleId in statuses) SalesIQResult.Success(statuses[articleId]) else SalesIQResult.Error(404, "no article $articleId")
}
