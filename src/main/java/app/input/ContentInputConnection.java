/*
 * Wraps an input method connection so that images and other content committed by the keyboard are
 * inserted into the host's edit text. commitContent requests read permission when asked, builds a
 * clip from the content's URI, description, link and extras, and offers it to ContentInserter.
 * When permission fails or the view leaves content unconsumed, the call passes on to the wrapped
 * connection.
 */
package app.input;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContentInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import bf.ValueHolder;

import app.bridge2.TargetBridge;

import s4.InputHost;

import t1.ClipBuilder;
import t1.ClipBuilderApi31;
import t1.ClipBuilderCompat;
import t1.ContentInserter;

/**
 * A compatibility wrapper to handle {@link InputContentInfo}.
 */
public final class ContentInputConnection extends InputConnectionWrapper {

    public final InputHost host;

    public ContentInputConnection(
            @NonNull
            InputConnection inputConnection,
            @NonNull
            InputHost host) {
        super(inputConnection, false);
        this.host = host;
    }

    @Override
    public final boolean commitContent(
            @NonNull
            InputContentInfo inputContentInfo,
            int flags,
            @Nullable
            Bundle opts) {
        TargetBridge inputContentInfoCompat =
                inputContentInfo == null ? null : new TargetBridge(
                        new ValueHolder(24, inputContentInfo));
        // host.editText must be an AppCompatEditText, or this cast throws ClassCastException.
        AppCompatEditText editTextView = (AppCompatEditText) host.editText;
        Bundle extras;
        // Permission is requested only when the keyboard sets the read-grant flag. If it fails,
        // the warning is logged and the wrapped connection handles the commit.
        if ((flags & INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                ((InputContentInfo) ((ValueHolder) inputContentInfoCompat.target).value).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat",
                        "Can't insert content from IME; requestPermission() failed", e);
                return super.commitContent(inputContentInfo, flags, opts);
            }
            InputContentInfo grantedInfo =
                    (InputContentInfo) ((ValueHolder) inputContentInfoCompat.target).value;
            // opts is copied rather than changed, and the content info is added under the androidx
            // extra key.
            extras = opts == null ? new Bundle() : new Bundle(opts);
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO",
                    grantedInfo);
        } else {
            // Without the flag, the caller's extras pass through unchanged and may be null.
            extras = opts;
        }
        InputContentInfo contentInfo =
                (InputContentInfo) ((ValueHolder) inputContentInfoCompat.target).value;
        var clipData = new ClipData(
                contentInfo.getDescription(),
                new ClipData.Item(contentInfo.getContentUri())
        );
        ClipBuilder clipBuilder;
        // Android 12 (API 31) and newer use the Api31 builder, while older versions set the compat
        // builder's clip and source fields directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            clipBuilder = new ClipBuilderApi31(clipData, ContentInfo.SOURCE_INPUT_METHOD);
        } else {
            ClipBuilderCompat compatBuilder = new ClipBuilderCompat(0);
            clipBuilder = compatBuilder;
            compatBuilder.clip = clipData;
            compatBuilder.source = ContentInfo.SOURCE_INPUT_METHOD;
        }
        clipBuilder.setLinkUri(contentInfo.getLinkUri());
        clipBuilder.setExtras(extras);
        var clipContent = clipBuilder.build();
        // A null result means the view consumed all of the content.
        var clipInsert = ContentInserter.receiveContent(editTextView, clipContent);
        if (clipInsert == null) {
            return true;
        }
        // Content that the view did not consume is left to the wrapped connection's commitContent.
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
