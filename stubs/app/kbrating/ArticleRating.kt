// Stand-in for Zoho SalesIQ's article rating.
package app.kbrating

enum class ArticleRating { Liked, Disliked }
