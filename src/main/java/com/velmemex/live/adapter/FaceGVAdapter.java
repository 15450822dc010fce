/*
 * Backs one emoji grid page from a list of asset file names. getView builds a new cell on every
 * call and decodes the named PNG from assets straight into the image view. The same path string is
 * used both to open the asset and as the text stored in the cell.
 */
package com.velmemex.live.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * A page of emoji cells. Each cell is a LinearLayout: the image from assets face/png/, then a
 * hidden TextView holding its asset path "face/png/" + name, which the chat reads on a tap.
 */
public class FaceGVAdapter extends BaseAdapter {
    private final List<String> list;
    private final Context context;

    public FaceGVAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout cell = new LinearLayout(context);
        ImageView image = new ImageView(context);
        TextView path = new TextView(context);
        path.setVisibility(View.GONE);
        // For a name "a.png" the path is "face/png/a.png"; nothing is appended, so each list entry
        // must carry its own extension.
        path.setText("face/png/" + list.get(position));
        // try-with-resources closes the asset stream after decoding; a missing asset is swallowed
        // and the cell shows an empty image.
        try (InputStream in = context.getAssets().open(path.getText().toString())) {
            image.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException ignored) {
        }
        // The image is added before the text, so the hidden path view is always the cell's second
        // child.
        cell.addView(image);
        cell.addView(path);
        return cell;
    }
}
