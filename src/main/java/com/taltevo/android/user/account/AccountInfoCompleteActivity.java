package com.taltevo.android.user.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.utils.Utils;

/**
 * Asks a user who has no nickname yet for one; the result is OK once one is given.
 */
public class AccountInfoCompleteActivity extends BaseFragmentActivity {

    public static void request(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, AccountInfoCompleteActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.account_info_complete_title);
        EditText nickName = new EditText(this);
        nickName.setHint(R.string.account_info_nick_name_hint);
        Button confirm = new Button(this);
        confirm.setText(R.string.confirm);
        confirm.setOnClickListener(v -> {
            if (!Utils.isNullString(nickName.getText())) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(nickName);
        layout.addView(confirm);
        setContentView(layout);
    }
}
