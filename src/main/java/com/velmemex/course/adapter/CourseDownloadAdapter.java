/*
 * Binds download list rows and, after the default binding, resizes rows of type 1 so they can be
 * folded away while staying in the list. Every item is cast to DownloadItemViewModel.
 */
package com.velmemex.course.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.course.R;
import com.velmemex.course.viewModel.DownloadItemViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class CourseDownloadAdapter<VM> extends BindingRecyclerViewAdapter<VM> {


    private Context mContext;

    public CourseDownloadAdapter(Context context) {
        this.mContext = context;

    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, VM item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        DownloadItemViewModel downloadItemViewModel = (DownloadItemViewModel) getAdapterItem(position);
        // Only type 1 rows are resized: childIsShow 0 gives the download_item_height dimension,
        // and any other value collapses the row to 0 height. Rows of other types keep the height
        // they already had.
        if (downloadItemViewModel.mType == 1) {
            if (downloadItemViewModel.childIsShow.get() == 0) {
                layoutParams.height = (int) mContext.getResources().getDimension(R.dimen.download_item_height);
            } else {
                layoutParams.height = 0;
            }
        }
    }
}
