// Stand-in for Glide's RequestBuilder: into(view) shows the placeholder, fetches the URL with
// OkHttp off the main thread, decodes it, applies the transformation and fades it in (transition). With no URL or a
// failed load (a read that fails part-way, told through the decode callbacks) the placeholder stays (a plain grey one when none was given).
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.apps.project5.R;
import com.bumptech.glide.load.Transformation;

import java.io.IOException;

import app.util.TypeDispatcher;
import decoding.BufferedStream;
import decoding.DecodeCallbacks;
import imageutil.PassthroughInputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import transition.FadeTransition;

/**
 * Each load fetches anew, with no memory or disk cache and no downsizing to the view, unlike
 * Glide.
 */
public class RequestBuilder {
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String url;
    private Drawable placeholder;
    private Transformation transformation;
    private FadeTransition transition;

    RequestBuilder(String url) {
        this.url = url;
    }

    public RequestBuilder placeholder(Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public RequestBuilder transform(Transformation transformation) {
        this.transformation = transformation;
        return this;
    }

    public RequestBuilder transition(FadeTransition transition) {
        this.transition = transition;
        return this;
    }

    public void into(ImageView view) {
        view.setTag(R.id.glide_request, this);
        // A grey drawable is shown when no placeholder was set; Glide leaves the view empty
        // instead.
        view.setImageDrawable(placeholder != null ? placeholder : new ColorDrawable(Color.LTGRAY));
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        // A null or unparsable URL keeps the placeholder, with no fallback or error drawable as
        // Glide offers.
        if (httpUrl == null) return;
        client.newCall(new Request.Builder().url(httpUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) return;
                    PassthroughInputStream source = new PassthroughInputStream(body.byteStream());
                    BufferedStream stream = new BufferedStream(source, 64 * 1024);
                    DecodeCallbacks callbacks = new TypeDispatcher(6, stream, source);
                    callbacks.onObtainBounds();
                    Bitmap bitmap = BitmapFactory.decodeStream(stream);
                    callbacks.onDecodeComplete(Bitmap::recycle, bitmap);
                    if (bitmap == null) return;
                    Bitmap shown = transformation == null ? bitmap : transformation.transform(bitmap);
                    MAIN.post(() -> {
                        // A newer into() on the view makes this result drop, but its download is
                        // not cancelled as Glide would cancel it.
                        if (view.getTag(R.id.glide_request) == RequestBuilder.this) show(view, shown);
                    });
                }
            }
        });
    }

    private void show(ImageView view, Bitmap bitmap) {
        Drawable image = new BitmapDrawable(view.getResources(), bitmap);
        if (transition == null) {
            view.setImageDrawable(image);
            return;
        }
        Drawable before = view.getDrawable() != null ? view.getDrawable() : new ColorDrawable(Color.TRANSPARENT);
        TransitionDrawable fade = new TransitionDrawable(new Drawable[] {before, image});
        fade.setCrossFadeEnabled(true);
        view.setImageDrawable(fade);
        fade.startTransition(transition.getDuration());
    }
}
