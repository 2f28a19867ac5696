// Stand-in for kotlinx.coroutines ScopeCoroutine (obfuscated): a job that scopes its block.
package lf;

import kotlinx.coroutines.Job;

public abstract class q_2 implements Job {
}
