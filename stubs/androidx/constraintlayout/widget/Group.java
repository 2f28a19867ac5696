// Stand-in for ConstraintLayout's Group: an empty view whose visibility goes to the sibling views named in its
// app:constraint_referenced_ids.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class Group extends View {
    private final String referencedIds;

    public Group(Context context, AttributeSet attrs) {
        super(context, attrs);
        referencedIds = attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "constraint_referenced_ids");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // This stub copies the visibility to the named views at once, under any ViewGroup parent,
        // while ConstraintLayout's Group acts only inside a ConstraintLayout parent.
        if (referencedIds == null || !(getParent() instanceof ViewGroup)) return;
        for (String name : referencedIds.split(",")) {
            int id = getResources().getIdentifier(name.trim(), "id", getContext().getPackageName());
            View view = id == 0 ? null : ((ViewGroup) getParent()).findViewById(id);
            if (view != null) view.setVisibility(visibility);
        }
    }
}
