// Stand-in for Zoho SalesIQ's conversations view model: the conversation list it holds, the chat service's (server.ChatServer).
package com.zoho.livechat.android.modules.conversations.ui

import com.google.gson.Gson
import com.zoho.livechat.android.models.SalesIQChat
import kotlinx.coroutines.flow.MutableStateFlow
import server.ChatServer

class ConversationsViewModel {
    val a = MutableStateFlow<List<Any?>>(state.UiState(ChatServer.get().conversations.map { Gson().fromJson(it, SalesIQChat::class.java) }))
}
