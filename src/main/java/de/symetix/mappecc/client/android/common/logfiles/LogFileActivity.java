/*
 * Shows a "Dev Logs" screen with a WebView and lets the user share log files passed in through the
 * launching intent. setUpContent must run first: it binds the WebView, turns its zoom controls off
 * and loads the "files" extra, which becomes an empty list when the extra is absent. The share
 * menu item gets a tinted title. Choosing it goes through the presenter's view back to this
 * activity, turns each file into a FileProvider URI and opens a share chooser.
 */
package de.symetix.mappecc.client.android.common.logfiles;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;

import app.permission.Dispatcher2;

import app.logfile.LogFileViewPresenter;
import app.logfile.LogFileView;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PActivity;

import io.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class LogFileActivity extends B2PActivity<LogFileViewPresenter> implements LogFileView {

    public WebView webView;
    /**
     * Holds File objects, since each element is cast to File when sharing. It stays null until
     * setUpContent runs.
     */
    public ArrayList files;

    @Override
    public final void setUpContent() {
        View view = findViewById(R.id.webView);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.webView = (WebView) view;
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setDisplayZoomControls(false);

        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        final int i = Build.VERSION.SDK_INT;
        // API 33 added the typed getSerializableExtra, so devices at level 33 or above use it;
        // older ones use the untyped call with a cast.
        ArrayList files = i >= 33 ? intent.getSerializableExtra("files", ArrayList.class) : (ArrayList) intent.getSerializableExtra("files");
        this.files = files == null ? new ArrayList() : files;
        backHandler = new Dispatcher2(7, this);

        // Rebuilding the menu makes onPrepareOptionsMenu run again, so the share item's title gets
        // its colour once the content is set up.
        invalidateOptionsMenu();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_log_file;
    }


    @Override
    public String getTitleText() {
        return "Dev Logs";
    }

    @Override
    public int getMenuResId() {
        return 0;
    }

    public void setPresenter(LogFileViewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(de.symetix.mappecc.client.android.ayyildiz.R.menu.menu_logs , menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        MenuItem item = null;

        if (menu != null) {
            item = menu.findItem(R.id.shareLogs);
        }

        SpannableString s = new SpannableString(String.valueOf(item != null ? item.getTitle() : null));
        // The colour span covers the whole title, from index 0 to its length.
        s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,R.color.menu_logs_item_text_color)), 0, s.length(), 0);
        if (item != null) {
            item.setTitle(s);
        }


        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Intrinsics.checkNotNullParameter(item, "item");

        int id = item.getItemId();

        if (id == R.id.shareLogs) {
            Logger.tree.i("send log email clicked");
            LogFileViewPresenter fileViewPresenter = (LogFileViewPresenter) presenter;
            ArrayList files = this.files;

            // The list is null only if setUpContent has not run; this throws the same error as
            // reading an uninitialized Kotlin property.
            if (files == null) {
                Intrinsics.throwUninitializedPropertyAccessException("files");
                throw null;
            }

            fileViewPresenter.getClass();

            // With no files, no chooser is opened and the method falls through to the superclass
            // result.
            if(!files.isEmpty()){

                // The presenter's view must be a LogFileActivity, or this cast throws
                // ClassCastException.
                LogFileActivity activity = (LogFileActivity) fileViewPresenter.logFileView;
                activity.getClass();
                Logger.tree.i("shareLogs entered");
                ShareCompat.IntentBuilder intentBuilder = new ShareCompat.IntentBuilder(activity);

                intentBuilder.setType("text/*");

                Iterator it = files.iterator();
                while (it.hasNext()) {

                    File file = (File)it.next();
                    // The authority must match a FileProvider declared by the app, and the file
                    // must lie under one of its configured paths, or getUriForFile throws
                    // IllegalArgumentException.
                    Uri attachmentUri = FileProvider.getUriForFile(activity, "de.symetix.mappecc.client.android.ayyildiz.provider", file);

                    intentBuilder.addStream(attachmentUri);
                }

                // One stream goes out as ACTION_SEND with a single Parcelable; two or more need
                // SEND_MULTIPLE with the whole list. The URIs are mirrored into ClipData with the
                // read grant, so the receiving app can open the FileProvider files.
                intentBuilder.startChooser();
                Logger.tree.i("shareLogs exit");
            }
        }else{
            Logger.tree.i("inside else onOptionsItemSelected");
        }
        // The superclass result is returned for every item, including after a share.
        return super.onOptionsItemSelected(item);
    }

}
