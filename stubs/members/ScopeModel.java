// Stand-in for kotlin-reflect's MemberScope (renamed).
package members;

public class ScopeModel {
}
