// Stand-in for AndroidX AdapterListUpdateCallback (obfuscated): TargetBridge's list-update role over an adapter.
package app.bridge2;

public class b_2 extends TargetBridge {
    public b_2(ItemAdapter adapter) {
        super((Object) adapter);
    }
}
