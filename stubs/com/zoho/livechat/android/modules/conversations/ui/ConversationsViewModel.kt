// Stand-in for Zoho SalesIQ's conversations view model: the conversation list it holds.
package com.zoho.livechat.android.modules.conversations.ui

import kotlinx.coroutines.flow.MutableStateFlow

class ConversationsViewModel {
    val a = MutableStateFlow<List<Any?>>(state.UiState(emptyList<Any?>()))
}
