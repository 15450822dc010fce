// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip), written from its callers.
package me.majiajie.pagerbottomtabstrip;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/**
 * Selects one tab item at a time. Selecting, by click or setSelect, checks the new item,
 * unchecks the old one and tells the listeners onSelected(new, old); selecting the selected item
 * again tells them onRepeat.
 */
public class NavigationController {
    private final View bar;
    private final List<BaseTabItem> items;
    private final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
    private int selected;

    NavigationController(View bar, List<BaseTabItem> items) {
        this.bar = bar;
        this.items = new ArrayList<>(items);
        for (int i = 0; i < this.items.size(); i++) {
            final int index = i;
            this.items.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelect(index);
                }
            });
            this.items.get(i).setChecked(i == 0);
        }
        selected = this.items.isEmpty() ? -1 : 0;
    }

    public void setSelect(int index) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        if (index == selected) {
            for (OnTabItemSelectedListener l : new ArrayList<>(listeners)) {
                l.onRepeat(index);
            }
            return;
        }
        int old = selected;
        selected = index;
        if (old >= 0) {
            items.get(old).setChecked(false);
        }
        items.get(index).setChecked(true);
        for (OnTabItemSelectedListener l : new ArrayList<>(listeners)) {
            l.onSelected(index, old);
        }
    }

    public int getSelected() {
        return selected;
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        listeners.add(listener);
    }

    /** Shows the bar again if it was hidden or moved away. */
    public void showBottomLayout() {
        bar.setVisibility(View.VISIBLE);
        bar.setTranslationY(0);
    }
}
