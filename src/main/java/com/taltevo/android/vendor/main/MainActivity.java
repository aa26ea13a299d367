package com.taltevo.android.vendor.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.R;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.events.license.LicenseExpireEvent;
import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.vendor.main.adapter.MainFragmentPagerAdapter;
import com.taltevo.android.vendor.saas.SaasDataInitialFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Date;

/**
 * The app's start: started from the launcher with nobody logged on, it leads to the log-on screen; else it loads
 * the start-up data ({@link SaasDataInitialFragment}) and then shows the main pages. It tells the user when the
 * start-up data says that the licence has expired.
 */
public class MainActivity extends BaseFragmentActivity {
    public static final int REQUEST_ACCOUNT_INFO_COMPLETE = 2000;
    private static final String KEY_LOGON_ROUTER = "logon_router";

    private FrameLayout container;

    /** Opens the app as it is, logged on or not (a visitor looks around). */
    public static void actionActivity(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    /** Opens the app anew after a log-on, then the route the log-on was for. */
    public static void actionByLogon(Context context, String logonRouter) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(KEY_LOGON_ROUTER, logonRouter);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!LogonHelper.isLoggedIn() && Intent.ACTION_MAIN.equals(getIntent().getAction())) {
            LogonHelper.offLine(this);
            finish();
            return;
        }
        container = new FrameLayout(this);
        container.setId(R.id.fragment_container);
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new SaasDataInitialFragment()).commitNow();
        } else if (initialFragment() == null) {
            showMainPages();
        }
    }

    /** The start-up data is in: the main pages replace the loading page. */
    public void onDataInitialDone() {
        getSupportFragmentManager().beginTransaction().remove(initialFragment()).commitNow();
        showMainPages();
        String logonRouter = getIntent().getStringExtra(KEY_LOGON_ROUTER);
        if (logonRouter != null) {
            Router.open(new Route.Builder(this).path(logonRouter).build());
        }
    }

    /** The licence has expired: a notice with its date, which the user closes. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLicenseExpireEvent(LicenseExpireEvent event) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.prompt_dialog_title)
                .setMessage(getString(R.string.license_expired_notice, new Date(event.getExpireDate())))
                .setPositiveButton(R.string.confirm, null)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ACCOUNT_INFO_COMPLETE && initialFragment() != null) {
            if (resultCode == Activity.RESULT_OK) {
                initialFragment().onAccountInfoComplete();
            } else {
                initialFragment().showInitFailedDialog();
            }
        }
    }

    /** The pager of the main pages; a recreated screen builds it again for the pages it restores. */
    private void showMainPages() {
        ViewPager pager = new ViewPager(this);
        pager.setId(R.id.main_pager);
        container.addView(pager);
        pager.setAdapter(new MainFragmentPagerAdapter(getSupportFragmentManager()));
    }

    private SaasDataInitialFragment initialFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return fragment instanceof SaasDataInitialFragment ? (SaasDataInitialFragment) fragment : null;
    }
}
