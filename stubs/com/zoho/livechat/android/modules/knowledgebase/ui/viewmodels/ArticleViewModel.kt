// Stand-in for Zoho SalesIQ's knowledge-base article view model: its article actions; a vote runs the rating call.
package com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels

import app.chat.coroutines.ChatActionLambda
import app.kbrating.ArticleRating
import app.kbusecases.ArticleActions

class ArticleViewModel(actions: ArticleActions) {
    val c = lazyOf(actions)

    fun a(articleId: String, language: String?, vote: va.a_2) {
        ChatActionLambda(this, articleId, language ?: "", ArticleRating.valueOf(vote.name), null, 0).invoke(null, null)
    }
}
