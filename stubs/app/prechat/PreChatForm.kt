// Stand-in for Zoho SalesIQ's pre-chat form kind (chat or call): the chat type the form is for.
package app.prechat

interface PreChatForm
