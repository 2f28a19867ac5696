// Stand-in for kotlinx.coroutines ChildHandle (obfuscated): the job it ties its child to.
package ff;

public interface l_2 {
    kotlinx.coroutines.Job getParent();
}
