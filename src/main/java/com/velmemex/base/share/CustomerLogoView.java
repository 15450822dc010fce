/*
 * Grid cell view that inflates the share item layout into itself. When built from a CustomerLogo,
 * it fills its label and icon from that item. The two framework constructors only inflate the
 * layout and leave the label and icon fields null.
 */
package com.velmemex.base.share;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velmemex.base.R;

public class CustomerLogoView extends RelativeLayout {
	int screenWidth = 0;
	private TextView lable;
	private ImageView icon;
	private CustomerLogo logo;

	public CustomerLogoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(getContext(), R.layout.item_share_open, this);
	}

	public CustomerLogoView(Context context) {
		super(context);
		inflate(getContext(), R.layout.item_share_open, this);
	}

	public CustomerLogoView(Context context, CustomerLogo logo) {
		super(context);
		setGravity(Gravity.CENTER);
		inflate(getContext(), R.layout.item_share_open, this);
		lable = findViewById(R.id.open_lable);
		icon = findViewById(R.id.open_img);
		lable.setText(logo.label);
		// logo.logo must be a drawable resource id, not an image path or URL.
		icon.setImageResource(logo.logo);
	}
}
