// Stand-in for Compose's MutableState (renamed).
package app.state

interface MutableValue {
    var value: Any?
}
