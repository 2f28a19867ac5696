// Stand-in for Zoho SalesIQ's knowledge-base article view model: its article actions.
package com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels

import app.kbusecases.ArticleActions

class ArticleViewModel(actions: ArticleActions) {
    val c = lazyOf(actions)
}
