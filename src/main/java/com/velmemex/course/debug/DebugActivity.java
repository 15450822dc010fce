/*
 * Acts only as a launcher: it opens ContainerActivity with CourseFragment's canonical name in the
 * "fragment" extra, so the course page runs on its own.
 */
package com.velmemex.course.debug;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velmemex.course.fragment.CourseFragment;

import me.goldze.mvvmhabit.base.ContainerActivity;

public class DebugActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtra("fragment", CourseFragment.class.getCanonicalName());
        startActivity(intent);
        // Finishing right away takes this empty screen off the back stack, so pressing back from
        // the container does not return to it.
        finish();
    }
}
