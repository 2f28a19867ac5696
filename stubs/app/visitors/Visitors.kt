// Stand-in for Zoho SalesIQ's visitor profile editor: an editor's values land in the profile when it is saved.
package app.visitors

import app.visitor.VisitorField

object Visitors {
    val values = HashMap<VisitorField, String>()

    fun edit() = Editor()

    fun editField(field: VisitorField, value: String) = Editor().also { it.put(field, value) }

    class Editor {
        private val pending = HashMap<VisitorField, String>()

        fun put(field: VisitorField, value: String) {
            pending[field] = value
        }

        fun save(sync: Boolean) = values.putAll(pending)
    }
}
