// Stand-in for Compose's MutableState (renamed), with the plain holder the program makes.
package state

interface MutableState<T> {
    var value: T
}

class StateHolder<T>(override var value: T) : MutableState<T>
