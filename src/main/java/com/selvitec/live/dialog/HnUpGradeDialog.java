/*
 * Builds an upgrade prompt from a version record, with the version name in the title and its
 * description in the body. A click on the ok view opens the version's download address through
 * ACTION_VIEW, and any click routed to onClick closes the dialog.
 */
package com.selvitec.live.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selvitec.live.R;
import com.selvitec.live.model.HnVersionModel;

/**
 * Offers a newer version of the app: what it brings, later or update now (its download page).
 */
public class HnUpGradeDialog extends AppCompatDialog {
    TextView mPxDialogDescription;
    Button mPxDialogCancel;
    Button mPxDialogOk;
    RelativeLayout mDialogBtnContainer;
    /**
     * Read in both onCreate and onClick, so it must not be null.
     */
    private final HnVersionModel.DBean mVersion;

    public HnUpGradeDialog(Context context, HnVersionModel.DBean version) {
        super(context);
        mVersion = version;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_upgrade);
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.px_dialog_title)).setText("发现新版本 V" + mVersion.getVersion_name());
        mPxDialogDescription.setText(mVersion.getDescription());
    }

    public void onClick(View view) {
        if (view.getId() == R.id.px_dialog_ok) {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mVersion.getDownload_url())));
        }
        // This also runs for the ok view, so the dialog closes after the download page has been
        // launched.
        dismiss();
    }
}
