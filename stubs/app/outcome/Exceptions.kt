// Stand-ins for kotlin's NoWhenBranchMatchedException and KotlinNothingValueException (renamed).
package app.outcome

class NoMatchException(kind: Int) : RuntimeException()

class NothingValueException(kind: Int) : RuntimeException()
