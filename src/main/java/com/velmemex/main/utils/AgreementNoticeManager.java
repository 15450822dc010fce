/*
 * Shows a dialog that cannot be cancelled, holding the user agreement and privacy policy notice,
 * in which two ranges of the text open web pages in H5Activity. Agreeing dismisses the dialog,
 * stores agree_agreement as true in SPUtils and calls the ClickListener's agree; disagreeing exits
 * the app through AppManager. toWebView builds each page URL from BuildConfigHelper and the
 * institution id kept in SPUtils.
 */
package com.velmemex.main.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.velmemex.base.activity.H5Activity;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.main.R;

import java.util.Objects;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * describe: 用户协议与隐私政策弹窗
 */

public class AgreementNoticeManager {

    private ClickListener clickListener;

    public ClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Used for resources, for building the dialog and for starting H5Activity.
     */
    private Context mContext;

    public AgreementNoticeManager(Context context) {
        mContext = context;
    }

    /**
     * Builds the dialog from agreement_notice_dialog_layout, formats the app name into the notice
     * text, then marks two fixed ranges near the end of that text as coloured, clickable links.
     */
    public void showAgreementDialog() {

        MaterialDialog dialog = new MaterialDialog
                .Builder(mContext)
                .customView(com.velmemex.main.R.layout.agreement_notice_dialog_layout, false)
                .build();

        View customView = dialog.getCustomView();
        // Returns without showing anything if the layout gave no custom view or no context was
        // passed in.
        if (customView == null || mContext == null) {
            return;
        }

        String appName = mContext.getResources().getString(com.velmemex.main.R.string.application_name);
        // The string resource takes the app name as its format argument; the link ranges below are
        // counted from the end of the result, so the app name's length does not shift them.
        String agreementContent = String.format(mContext.getResources().getString(R.string.agreement_dialog_start), appName);

        TextView agreementContentView = customView.findViewById(R.id.agreement_content);
        SpannableStringBuilder styleAgreement = new SpannableStringBuilder(agreementContent);
        ForegroundColorSpan protocolSpan1 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.main_theme_color));
        NoLineClickSpan noLineClickSpan1 = new NoLineClickSpan() {
            @Override
            public void onClick(View view) {
                toWebView(1, appName);
            }
        };


        ForegroundColorSpan protocolSpan2 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.main_theme_color));
        NoLineClickSpan noLineClickSpan2 = new NoLineClickSpan() {
            @Override
            public void onClick(View view) {
                toWebView(2, appName);
            }
        };

        // Offsets from the end: for text of length 100 the first link covers characters 84 to 89
        // and the second 91 to 96 (end exclusive), six characters each, so the tail of the string
        // resource must keep both link titles at exactly these places.
        styleAgreement.setSpan(protocolSpan1, agreementContent.length() - 16, agreementContent.length() - 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        styleAgreement.setSpan(protocolSpan2, agreementContent.length() - 9, agreementContent.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The click spans cover the same ranges as the colour spans; the first opens the agreement
        // page (type 1), the second the privacy policy (type 2).
        styleAgreement.setSpan(noLineClickSpan1, agreementContent.length() - 16, agreementContent.length() - 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        styleAgreement.setSpan(noLineClickSpan2, agreementContent.length() - 9, agreementContent.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementContentView.setText(styleAgreement);
        // LinkMovementMethod makes taps on the text reach the ClickableSpan onClick methods;
        // without it the links are drawn but do nothing.
        agreementContentView.setMovementMethod(LinkMovementMethod.getInstance());


        TextView disagreeView = customView.findViewById(R.id.agreement_disagree);
        TextView agreeView = customView.findViewById(R.id.agreement_agree);

        disagreeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining closes the app and writes nothing to SPUtils.
                AppManager.getAppManager().AppExit();
                dialog.dismiss();
            }
        });

        agreeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The flag is saved before agree() runs; clickListener has to be set through
                // setClickListener first, since it is called here without a null check.
                SPUtils.getInstance().put("agree_agreement", true);
                clickListener.agree();
            }
        });

        // Neither a touch outside nor the back key closes the dialog, so the user has to press one
        // of the two buttons and the cancel listener below stays empty.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });

        // The transparent window background lets the custom layout's own background show in place
        // of the default dialog frame.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.color.transparent);
        dialog.show();

    }

    /**
     * Type 1 selects the agreement URL; any other value selects the privacy policy URL.
     */
    private void toWebView(int type, String appName) {

        String baseUrl = (type == 1) ? BuildConfigHelper.getAgreementUrl() : BuildConfigHelper.getPrivacyPolicyUrl();

        // Adds fromApp, instId and noNavbar=1 as query parameters; with base URL B, app name A and
        // a stored id of 12 the result is B?fromApp=A&instId=12&noNavbar=1, and instId becomes 0
        // when no Training_Institution_Id is stored.
        String defaultUrl = String.format("%s?fromApp=%s&instId=%s&noNavbar=1", baseUrl, appName
                , SPUtils.getInstance().getInt("Training_Institution_Id", 0));

        Bundle bundle = new Bundle();
        Intent intent = new Intent(mContext, H5Activity.class);
        // H5Activity receives the URL under the H5Url extra key.
        bundle.putString("H5Url", defaultUrl);
        intent.putExtras(bundle);
        // No FLAG_ACTIVITY_NEW_TASK is added, so mContext needs to be an Activity context for this
        // start.
        mContext.startActivity(intent);
    }

    public interface ClickListener {
        void agree();
    }

    /**
     * Clickable span drawn in the paint's link colour without an underline; each instance supplies
     * its own onClick, and as an inner class it holds a reference to the manager.
     */
    public abstract class NoLineClickSpan extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            // linkColor on the paint comes from the TextView's link text colour.
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);   //不设置下划线
        }

        @Override
        public abstract void onClick(View widget);
    }

}
