/*
 * Shows a grid of casino tables. Each card is half the screen width, with a height ratio chosen
 * from iconPath, gameType and variant. Its image is loaded with Glide from the theme's bucket URL.
 * Rows come from items, or from filtered while a search is active; filter rebuilds filtered from
 * items and toggles filtering, which getItemCount and onBindViewHolder both read. For the
 * casino_icons path, selectedIndex and previousIndex together toggle an extra layout on the
 * selected card. Taps on the card and its button go to one shared listener, with the table entry
 * as the view tag.
 */
package app.betting.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.apps.project5.R;
import com.apps.project5.network.model.ThemeData;
import com.apps.project5.network.model.dcasino.DCasinoTableListData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.bridge2.BaseViewHolder;
import app.theme.ThemeSettings;
import recycler.RecyclerAdapter;
import shine.ShineBuilder;
import shine.ShineDrawable;
import shine.ShineEffect;
import tables.TableClickListener;
import transform.VipTransformation;
import transition.FadeTransition;
import util.CurrencyFormatter;

public final class TableListAdapter extends RecyclerAdapter {
    /**
     * True only after filter got a non-empty query; while set, filtered replaces items as the row
     * source.
     */
    public boolean filtering;
    public final int gameType;
    public final Context context;
    public final List items;
    public final TableClickListener clickListener;
    public final ArrayList filtered;
    public final int variant;
    public final String iconPath;
    public Integer selectedIndex;
    public Integer previousIndex;

    /**
     * The listener is cast to TableClickListener, so any other OnClickListener type makes
     * construction throw ClassCastException.
     */
    public TableListAdapter(Context context, ArrayList tables, String iconPath, View.OnClickListener clickListener, int gameType, int variant) {
        this.filtered = new ArrayList();
        this.context = context;
        this.items = tables;
        this.iconPath = iconPath;
        this.clickListener = (TableClickListener) clickListener;
        this.gameType = gameType;
        this.variant = variant;
        // -1 matches no adapter position, so no card starts with its layout shown.
        this.previousIndex = -1;
        this.selectedIndex = -1;
    }

    @Override
    public final int getItemCount() {
        return (this.filtering ? this.filtered : this.items) == null ? 0 : (this.filtering ? this.filtered : this.items).size();
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        List list;
        TableViewHolder tableViewHolder = (TableViewHolder) baseViewHolder;
        if (this.filtering) {
            list = this.filtered;
        } else {
            list = this.items;
        }
        DCasinoTableListData.Data.T1 t1 = (DCasinoTableListData.Data.T1) list.get(tableViewHolder.getAdapterPosition());
        // Writes the row's current position into the entry before the entry is tagged onto the
        // card and button.
        t1.setIPosition(tableViewHolder.getAdapterPosition());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tableViewHolder.cardView.getLayoutParams();
        // Width is half of CurrencyFormatter.displayMetrics.widthPixels, and the height keeps a
        // 320:600 or a 423:658 ratio. On a 1080-pixel-wide screen the width is 540, giving a
        // height of 288 or 347 after integer division.
        layoutParams.width = CurrencyFormatter.displayMetrics.widthPixels / 2;
        if (iconPath.equalsIgnoreCase("casino_icons/lc/") || iconPath.equalsIgnoreCase("casino_icons/vc/") || iconPath.equalsIgnoreCase("casino_icons/")) {
            layoutParams.height = (layoutParams.width * 320) / 600;
        } else if (iconPath.equalsIgnoreCase("casino_icons")) {
            if (this.variant == 2) {
                layoutParams.height = (layoutParams.width * 423) / 658;
            } else {
                layoutParams.height = (layoutParams.width * 320) / 600;
            }
        } else if (this.gameType != 38 || this.variant != 3) {
            layoutParams.height = (layoutParams.width * 423) / 658;
        } else {
            layoutParams.height = (layoutParams.width * 320) / 600;
        }
        // Only the casino_icons path sets names and the expandable layout. Binding the selected
        // position toggles it: if previousIndex already equals that position, the layout hides and
        // previousIndex resets to -1; otherwise the layout shows and previousIndex takes the
        // position. With selectedIndex 2, the first bind of row 2 shows the layout and the next
        // bind of row 2 hides it.
        if (iconPath.equalsIgnoreCase("casino_icons")) {
            tableViewHolder.nameText.setText(t1.gname);
            if (tableViewHolder.getAdapterPosition() == this.selectedIndex.intValue()) {
                if (this.previousIndex.intValue() != tableViewHolder.getAdapterPosition()) {
                    tableViewHolder.layout.setVisibility(View.VISIBLE);
                    this.previousIndex = tableViewHolder.getAdapterPosition();
                } else {
                    this.previousIndex = -1;
                    tableViewHolder.layout.setVisibility(View.GONE);
                }
            } else {
                tableViewHolder.layout.setVisibility(View.GONE);
            }
        }
        Gson gson = new Gson();
        // The theme JSON is parsed again on every bind. Without theme data, the image, tags and
        // click listeners are left as they were.
        ThemeData data = gson.fromJson(ThemeSettings.getJson(), ThemeData.class);
        if (data != null && data.data != null) {
            ShineEffect shineEffect = new ShineBuilder().setDuration(1700L).setBaseAlpha(0.9f).setHighlightAlpha(0.84f).setDirection(0).setAutoStart(true).build();
            ShineDrawable shineDrawable = new ShineDrawable();
            shineDrawable.setEffect(shineEffect);
            String imageUrl = data.data.bucket_url + iconPath + t1.imgpath;
            Context context = this.context;
            // Variant 45, or variant 4 with gmid teen20v1, swaps the static image for a GIF. Its
            // name is the part of imgpath before the first dot plus _green or _red, picked by
            // isVipOpen. For imgpath t.png with isVipOpen false, the URL is bucket_url + iconPath
            // + t_red.gif, loaded with a VipTransformation built from the same flag.
            if ((this.variant == 4 && t1.gmid.equalsIgnoreCase("teen20v1")) || this.variant == 45) {
                // animated icon whose colour follows the VIP state
                String fileName = t1.imgpath.split("\\.")[0];
                String stateSuffix = "_green";
                if (!t1.isVipOpen) {
                    stateSuffix = "_red";
                }
                StringBuilder gifUrl = new StringBuilder();
                gifUrl.append(data.data.bucket_url);
                gifUrl.append(iconPath);
                gifUrl.append(fileName);
                gifUrl.append(stateSuffix);
                gifUrl.append(".gif");
                imageUrl = gifUrl.toString();
                RequestBuilder request = Glide.with(context).load(imageUrl).placeholder(shineDrawable);
                VipTransformation vipTransformation = new VipTransformation(t1.isVipOpen);
                RequestBuilder vipRequest = request.transform(vipTransformation);
                FadeTransition fade = FadeTransition.create();
                fade.setDuration(400);
                vipRequest.transition(fade).into(tableViewHolder.imageView);
            } else {
                RequestBuilder request = Glide.with(context).load(imageUrl).placeholder(shineDrawable);
                FadeTransition fade = FadeTransition.create();
                fade.setDuration(400);
                request.transition(fade).into(tableViewHolder.imageView);
            }
            // The entry is set as the tag on both the card and the button, so the shared listener
            // can read it from whichever view was clicked.
            tableViewHolder.cardView.setTag(t1);
            View.OnClickListener onClickListener = this.clickListener;
            tableViewHolder.cardView.setOnClickListener(onClickListener);
            tableViewHolder.button.setTag(t1);
            tableViewHolder.button.setOnClickListener(onClickListener);
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.table_item, viewGroup, false);
        TableViewHolder tableViewHolder = new TableViewHolder(inflate);
        tableViewHolder.cardView = inflate.findViewById(R.id.card_view);
        tableViewHolder.imageView = inflate.findViewById(R.id.image_view);
        tableViewHolder.layout = inflate.findViewById(R.id.layout);
        tableViewHolder.nameText = inflate.findViewById(R.id.name_text);
        tableViewHolder.button = inflate.findViewById(R.id.button);
        return tableViewHolder;
    }

    /**
     * Rebuilds filtered from items on each call, and an empty or null text turns filtering off so
     * items shows again. Any exception, such as from a null gname, is printed and skips
     * notifyDataSetChanged, leaving filtered as far as it was filled.
     */
    public final void filter(String text) {
        try {
            filtered.clear();
            if (!TextUtils.isEmpty(text)) {
                this.filtering = true;
                for (DCasinoTableListData.Data.T1 nodeItem : (List<DCasinoTableListData.Data.T1>) this.items) {
                    // Matches when gname contains the text ignoring case, with both lower-cased in
                    // the default locale.
                    if (nodeItem.gname.toLowerCase().contains(text.toLowerCase())) {
                        filtered.add(nodeItem);
                    }
                }
            } else {
                this.filtering = false;
            }
            notifyDataSetChanged();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
