// Stand-in for kotlin's NoWhenBranchMatchedException (renamed): the one errors/ already holds.
package failures

typealias NoBranchException = errors.UnmatchedBranchException
