// Stand-in for Zoho SalesIQ's visitor email setter: holds the email.
package app.visitoremail

object VisitorEmail {
    var email: String? = null

    fun update(email: String) {
        this.email = email
    }
}
