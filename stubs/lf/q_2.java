// Stand-in for kotlinx.coroutines ScopeCoroutine (obfuscated): a job that scopes its block.
package lf;

import ff.d0_2;

public abstract class q_2 implements d0_2 {
}
