// Stand-in for Play services' ApiMethodImpl (obfuscated).
package L6;

import com.google.android.gms.common.api.internal.BasePendingResult;

public abstract class a_2 extends BasePendingResult<Object> {
}
