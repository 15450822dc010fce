/*
 * Loading indicator view that inflates the dialog_loading layout into itself, keeps references to
 * its container, progress bar and tip label, and shows a default loading text. Each of the four
 * constructors repeats the same steps in the same order, inflate, then initView, then setView, so
 * any of the standard ways of creating a view, in code or from XML attributes and styles, gives
 * the same result. Callers can change the label afterwards with setTip.
 */
package me.goldze.mvvmhabit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import me.goldze.mvvmhabit.R;

/**
 * Function :加载等待框自定义view
 */
public class CustomerLoadingView extends LinearLayout {

    private LinearLayout parentLayout;
    private ProgressBar progressBar;
    private TextView tipTextView;

    public CustomerLoadingView(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot true adds the inflated views as children of this layout, which is what lets
        // initView find them with findViewById.
        inflater.inflate(R.layout.dialog_loading, this, true);
        initView();
        setView();
    }

    public CustomerLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.dialog_loading, this, true);
        initView();
        setView();
    }
    
    public CustomerLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.dialog_loading, this, true);
        initView();
        setView();
    }

    public CustomerLoadingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.dialog_loading, this, true);
        initView();
        setView();
    }

    /**
     * Must run after inflation; before it the lookups return null and setView would throw.
     */
    private void initView() {
        this.parentLayout = findViewById(R.id.dialog_loading_view);
        this.progressBar = findViewById(R.id.loading_dialog_progressBar);
        this.tipTextView = findViewById(R.id.loading_dialog_tipTextView);
    }

    private void setView() {
        this.tipTextView.setText("加载中...");
    }

    /**
     * Replaces the default text; a null or empty string is passed straight to the TextView.
     */
    public void setTip(String tipString) {
        this.tipTextView.setText(tipString);
    }
}
