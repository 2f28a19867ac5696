// Stand-in for Zoho SalesIQ's suspend lambda (obfuscated) that loads the next page of articles from the chat service.
package com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import server.ChatServer

class l_2(val model: ArticlesViewModel, val refresh: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val page = ChatServer.get().articles(model.pagesLoaded)
        Handler(Looper.getMainLooper()).post {
            model.pagesLoaded++
            model.adapter.items.addAll(page)
            model.adapter.hasMorePages = page.size == ChatServer.ARTICLES
            model.G = false
            model.adapter.notifyDataSetChanged()
        }
    }
}
