package app.statement.binding;

import android.view.View;

import com.apps.project5.network.model.ASSportBookDetailData;

/** mr_item_row bound to one sport-book detail; its one shown value, the date, the adapter formats. */
public class SportBookDetailBinding extends SportBookDetailRowBinding {
    public ASSportBookDetailData.Data.Url.Detail item;

    public SportBookDetailBinding(View root) {
        super(root);
    }

    @Override
    protected void executeBindings() {
        dirtyFlags = 0;
    }
}
