// Stand-in for Zoho SalesIQ's channel model: its departments (Kotlin, as the files build them with named arguments).
package com.zoho.livechat.android.modules.core.domain.entities

class Channel {
    class Department(
        val Id: String,
        val name: String,
        val displayName: String,
        val online: Boolean,
        val engaged: Boolean?,
        val operatorIds: List<String>,
    ) {
        val isOnline: Boolean? get() = online

        @JvmName("isOnlineNow")
        fun isOnline(): Boolean? = online
    }
}
