/*
 * Plain data item for one share grid cell: a drawable resource id, a label and a click listener.
 */
package com.velmemex.base.share;

import android.view.View;

public class CustomerLogo {
	public int logo;
	public String label;
	public View.OnClickListener listener;
}
