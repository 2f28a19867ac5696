// Stand-in for Zoho SalesIQ's visitor preference keys.
package app.visitor

enum class VisitorField { VisitorName, VisitorPhone }
