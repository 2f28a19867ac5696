// Stand-in for Zoho SalesIQ's message sync reasons.
package app.chatsync

enum class SyncReason { Reconnection }
