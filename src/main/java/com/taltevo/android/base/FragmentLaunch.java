/*
 * Starts itself with the fragment's class name added to the caller's extras. In onCreate it builds
 * a FrameLayout container, instantiates that class, and adds it with the remaining extras as its
 * arguments. Navigation bar set-up and menu clicks are passed on to the hosted fragment when it is
 * a BaseFragment.
 */
package com.taltevo.android.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;

/**
 * The screen that hosts a fragment without an activity of its own: it creates the fragment by its class name,
 * with the launch's Bundle as its arguments.
 */
public class FragmentLaunch extends BaseFragmentActivity {
    private static final String KEY_FRAGMENT_CLASS_NAME = "fragment_launch_class_name";

    public static void launch(Context context, String fragmentClassName, Bundle args) {
        Intent intent = new Intent(context, FragmentLaunch.class);
        if (args != null) {
            intent.putExtras(args);
        }
        // Added after the caller's extras, so it replaces any extra with the same key.
        intent.putExtra(KEY_FRAGMENT_CLASS_NAME, fragmentClassName);
        // Starting an activity from a context that is not an activity needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The fixed id lets fragment() and LogonHelper find the hosted fragment.
        container.setId(R.id.fragment_container);
        setContentView(container);
        // On recreation the fragment manager restores the fragment itself, and adding it again
        // here would create a duplicate.
        if (savedInstanceState == null) {
            Bundle args = getIntent().getExtras();
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), args.getString(KEY_FRAGMENT_CLASS_NAME));
            // Removed so that the fragment's arguments hold only the caller's extras.
            args.remove(KEY_FRAGMENT_CLASS_NAME);
            fragment.setArguments(args);
            // commitNow adds the fragment at once, so it is in place before onPostCreate calls
            // initNavigationBar.
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commitNow();
        }
    }

    @Override
    public void initNavigationBar(ZlNavigationBar navigationBar) {
        if (fragment() != null) {
            fragment().initNavigationBar(navigationBar);
        }
    }

    @Override
    public boolean onMenuClick(int menuId) {
        return fragment() != null && fragment().onMenuClick(menuId);
    }

    private BaseFragment fragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Null before the fragment is added or when it is not a BaseFragment, in which case the
        // bar gets no menus and clicks go unhandled.
        return fragment instanceof BaseFragment ? (BaseFragment) fragment : null;
    }
}
