// Stand-in for the MVVMHabit fork (me.goldze.mvvmhabit): ContainerActivity, written from its callers.
package me.goldze.mvvmhabit.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * Shows one fragment full screen: the Intent extra "fragment" names its class (canonical name)
 * and the Bundle extra "bundle", when present, becomes its arguments.
 */
public class ContainerActivity extends AppCompatActivity {
    public static final String FRAGMENT = "fragment";
    public static final String BUNDLE = "bundle";
    private static final String TAG = "content_fragment_tag";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportFragmentManager().findFragmentByTag(TAG) != null) {
            return; // restored by the fragment manager
        }
        String name = getIntent().getStringExtra(FRAGMENT);
        Fragment fragment;
        try {
            fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), name);
        } catch (RuntimeException e) {
            KLog.e("ContainerActivity", "cannot show fragment " + name, e);
            finish();
            return;
        }
        Bundle args = getIntent().getBundleExtra(BUNDLE);
        if (args != null) {
            fragment.setArguments(args);
        }
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment, TAG)
                .commit();
    }
}
