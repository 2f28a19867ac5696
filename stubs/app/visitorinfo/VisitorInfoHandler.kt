// Stand-in for Zoho SalesIQ's visitor-info push handler: the chat store it updates.
package app.visitorinfo

import app.messages.MessagesRepository

class VisitorInfoHandler(repository: MessagesRepository) {
    val messagesRepository = lazyOf(repository)
}
