// Stand-in for kotlinx-coroutines' SendChannel (renamed).
package channels

interface EventSink
