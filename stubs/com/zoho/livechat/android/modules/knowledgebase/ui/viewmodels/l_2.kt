// Stand-in for Zoho SalesIQ's suspend lambda (obfuscated) that loads the next page of articles.
package com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class l_2(val model: ArticlesViewModel, val refresh: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.pagesLoaded++
        model.G = false
    }
}
