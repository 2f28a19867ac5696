// Stand-in for a widget callback of the merged dispatchers: progress and value translation.
package widgets;

public interface WidgetCallback {
    void onProgress(int index, float value);

    Object translateValue(Object target, Object newValue);
}
