// Stand-in for Zoho SalesIQ's pre-chat answer: the status the form was answered with.
package app.prechatmsg

interface PreChatAnswer
