// Stand-in for Zoho SalesIQ's message extras (Kotlin, as the files copy it with named arguments): the local file's size.
package com.zoho.livechat.android.modules.messages.domain.entities

data class MessageExtras(val localFileSize: Long? = null)
